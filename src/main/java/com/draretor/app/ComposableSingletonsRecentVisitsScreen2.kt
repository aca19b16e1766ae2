/*
 * Draws one text label inside a row scope, coloured with the w field of the ColorScheme that k
 * returns for K.t0_2.a. The usual 0x11 skip check runs first.
 */
package com.draretor.app

import K.x4
import K.w
import O.D
import O.Q
import O.k
import O.m_2
import x2.a
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme

internal object ComposableSingletonsRecentVisitsScreenKt2 : K2.f_2 {
	override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
		invoke(o as RowScope, o1 as m_2, (o2 as Number).toInt())
		return x2.p_2.a
	}

	fun invoke(scope: RowScope, composer: m_2, changed: Int) {
		if ((changed and 0x11) == 16) {
			val composerImpl = composer as O.q_2
			if (composerImpl.D()) {
				composerImpl.Q()
				return
			}
		}
		val colorSchemeLocal = K.t0_2.a
		// Unlike the skip path, this cast runs on every draw, so a composer that is not an O.q_2
		// throws ClassCastException.
		x4.b("حذف همه", null, ((composer as O.q_2).k(colorSchemeLocal) as ColorScheme).w, 0L, null, null, null, 0L,
			null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
	}
}
