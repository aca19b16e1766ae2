package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Keeps one instance per lambda so recomposition reuses them instead of allocating new ones.
 */
internal object ComposableSingletonsTicketsScreen {

    /**
     * Each key must stay fixed and unique within this object. Passing false marks the block as not
     * tracking captured values.
     */
    internal val lambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(1654096839, false, TicketsScreenLambda1)

    /**
     * The RowScope receiver adds a parameter, so these are plain composable lambdas over it: wrapped
     * in a composable lambda instance they would fail the arity check of their Function3 type.
     */
    internal val lambda2: @Composable RowScope.() -> Unit = TicketsScreenLambda2

    internal val lambda3: @Composable RowScope.() -> Unit = TicketsScreenLambda3

    internal val lambda4: Function2<Composer, Int, Any?> = composableLambdaInstance(1067438995, false, TicketsScreenLambda4)

    internal val lambda5: Function2<Composer, Int, Any?> = composableLambdaInstance(1498934500, false, TicketsScreenLambda5)

    internal val lambda6: Function2<Composer, Int, Any?> = composableLambdaInstance(1111614625, false, TicketsScreenLambda6)

    /**
     * Same pattern: the key is fixed, the block is untracked and reads no state.
     */
    internal val lambda7: Function2<Composer, Int, Any?> = composableLambdaInstance(-1490917288, false, TicketsScreenLambda7)

    internal val lambda8: Function2<Composer, Int, Any?> = composableLambdaInstance(-1321665703, false, TicketsScreenLambda8)

    internal val lambda9: Function2<Composer, Int, Any?> = composableLambdaInstance(1052412699, false, TicketsScreenLambda9)

}
