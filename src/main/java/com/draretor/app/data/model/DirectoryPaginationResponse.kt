/*
 * Gson-mapped page of public profiles, with current and last page numbers and a total count.
 */
package com.draretor.app.data.model

import com.google.gson.annotations.SerializedName

data class DirectoryPaginationResponse(
    @SerializedName("data") val data: List<PublicProfile>,
    @SerializedName("current_page") val currentPage: Int,
    @SerializedName("last_page") val lastPage: Int,
    @SerializedName("total") val total: Int
)
