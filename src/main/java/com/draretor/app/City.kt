package com.draretor.app

/**
 * A city of the built-in catalogue; provinceId is the id of the Province that lists it.
 */
data class City(
    val id: Int,
    val name: String,
    val provinceId: Int
)
