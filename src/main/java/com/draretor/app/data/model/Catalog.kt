/*
 * Holds a user's catalog and its nested products, with property names matching the JSON keys
 * directly.
 */
package com.draretor.app.data.model

data class Catalog(
    val id: Long,
    val user_id: Long,
    val name: String,
    val description: String?,
    val is_active: Boolean,
    val sort_order: Int,
    val products: List<Product> = emptyList()
)
