/*
 * Renders a padded, full-width row holding the direct-order button. A logged-in user's tap opens
 * the order dialog, and a logged-out user is sent to the login route. isLoggedIn is a constructor
 * value, so the branch follows whatever the caller passed on its latest composition.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

internal class OrderButtonContent(
    private val isLoggedIn: Boolean,
    private val navController: NavController,
    private val showOrderDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Row(modifier = Modifier.padding(16.dp).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Button(onClick = {
                if (isLoggedIn) {
                    // This only sets the caller-owned flag to true. The caller decides what to
                    // render and must reset the flag to hide the dialog.
                    showOrderDialog.value = true
                } else {
                    navController.navigate(Screen.Login.route)
                }
            }, modifier = Modifier.weight(1f).height(52.dp), shape = RoundedCornerShape(14.dp)) {
                Text(com.draretor.app.DIRECT_ORDER)
            }
        }
    }
}
