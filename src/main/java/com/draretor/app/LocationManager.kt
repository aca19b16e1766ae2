package com.draretor.app

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The device's position through the platform location service, and the city it lies in through
 * the Geocoder. Both give null when no provider has a fix, the permission is missing or no address
 * is known for the position.
 */
class LocationManager(private val context: Context) {
    private val service = context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager

    /** The most recent last known fix among the enabled providers. */
    @SuppressLint("MissingPermission")
    suspend fun getCurrentLocation(): Location? = withContext(Dispatchers.IO) {
        try {
            service.getProviders(true).mapNotNull { service.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }

    /** The name of the city at the current position, in Persian as the city list has it. */
    suspend fun getCurrentCity(): String? {
        val location = getCurrentLocation() ?: return null
        if (!Geocoder.isPresent()) return null
        return withContext(Dispatchers.IO) {
            try {
                @Suppress("DEPRECATION")
                Geocoder(context, Locale.forLanguageTag("fa"))
                    .getFromLocation(location.latitude, location.longitude, 1)
                    ?.firstOrNull()
                    ?.let { it.locality ?: it.subAdminArea }
            } catch (e: IOException) {
                null
            }
        }
    }
}
