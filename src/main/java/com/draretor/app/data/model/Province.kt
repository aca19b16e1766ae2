/*
 * Pairs a numeric province id with its display name.
 */
package com.draretor.app.data.model

data class Province(
    val id: Int,
    val name: String,
)
