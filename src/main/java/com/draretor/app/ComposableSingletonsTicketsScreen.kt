package com.draretor.app

import androidx.compose.foundation.layout.RowScope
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
     * The RowScope receiver adds a parameter, so the type is Function3. It must match the lambda's
     * receiver.
     */
    internal val lambda2: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(1267243135, false, TicketsScreenLambda2)

    internal val lambda3: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(-144341682, false, TicketsScreenLambda3)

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
