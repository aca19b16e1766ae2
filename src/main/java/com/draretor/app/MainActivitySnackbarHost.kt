/*
 * Returns a composable lambda that shows the given state's snackbars, for use where a snackbar
 * slot is expected.
 */
package com.draretor.app

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

class MainActivitySnackbarHost {

    fun mainActivitySnackbarHost(snackbarHostState: SnackbarHostState): @Composable () -> Unit = {
        SnackbarHost(snackbarHostState)
    }
}
