/*
 * Shows a request's category name as a small label in the primary color.
 */
package com.draretor.app

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class RequestItemCategoryLabel(
    private val request: com.draretor.app.DraretorRequest,
) {
    @Composable
    operator fun invoke() {
        // A null categoryName falls back to the fixed default text, but an empty name is not null,
        // so it renders an empty label.
        Text(
            text = request.categoryName ?: "کالای عمومی",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
            color = MaterialTheme.colorScheme.primary,
            fontSize = (10).sp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
        )
    }
}
