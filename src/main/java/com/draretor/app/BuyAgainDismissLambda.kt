/*
 * Wraps a Compose TextButton whose click writes false to the shared showBuyAgainDialog state,
 * while the caller supplies the button's label content and owns that state.
 */
package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class BuyAgainDismissLambda(
    private val showBuyAgainDialog: MutableState<Boolean>,
    private val content: @Composable RowScope.() -> Unit
) {

    private fun onDismissBuyAgain(showBuyAgainDialog: MutableState<Boolean>) {
        showBuyAgainDialog.value = false
    }

    @Composable
    operator fun invoke() {
        TextButton(onClick = { onDismissBuyAgain(showBuyAgainDialog) }, content = content)
    }
}
