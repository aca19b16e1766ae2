/*
 * Reloads the current user, then clears the refreshing flag after a fixed 800 ms pause.
 */
package com.draretor.app

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun refreshProfileAction(viewModel: AuthViewModel, isRefreshing: MutableState<Boolean>) {
    viewModel.fetchCurrentUser()
    delay(800)
    isRefreshing.value = false
}
