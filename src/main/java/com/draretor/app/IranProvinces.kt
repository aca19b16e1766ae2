package com.draretor.app

/**
 * The built-in province and city catalogue of LocationDataKt, as Kotlin code reads it.
 */
val iranProvinces: List<Province>
    get() = LocationDataKt.getIranProvinces()
