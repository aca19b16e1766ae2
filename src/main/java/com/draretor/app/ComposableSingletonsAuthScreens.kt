/*
 * Holds the auth screens' fixed composable content as stored lambda values, so each slot reuses
 * one lambda instance instead of building a new one on every call. Most fields forward to a
 * matching AuthScreensLambda object, and two forward to other singleton objects.
 */
package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

internal object ComposableSingletonsAuthScreens {
    /**
     * lambda1 and lambda4 pass currentComposer and 0 to their targets explicitly; the other fields
     * call invoke with no arguments.
     */
    val lambda1: @Composable () -> Unit = { ComposableSingletonsAuthScreensKt1.invoke(currentComposer, 0) }
    val lambda2: @Composable () -> Unit = { AuthScreensLambda8.invoke() }
    val lambda3: @Composable () -> Unit = { AuthScreensLambda9.invoke() }
    val lambda4: @Composable () -> Unit = { ComposableSingletonsAuthScreensKt10.invoke(currentComposer, 0) }
    /**
     * lambda5 has a RowScope receiver, so only a Row-scoped slot can take it, and it forwards this
     * to the label.
     */
    val lambda5: @Composable RowScope.() -> Unit = { AuthScreensLambda11.invoke(this) }
    val lambda6: @Composable () -> Unit = { AuthScreensLambda12.invoke() }
    val lambda7: @Composable () -> Unit = { AuthScreensLambda13.invoke() }
    val lambda8: @Composable () -> Unit = { AuthScreensLambda14.invoke() }
    val lambda9: @Composable () -> Unit = { AuthScreensLambda15.invoke() }
    /**
     * Field numbers do not match target numbers; for example, lambda10 shows AuthScreensLambda2's
     * "description" label.
     */
    val lambda10: @Composable () -> Unit = { AuthScreensLambda2.invoke() }
    val lambda11: @Composable () -> Unit = { AuthScreensLambda3.invoke() }
    val lambda12: @Composable () -> Unit = { AuthScreensLambda4.invoke() }
    val lambda13: @Composable () -> Unit = { AuthScreensLambda5.invoke() }
    val lambda14: @Composable () -> Unit = { AuthScreensLambda6.invoke() }
    val lambda15: @Composable () -> Unit = { AuthScreensLambda7.invoke() }
}
