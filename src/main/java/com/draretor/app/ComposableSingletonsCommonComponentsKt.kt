/*
 * Holds five lambda fields, each built by W.a from a distinct integer key, one of the five objects
 * below and false. Lambdas 1 to 3 are three-argument K2.f_2 functions that also receive a
 * RowScope, and lambdas 4 and 5 are two-argument K2.e_2 functions. In every object, the generic
 * invoke casts its arguments, runs the typed overload and returns x2.p_2.a. The typed overload
 * either returns early after calling Q on the composer or passes one fixed string to x4.b.
 */
package com.draretor.app

import K.x4
import O.m_2
import O.q_2
import O.D
import O.Q
import x2.a
import androidx.compose.foundation.layout.RowScope

/**
 * Each field is assigned once when the object is first initialized, so every read returns the same
 * lambda instance.
 */
object `ComposableSingletons$CommonComponentsKt` {

    /**
     * The same call shape repeats for every field below, and only the key, the target object and
     * the declared function type change.
     */
    internal val lambda_1: K2.f_2 = W.a(625379592, `ComposableSingletons$CommonComponentsKt$1`, false)

    internal val lambda_2: K2.f_2 = W.a(-1033547888, `ComposableSingletons$CommonComponentsKt$2`, false)

    internal val lambda_3: K2.f_2 = W.a(1432431905, `ComposableSingletons$CommonComponentsKt$3`, false)

    /**
     * lambda_4 and lambda_5 are typed K2.e_2 because objects $4 and $5 take no scope argument.
     */
    internal val lambda_4: K2.e_2 = W.a(1172966652, `ComposableSingletons$CommonComponentsKt$4`, false)

    internal val lambda_5: K2.e_2 = W.a(-1069294261, `ComposableSingletons$CommonComponentsKt$5`, false)
}

/**
 * Label of LoadingContent's button ("retry"), in the same lowered form as the labels below.
 */
internal object `ComposableSingletons$CommonComponentsKt$1` : K2.f_2 {

    /**
     * Throws ClassCastException if scope is not a RowScope, composer is not an m_2, or changed is
     * not a Number, and a Long changed is narrowed by toInt.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as RowScope, composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(buttonScope: RowScope, composer: m_2, changed: Int) {
        // 0x11 is 17, so the test holds only when bit 4 is set and bit 0 is clear: changed = 16 or
        // 48 passes, while changed = 17 or 0 goes straight to x4.b.
        if ((changed and 0x11) == 16) {
            // This cast runs only inside the branch and throws if a different m_2 implementation
            // arrives here.
            val composerImpl = composer as q_2
            // When D returns true, Q is called and x4.b is not reached for this call; otherwise
            // control falls through to x4.b.
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // Apart from the string and composer, every argument is null, zero or false, and 131070 is
        // 0x1FFFE, with bits 1 through 16 set and bit 0 clear.
        x4.b("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}

internal object `ComposableSingletons$CommonComponentsKt$2` : K2.f_2 {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as RowScope, composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    /**
     * buttonScope is received but never read.
     */
    fun invoke(buttonScope: RowScope, composer: m_2, changed: Int) {
        // Skip when the composer reports nothing to recompose
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b("\u062b\u0628\u062a \u06af\u0632\u0627\u0631\u0634", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}

internal object `ComposableSingletons$CommonComponentsKt$3` : K2.f_2 {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as RowScope, composer as m_2, (changed as Number).toInt())
        return x2.p_2.a
    }

    /**
     * textButtonScope is received but never read, just as in objects $1 and $2.
     */
    fun invoke(textButtonScope: RowScope, composer: m_2, changed: Int) {
        // Skip when the composer reports nothing to recompose
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        x4.b("\u0627\u0646\u0635\u0631\u0627\u0641", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 6, 0, 131070)
    }
}

internal object `ComposableSingletons$CommonComponentsKt$4` : K2.e_2 {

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
        // Unlike the other calls in this file, the sixth argument is N0.k_2.i, and the flags
        // differ with it: 196614 is 196608 + 6, and 131038 is 131070 - 32, which leaves bit 5
        // clear.
        x4.b("\u06af\u0632\u0627\u0631\u0634 \u062a\u062e\u0644\u0641", null, 0L, 0L, null, N0.k_2.i, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
    }
}

internal object `ComposableSingletons$CommonComponentsKt$5` : K2.e_2 {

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
        // The argument layout and flags are the same as in objects $1 to $3, and only the string
        // differs.
        x4.b("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u062a\u06a9\u0645\u06cc\u0644\u06cc (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
