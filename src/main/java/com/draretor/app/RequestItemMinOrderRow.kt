/*
 * Renders a compact row with a cart icon and a minimum-order value. The value appears after a
 * fixed prefix, exactly as the caller supplies it.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class RequestItemMinOrderRow(
    private val minOrder: String,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A decorative 14dp icon tinted with the primary color; with no content description,
            // only the text is announced.
            Icon(
                imageVector = Icons.Default.ShoppingCart,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
            Spacer(modifier = Modifier.width(6.dp))
            // This is plain concatenation: minOrder is neither formatted nor checked. An empty
            // string leaves only the prefix, and a value such as 50 shows as the prefix followed
            // by 50.
            Text(
                "حداقل: " + minOrder,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = (11).sp,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
            )
        }
    }
}
