package com.draretor.app.data.repository

import com.draretor.app.data.api.AuthApi

/**
 * Holds the auth API for the login screen's ViewModel.
 */
class AuthRepository(private val authApi: AuthApi)
