package com.draretor.app

import O.*
import x2.a
import K.x4
import O.m_2
import O.q_2

/**
 * Holds one two-argument lambda object. Its generic invoke casts the arguments and delegates to a
 * typed invoke, which either calls Q and returns or passes a fixed string to x4.b.
 */
internal object `ComposableSingletons$CreateRequestScreenKt$11` : K2.e_2 {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        // Skip when the composer reports nothing to recompose
        if ((changed and 3) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b("\u062c\u0633\u062a\u062c\u0648...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 6, 0, 131070)
    }
}
