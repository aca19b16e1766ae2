/*
 * Shows the current error text. The !! throws if the value is null, so callers must check it
 * first.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ErrorMessageText(
    private val errorMessage: MutableState<String?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val error = errorMessage.value!!
        Text(error)
    }
}
