/*
 * Holds a city's integer id and its required, non-null name.
 */
package com.draretor.app.data.model

data class City(
    val id: Int,
    val name: String
)
