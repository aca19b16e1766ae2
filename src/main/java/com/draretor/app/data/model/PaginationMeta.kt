/*
 * Paging figures read by Gson from snake_case keys.
 */
package com.draretor.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only from and to are nullable; the page numbers, perPage and total are non-null Ints.
 */
data class PaginationMeta(
    @SerializedName("current_page") val currentPage: Int,
    @SerializedName("from") val from: Int?,
    @SerializedName("last_page") val lastPage: Int,
    @SerializedName("path") val path: String,
    @SerializedName("per_page") val perPage: Int,
    @SerializedName("to") val to: Int?,
    @SerializedName("total") val total: Int
)
