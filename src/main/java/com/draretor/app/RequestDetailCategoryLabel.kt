/*
 * Draws a request's category name as small text in the theme's primary colour.
 */
package com.draretor.app

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private class RequestDetailCategoryLabel(
    private val req: DraretorRequest
) {
    @Composable
    operator fun invoke() {
        // Only a null categoryName switches to the fixed fallback label; an empty string is shown
        // as it is.
        Text(
            text = req.categoryName ?: "کالای عمومی",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 11.sp,
            fontWeight = N0.k_2.i
        )
    }
}
