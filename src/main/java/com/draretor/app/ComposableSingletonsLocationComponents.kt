/*
 * Supplies fixed composable pieces for a bottom-sheet screen: a drag handle, a back arrow,
 * placeholder text and a leading icon for an input, and a header, a divider and two section labels
 * for a lazy list. Each piece is one shared lambda read from this object. All colors are read from
 * MaterialTheme during composition, so they follow the active theme; most are onSurface with a
 * reduced alpha to set visual weight.
 */
package com.draretor.app

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The opt-in is required because the experimental Material3 APIs used here include
 * BottomSheetDefaults.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletonsLocationComponents {
    internal val lambda1: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f))
    }

    /**
     * The back arrow uses full-strength onSurface, unlike the dimmed elements around it, so the
     * navigation control stands out.
     */
    internal val lambda2: @Composable () -> Unit = {
        Icon(
            Icons.Filled.ArrowBack,
            contentDescription = "\u0628\u0631\u06af\u0634\u062a",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    /**
     * At 40% alpha, the placeholder reads lighter than text the user types.
     */
    internal val lambda3: @Composable () -> Unit = {
        Text(
            "\u062c\u0633\u062a\u062c\u0648\u06cc \u0634\u0647\u0631 \u06cc\u0627 \u0627\u0633\u062a\u0627\u0646...",
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
        )
    }

    /**
     * A null contentDescription marks this icon as decorative, so accessibility services skip it.
     */
    internal val lambda4: @Composable () -> Unit = {
        Icon(
            H.a.k(),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
        )
    }

    /**
     * The LazyItemScope receiver means this lambda and the three after it run as item content
     * inside a lazy list. This header uses the primary color at 14sp, which makes it stronger than
     * the 12sp labels below.
     */
    internal val lambda5: @Composable LazyItemScope.() -> Unit = {
        Text(
            "\u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0647\u0627\u06cc \u0641\u0639\u0644\u06cc",
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp,
            fontWeight = N0.k_2.i
        )
    }

    /**
     * A divider at 5% alpha with 12dp of vertical padding separates groups without drawing much
     * attention.
     */
    internal val lambda6: @Composable LazyItemScope.() -> Unit = {
        Divider(
            Modifier.padding(vertical = 12.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f)
        )
    }

    /**
     * This label and the next share the same 24dp/8dp padding, 50% alpha and 12sp size, and differ
     * only in their text.
     */
    internal val lambda7: @Composable LazyItemScope.() -> Unit = {
        Text(
            "\u0627\u0633\u062a\u0627\u0646\u200c\u0647\u0627",
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            fontSize = 12.sp
        )
    }

    internal val lambda8: @Composable LazyItemScope.() -> Unit = {
        Text(
            "\u0634\u0647\u0631\u0647\u0627",
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            fontSize = 12.sp
        )
    }
}
