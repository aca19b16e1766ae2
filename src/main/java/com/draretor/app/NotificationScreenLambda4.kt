/*
 * Fills the available space in its Row with a box in the theme's error colour at 80% opacity, with
 * 20dp rounded corners. The box holds one icon, placed by a0.b_2.i.
 */
package com.draretor.app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Background shown behind a notification while it is swiped away.
@Composable
internal fun RowScope.NotificationScreenLambda4() {
    Box(
        Modifier.fillMaxSize()
            .background(MaterialTheme.colorScheme.error.copy(alpha = 0.8f), RoundedCornerShape(20.dp))
            .padding(horizontal = 20.dp),
        contentAlignment = a0.b_2.i
    ) {
        // The tint is built from h0.u_2.e converted to ULong, the packed form Color takes.
        Icon(M2.a.o(), null, tint = Color(h0.u_2.e.toULong()))
    }
}
