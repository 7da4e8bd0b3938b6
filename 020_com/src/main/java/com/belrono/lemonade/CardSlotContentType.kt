package com.belrono.lemonade

// Content-type keys for the card's header and footer slots.
private enum class CardSlotContentType { Header, Footer }
