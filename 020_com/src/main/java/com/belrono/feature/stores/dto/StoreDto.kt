/*
 * The store list's JSON: {"stores":[{"id","name","address":{"street_address_line_1",
 * "street_address_line_2","city","country","zipcode"}}]}, every address part optional.
 */
package com.belrono.feature.stores.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if the stores key is missing, because the list has no default; an empty list
 * decodes fine and yields no stores.
 */
@Serializable
data class StoresResponseDto(val stores: List<StoreDto>)

@Serializable
data class StoreDto(
    val id: String,
    val name: String,
    val address: StoreAddressDto,
)

/**
 * Every part defaults to null, so an address written as {} still decodes, with no parts set.
 */
@Serializable
data class StoreAddressDto(
    @SerialName("street_address_line_1") val streetAddressLine1: String? = null,
    @SerialName("street_address_line_2") val streetAddressLine2: String? = null,
    val city: String? = null,
    val country: String? = null,
    val zipcode: String? = null,
)
