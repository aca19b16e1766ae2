/*
 * Stores UserProfile objects as Gson JSON strings in a private SharedPreferences file, keyed by
 * phone number. Saving a profile with an existing number replaces the stored one.
 */
package com.draretor.app

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext

class UserRepository(@ApplicationContext context: Context) {
    private val sharedPrefs: SharedPreferences = context.getSharedPreferences("draretor_users", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun getAllUsers(): List<UserProfile> {
        val users = mutableListOf<UserProfile>()
        val all = sharedPrefs.all
        for (value in all.values) {
            val user = try {
                // A value that isn't a String or fails to parse becomes null and is skipped.
                gson.fromJson(value as String, UserProfile::class.java)
            } catch (e: Exception) {
                null
            }
            if (user != null) {
                users.add(user)
            }
        }
        // Only profiles with isRegistered true are returned.
        return users.filter { it.isRegistered }
    }

    fun getUser(phoneNumber: String): UserProfile? {
        val json = sharedPrefs.getString(phoneNumber, null) ?: return null
        return gson.fromJson(json, UserProfile::class.java)
    }

    fun saveUser(user: UserProfile) {
        val json = gson.toJson(user)
        // apply updates memory at once and writes to disk in the background.
        sharedPrefs.edit().putString(user.phoneNumber, json).apply()
    }
}
