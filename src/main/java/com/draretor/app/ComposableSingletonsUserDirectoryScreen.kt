/*
 * Holds one shared instance of each of four composable lambdas, each wrapped once by
 * composableLambdaInstance with its own integer key and tracking off, so callers reuse the same
 * object.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsUserDirectoryScreen {

    internal val lambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(1992233931, false, UserDirectoryScreenLambda1)

    internal val lambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(-1463451158, false, UserDirectoryScreenLambda2)

    internal val lambda3: Function2<Composer, Int, Any?> = composableLambdaInstance(1346905455, false, UserDirectoryScreenLambda3)

    /**
     * The LazyItemScope receiver adds a leading parameter, so this instance is typed Function3,
     * not Function2.
     */
    internal val lambda4: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(832099438, false, UserDirectoryScreenLambda4)

}
