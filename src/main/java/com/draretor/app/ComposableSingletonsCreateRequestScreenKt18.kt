/*
 * Holds one two-argument lambda object whose only output is one x4.b call with a fixed escaped
 * string. That string is longer than the others but goes with the same null, zero and flag
 * arguments.
 */
package com.draretor.app

import O.*
import x2.a
import K.x4
import O.m_2
import O.q_2

internal object `ComposableSingletons$CreateRequestScreenKt$18` : K2.e_2 {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        // Skip when the composer reports nothing to recompose
        if ((changed and 3) == 2) {
            // The cast happens only inside the branch, so when changed fails the mask test a
            // non-q_2 composer still reaches x4.b uncast.
            val composerImpl = composer as q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b("\u062d\u062f\u0627\u0642\u0644 \u067e\u0630\u06cc\u0631\u0634 \u0627\u0632 \u0647\u0631 \u062a\u0627\u0645\u06cc\u0646\u200c\u06a9\u0646\u0646\u062f\u0647",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
