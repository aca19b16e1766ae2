/*
 * Shows a connection check as one centered full-screen view: a spinner while loading, the success
 * text in bold green, or the error message in the theme's error color. The screen reads the view
 * model's status flow and starts the check once when it enters composition.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.draretor.app.data.remote.ApiResponse

@Composable
fun TestScreen(
    viewModel: TestViewModel
) {
    // Each new value the view model emits recomposes this screen.
    val connectionStatus by viewModel.connectionStatus.collectAsState()

    // Keyed on Unit, this runs once per entry into composition, so status changes don't restart
    // the check.
    LaunchedEffect(Unit) {
        viewModel.checkConnection()
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Binding to a local lets the smart cast expose data or message.
        when (val status = connectionStatus) {
            is ApiResponse.Loading -> {
                CircularProgressIndicator()
            }
            is ApiResponse.Success -> {
                Text(
                    text = status.data,
                    color = Color(0xFF10B981),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            is ApiResponse.Error -> {
                Text(
                    text = status.message,
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 16.sp
                )
            }
        }
    }
}

/** Recomposition bridge of ScreenContentLambda2 (see runComposable). */
fun replayTestScreen(viewModel: TestViewModel, changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any =
    runComposable(composer, changed) { TestScreen(viewModel) }
