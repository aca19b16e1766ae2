/*
 * Holds app-wide Compose state: a dark-theme flag persisted in shared preferences and one global
 * error message. On creation it restores the saved theme and starts a server health check. If that
 * check fails, it fills the error message. Screens read the message and clear or set it through
 * the two helpers.
 */
package com.draretor.app

import android.content.Context
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.util.NetworkErrorHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DraretorViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val userRepository: UserRepository,
    private val draretorRepository: DraretorRepository
) : ViewModel() {
    var isDarkTheme by mutableStateOf(true)

    var globalErrorMessage by mutableStateOf<String?>(null)

    init {
        val prefs = context.getSharedPreferences("draretor_prefs", Context.MODE_PRIVATE)
        // The default true matches the initial state, so a first launch with no saved key stays
        // dark.
        isDarkTheme = prefs.getBoolean("is_dark_theme", true)
        testConnection()
    }

    private fun testConnection() {
        // Runs in viewModelScope, so the check is cancelled if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch {
            try {
                val health = draretorRepository.checkHealth()
                Log.d("DraretorConnection", "Server health check passed: $health")
            } catch (e: Exception) {
                Log.e("DraretorConnection", "Initial health check failed", e)
                // Surface the connection error through the global error state
                globalErrorMessage = NetworkErrorHandler.getErrorMessage(e)
            }
        }
    }

    fun clearErrorMessage() { globalErrorMessage = null }
    fun showErrorMessage(message: String) { globalErrorMessage = message }

    fun toggleTheme(context: Context) {
        isDarkTheme = !isDarkTheme
        val prefs = context.getSharedPreferences("draretor_prefs", Context.MODE_PRIVATE)
        // apply writes asynchronously, but the in-memory flag has already changed, so the UI
        // updates before the write completes.
        prefs.edit().putBoolean("is_dark_theme", isDarkTheme).apply()
    }
}
