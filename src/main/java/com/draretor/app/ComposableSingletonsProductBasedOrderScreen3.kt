/*
 * Reads h from the Typography that composer.k returns for F4.a, passes it to x4.b with a fixed
 * header string and N0.k_2.i, then calls s.e_2.b with c_2.g(a0.l_2.a, 8f).
 */
package com.draretor.app

import O.*
import x2.a
import K.*
import K.F4
import K.x4
import O.m_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Typography

/** Header of the selected products list followed by a spacer. */
internal object ProductBasedOrderLambda3 : K2.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as LazyItemScope, composer as m_2?, (changed as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(itemScope: LazyItemScope, composer: m_2?, changed: Int) {
        // Nothing changed: let the composer skip this group.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        val styleLocal = F4.a
        // composer is cast to O.q_2 here regardless of the check above, so a null composer always
        // throws on this path, and a k result that is not a Typography throws too.
        val textStyle = ((composer as O.q_2).k(styleLocal) as Typography).h
        // 65502 is 131038 minus 65536; compared with the report title's call, this one
        // additionally passes textStyle as the seventeenth argument.
        x4.b("\u0645\u062d\u0635\u0648\u0644\u0627\u062a \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647", null,
                0L, 0L, null, N0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196614, 0,
                65502)
        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(a0.l_2.a, 8f))
    }
}
