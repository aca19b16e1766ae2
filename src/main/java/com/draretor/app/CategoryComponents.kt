package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Takes RowScope as a plain parameter, so it fits RowScope slots such as button content. The scope
 * itself is never used.
 */
internal val lambda1: @Composable (RowScope) -> Unit = {
    Text("حذف فیلتر", fontSize = 12.sp)
}

/**
 * Fixed at 16 dp and tinted with the theme's primary color, whatever size the caller's slot would
 * otherwise give it.
 */
internal val lambda2: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Clear,
        contentDescription = "حذف فیلتر",
        modifier = Modifier.size(16.dp),
        tint = MaterialTheme.colorScheme.primary
    )
}

internal val lambda3: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
}

/**
 * AutoMirrored flips this arrow when the layout direction is right-to-left.
 */
internal val lambda4: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "برگشت")
}

internal val lambda5: @Composable () -> Unit = {
    Icon(Icons.Default.Search, "جستجو")
}

internal val lambda6: @Composable () -> Unit = {
    Icon(Icons.Default.Clear, "پاک کردن")
}

/**
 * A null description marks the icon as decorative, so accessibility services skip it.
 */
internal val lambda7: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Check,
        contentDescription = null,
        tint = MaterialTheme.colorScheme.primary
    )
}

internal val lambda8: @Composable (RowScope) -> Unit = {
    Text(
        text = "اعمال فیلتر",
        fontWeight = FontWeight.Bold
    )
}

/**
 * Not auto-mirrored, so it points left in either layout direction.
 */
internal val lambda9: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = null
    )
}

internal val lambda10: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Back",
        tint = MaterialTheme.colorScheme.onSurface
    )
}

internal val lambda11: @Composable (RowScope) -> Unit = {
    Text(
        text = "حذف فیلترها",
        color = MaterialTheme.colorScheme.error,
        fontSize = 12.sp
    )
}

internal val lambda12: @Composable () -> Unit = {
    Text(
        text = "جستجو در دسته\u200cها...",
        fontSize = 14.sp
    )
}

internal val lambda13: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = null,
        modifier = Modifier.size(20.dp)
    )
}

internal val lambda14: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Clear,
        contentDescription = "Clear",
        modifier = Modifier.size(18.dp)
    )
}
