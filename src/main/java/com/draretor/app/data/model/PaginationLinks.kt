/*
 * Links to the first, last, previous and next pages; each may be null.
 */
package com.draretor.app.data.model

data class PaginationLinks(
    val first: String?,
    val last: String?,
    val prev: String?,
    val next: String?
)
