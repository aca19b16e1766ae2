@file:JvmName("ComposableRunner")

package com.draretor.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

// The runtime's updateChangedFlags is internal to Kotlin callers; it is public on the JVM.
private val updateChangedFlags = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.runtime.RecomposeScopeImplKt"),
    "updateChangedFlags",
    MethodType.methodType(Integer.TYPE, Integer.TYPE),
)

/**
 * Runs composable content again with an explicit composer, the way a recompose scope does: the
 * captured $changed flags go through updateChangedFlags(changed or 1). The recomposition bridges
 * that the Java lambda classes call go through here, because Kotlin source can't pass a composer to
 * a composable itself. Returns Unit for the callers that return the result from invoke().
 */
@Suppress("UNCHECKED_CAST")
fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit): Any {
    val flags = updateChangedFlags.invokeWithArguments(changed or 1) as Int
    (content as (Composer, Int) -> Unit).invoke(composer, flags)
    return Unit
}
