/*
 * Minimal id-and-title view of an order request, embedded in offers.
 */
package com.draretor.app.data.model

import com.google.gson.annotations.SerializedName

data class OrderRequest(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String
)
