package com.draretor.app.data.model

/**
 * getImageUrls returns each path unchanged, in list order.
 */
data class ProductImage(
    val id: Long,
    val path: String
)
