package com.draretor.app

import androidx.compose.material3.SnackbarHostState

/**
 * showSnackbar suspends until dismissal, so the auth message waits for the draretor one.
 */
suspend fun mainActivitySnackbarMessages(
    draretorViewModel: DraretorViewModel,
    authViewModel: AuthViewModel,
    snackbarHostState: SnackbarHostState
) {
    draretorViewModel.globalErrorMessage?.let { msg ->
        snackbarHostState.showSnackbar(msg)
        draretorViewModel.globalErrorMessage = null
    }
    authViewModel.globalErrorMessage?.let { msg ->
        snackbarHostState.showSnackbar(msg)
        authViewModel.globalErrorMessage = null
    }
}
