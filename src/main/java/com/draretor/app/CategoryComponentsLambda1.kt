/*
 * Renders a small, half-transparent Persian "loading..." line as one item inside a lazy list.
 */
package com.draretor.app

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object CategoryComponentsLambda1 {
    @Composable fun invoke(scope: LazyItemScope) {
        // An alpha of 0.5 halves the onSurface colour's opacity, while 16 dp padding on every side
        // and a 12 sp font keep the line compact.
        Text("در حال بارگذاری...", modifier = Modifier.padding(16.dp), color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f), fontSize = 12.sp)
    }
}
