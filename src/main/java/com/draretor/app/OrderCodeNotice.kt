/*
 * Renders the delivery code as one padded, full-width row, with a caption and the code stacked in
 * a column at one end and a key icon at the other. The caller supplies the code string already
 * formatted, and nothing here checks it, so an empty string just leaves the code line blank.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VpnKey
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Shows the delivery code that the buyer has to present, next to a key icon. */
@Composable
internal fun OrderCodeNotice(text: String) {
    // SpaceBetween pushes the text column and the icon to opposite edges, and CenterVertically
    // lines the 32 dp icon up with the two stacked lines.
    Row(
        modifier = Modifier.padding(16.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Text("کد تحویل کالا (توسط خریدار ارائه شود)", color = MaterialTheme.colorScheme.primary, fontSize = 11.sp)
            // A 4 sp letter spacing spreads the characters apart so the code can be read out one
            // character at a time.
            Text(text, style = MaterialTheme.typography.headlineSmall.copy(fontWeight = N0.k_2.k, letterSpacing = 4.sp))
        }
        // With a null content description, accessibility services give the icon no label.
        Icon(Icons.Filled.VpnKey, null, Modifier.size(32.dp), tint = MaterialTheme.colorScheme.primary)
    }
}
