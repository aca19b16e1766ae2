/*
 * Groups a province's id and name with its cities.
 */
package com.draretor.app

data class Province(
    val id: Int,
    val name: String,
    val cities: List<City>
)
