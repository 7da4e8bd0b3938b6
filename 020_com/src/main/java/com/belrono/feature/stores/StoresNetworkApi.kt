/*
 * The payment cloud's store list for the logged-in person (GET /poslink/v1/stores), through a client
 * whose host and Bearer token the caller has set up.
 */
package com.belrono.feature.stores

import com.belrono.feature.stores.dto.StoreDto
import com.belrono.feature.stores.dto.StoresResponseDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

interface StoresNetworkApi {
    suspend fun getStores(): List<StoreDto>
}

fun initStoresNetworkApi(httpClient: HttpClient): StoresNetworkApi = object : StoresNetworkApi {
    override suspend fun getStores(): List<StoreDto> =
        httpClient.get("/poslink/v1/stores").body<StoresResponseDto>().stores
}
