package com.draretor.app.data.remote

/**
 * Reply of GET health; app names the server application that answered.
 */
data class HealthResponse(
    val app: String
)
