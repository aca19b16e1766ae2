package com.draretor.app.data.remote

import android.content.Context

/**
 * Keeps the auth token of the signed-in user in SharedPreferences, so a session survives a
 * restart until the token is deleted.
 */
class TokenManager(val context: Context) {
    private val prefs = context.getSharedPreferences("draretor_auth", Context.MODE_PRIVATE)

    fun getToken(): String? = prefs.getString(KEY_TOKEN, null)

    fun saveToken(token: String) {
        prefs.edit().putString(KEY_TOKEN, token).apply()
    }

    fun deleteToken() {
        prefs.edit().remove(KEY_TOKEN).apply()
    }

    private companion object {
        const val KEY_TOKEN = "auth_token"
    }
}
