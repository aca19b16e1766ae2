/*
 * Holds the small composable pieces the request detail screen reuses: white or theme-tinted icons,
 * loading spinners aligned to the bottom center, a button label and a bottom sheet drag handle.
 * ComposableSingletonsRequestDetailScreenKt exposes them as internal lambda values. Most of those
 * lambdas just call the invoke operator of a sibling object, so a caller passes the stored lambda
 * as a slot, and the object's content is drawn when that slot composes. None of the objects hold
 * state, so they can be called in any order and as often as needed. Several objects have identical
 * bodies, so editing one leaves its twins unchanged.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * White DeleteSweep icon with 16 dp of padding on every side; with the 24 dp Material icon that
 * gives a 56 dp square. It is reached through lambda_1.
 */
object ComposableSingletonsRequestDetailScreenKt1 {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.DeleteSweep,
            contentDescription = null,
            modifier = Modifier.padding(16.dp),
            tint = Color.White
        )
    }
}

// Shared composable lambdas of the request detail screen.
object ComposableSingletonsRequestDetailScreenKt {
    /**
     * Calling an object like a function resolves to its invoke operator, so composing this lambda
     * draws the Kt1 delete icon.
     */
    internal val lambda_1: @Composable () -> Unit = { ComposableSingletonsRequestDetailScreenKt1() }

    // Drag handle of the bottom sheet.
    @OptIn(ExperimentalMaterial3Api::class)
    internal val lambda_2: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }

    // Content of the button that deletes a finalized deal.
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.DeleteSweep,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = "حذف معامله نهایی شده", fontSize = 11.sp)
    }

    /**
     * Lambda numbers do not follow object numbers: lambda_4 to lambda_9 call objects Kt10 to Kt15,
     * and lambda_10 to lambda_15 call Kt2 to Kt7.
     */
    internal val lambda_4: @Composable () -> Unit = { ComposableSingletonsRequestDetailScreenKt10() }

    internal val lambda_5: @Composable () -> Unit = { ComposableSingletonsRequestDetailScreenKt11() }

    internal val lambda_6: @Composable () -> Unit = { ComposableSingletonsRequestDetailScreenKt12() }

    internal val lambda_7: @Composable () -> Unit = { ComposableSingletonsRequestDetailScreenKt13() }

    internal val lambda_8: @Composable () -> Unit = { ComposableSingletonsRequestDetailScreenKt14() }

    internal val lambda_9: @Composable () -> Unit = { ComposableSingletonsRequestDetailScreenKt15() }

    internal val lambda_10: @Composable () -> Unit = { ComposableSingletonsRequestDetailScreenKt2() }

    internal val lambda_11: @Composable () -> Unit = { ComposableSingletonsRequestDetailScreenKt3() }

    internal val lambda_12: @Composable () -> Unit = { ComposableSingletonsRequestDetailScreenKt4() }

    internal val lambda_13: @Composable () -> Unit = { ComposableSingletonsRequestDetailScreenKt5() }

    internal val lambda_14: @Composable () -> Unit = { ComposableSingletonsRequestDetailScreenKt6() }

    internal val lambda_15: @Composable () -> Unit = { ComposableSingletonsRequestDetailScreenKt7() }
}

/**
 * White request icon with 12 dp padding; Kt13 and Kt15 draw exactly the same.
 */
object ComposableSingletonsRequestDetailScreenKt10 {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = AppIcons.requestIcon(),
            contentDescription = null,
            modifier = Modifier.padding(12.dp),
            tint = Color.White
        )
    }
}
/**
 * The Box fills all the space its parent allows, so the spinner sits at the bottom center of that
 * area rather than at the center of its own size; Kt14 and Kt5 draw the same.
 */
object ComposableSingletonsRequestDetailScreenKt11 {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) { CircularProgressIndicator() }
    }
}
/**
 * Same icon as Kt4, but tinted with the theme primary color instead of white, so it follows the
 * active color scheme.
 */
object ComposableSingletonsRequestDetailScreenKt12 {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = AppIcons.tintedIcon(),
            contentDescription = null,
            modifier = Modifier.padding(16.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
object ComposableSingletonsRequestDetailScreenKt13 {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = AppIcons.requestIcon(),
            contentDescription = null,
            modifier = Modifier.padding(12.dp),
            tint = Color.White
        )
    }
}
object ComposableSingletonsRequestDetailScreenKt14 {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) { CircularProgressIndicator() }
    }
}
object ComposableSingletonsRequestDetailScreenKt15 {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = AppIcons.requestIcon(),
            contentDescription = null,
            modifier = Modifier.padding(12.dp),
            tint = Color.White
        )
    }
}
/**
 * White warning icon with 16 dp padding.
 */
object ComposableSingletonsRequestDetailScreenKt2 {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = AppIcons.warning(),
            contentDescription = null,
            modifier = Modifier.padding(16.dp),
            tint = Color.White
        )
    }
}
/**
 * Spinner fixed at 16 dp with a 2 dp stroke, unlike the full-size, bottom-aligned spinners.
 */
object ComposableSingletonsRequestDetailScreenKt3 {
    @Composable
    operator fun invoke() {
        CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp, color = Color.White)
    }
}
object ComposableSingletonsRequestDetailScreenKt4 {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = AppIcons.tintedIcon(),
            contentDescription = null,
            modifier = Modifier.padding(16.dp),
            tint = Color.White
        )
    }
}
object ComposableSingletonsRequestDetailScreenKt5 {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) { CircularProgressIndicator() }
    }
}
/**
 * Uses size instead of padding, so the icon is forced into a 12 dp square rather than keeping its
 * own size with space added around it.
 */
object ComposableSingletonsRequestDetailScreenKt6 {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = AppIcons.smallIcon(),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = Color.White
        )
    }
}
/**
 * Primary-tinted boxed icon; the Box has no size modifier, so it wraps the icon.
 */
object ComposableSingletonsRequestDetailScreenKt7 {
    @Composable
    operator fun invoke() {
        Box(contentAlignment = Alignment.BottomCenter) {
            Icon(
                imageVector = AppIcons.boxedIcon(),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
}
