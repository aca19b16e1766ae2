/*
 * Draws a back-arrow icon button that steps back through the login flow. The first press on the
 * code-entry step clears the shared isOtpSent flag. A later press pops the nav back stack.
 */
package com.draretor.app

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController

@Suppress("FunctionName")
internal class LoginScreenNavIconLambda(
    private val navController: NavController,
    private val isOtpSent: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(): kotlin.Unit {
        // The click handler is only recreated when the nav controller changes.
        val onClick: () -> kotlin.Unit = remember(navController) { { handleBackPress(isOtpSent, navController) } }
        IconButton(onClick = onClick) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    }

    companion object {
        // Back leaves the code-entry step first; only then does it leave the screen.
        fun handleBackPress(
            isOtpSent: MutableState<Boolean>,
            navController: NavController
        ) {
            if (isOtpSent.value) {
                isOtpSent.value = false
            } else {
                navController.popBackStack()
            }
        }
    }
}
