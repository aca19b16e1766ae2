/*
 * Groups one global search result into requests, products, manufacturers, sellers and categories,
 * each read from the JSON key of the same name.
 */
package com.draretor.app.data.model

import com.draretor.app.DraretorRequest
import com.google.gson.annotations.SerializedName

/**
 * Manufacturers and sellers share the PublicProfile type, and every list declares an empty
 * default.
 */
data class GlobalSearchResponse(
    @SerializedName("requests") val requests: List<DraretorRequest> = emptyList(),
    @SerializedName("products") val products: List<com.draretor.app.data.model.Product> = emptyList(),
    @SerializedName("manufacturers") val manufacturers: List<com.draretor.app.data.model.PublicProfile> = emptyList(),
    @SerializedName("sellers") val sellers: List<com.draretor.app.data.model.PublicProfile> = emptyList(),
    @SerializedName("categories") val categories: List<com.draretor.app.data.model.Category> = emptyList()
)
