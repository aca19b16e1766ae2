/*
 * Keeps three composable lambdas as single shared instances, each wrapped by
 * composableLambdaInstance under a distinct key with tracking off.
 */
package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsVerificationScreen {

    internal val lambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(-1639089052, false, VerificationScreenLambda1)

    internal val lambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(1114792622, false, VerificationScreenLambda2)

    /**
     * The RowScope receiver becomes a first parameter, which makes this one a Function3.
     */
    internal val lambda3: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(-377299691, false, VerificationScreenLambda3)

}
