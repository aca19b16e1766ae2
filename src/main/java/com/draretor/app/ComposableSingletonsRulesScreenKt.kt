/*
 * Supplies the footer lambda for the rules list; it is a LazyItemScope extension, so it is placed
 * through a lazy list item.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The label takes onSurface at half opacity, which keeps the scheme's hue while setting the text
 * apart as secondary. It also fills the width, so centered alignment centers it across the list.
 */
object ComposableSingletonsRulesScreenKt {
    // Footer item showing when the rules were last updated.
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = "آخرین بروزرسانی: ۱۴۰۳/۰۶/۱۵",
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
