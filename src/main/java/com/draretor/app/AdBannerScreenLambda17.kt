/*
 * Button content showing an Add icon, a 4 dp gap and the Persian label "new request".
 */
package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The RowScope receiver lets this be passed as a Material3 Button content slot, so the three
 * children sit side by side.
 */
internal val ComposableSingletonsAdBannerScreenKt17: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.Add, contentDescription = null)
    Spacer(modifier = Modifier.width(4.dp))
    Text("درخواست جدید")
}
