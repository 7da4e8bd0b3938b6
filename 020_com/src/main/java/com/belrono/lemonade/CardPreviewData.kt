package com.belrono.lemonade

import com.belrono.lemonade.core.LemonadeCardBackground
import com.belrono.lemonade.core.LemonadeCardPadding

// ─── Preview helpers ──────────────────────────────────────────────────────────

internal data class CardPreviewData(
    val background: LemonadeCardBackground,
    val contentPadding: LemonadeCardPadding,
    // null → no header; non-null → header with this config
    var header: CardHeaderConfig?,
)
