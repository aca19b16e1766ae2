package com.draretor.app.data.model

/**
 * imageUrls returns each path unchanged, in list order.
 */
data class ProductImage(
    val id: Long,
    val path: String
)
