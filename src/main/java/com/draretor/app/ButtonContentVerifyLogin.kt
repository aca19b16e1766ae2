/*
 * Chooses what a button row shows: a white 24dp progress spinner while isLoading is true,
 * otherwise a bold 16sp text label. invoke accepts RowScope so the instance fits where button
 * content is expected.
 */
package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Suppress("FunctionName")
internal class ButtonContentVerifyLogin(
    private val isLoading: kotlin.Boolean
) {

    @Composable
    operator fun invoke(scope: RowScope): kotlin.Unit {
        if (isLoading) {
            // Nothing else is drawn while loading, so the label is hidden for the whole loading
            // period.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = Color.White,
            )
        } else {
            Text("تأیید و ورود", fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }
}
