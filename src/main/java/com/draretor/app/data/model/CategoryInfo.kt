/*
 * Holds a minimal category reference with an integer id and a nullable name.
 */
package com.draretor.app.data.model

data class CategoryInfo(
    val id: Int,
    val name: String?
)
