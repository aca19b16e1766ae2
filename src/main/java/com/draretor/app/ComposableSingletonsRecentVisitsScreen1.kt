package com.draretor.app

import K.w
import O.D
import O.Q
import O.k
import O.m_2
import x2.a
import androidx.compose.material3.ColorScheme

internal object ComposableSingletonsRecentVisitsScreenKt1 : K2.e_2 {
	override fun invoke(o: Any?, o1: Any?): Any? {
		invoke(o as m_2, (o1 as Number).toInt())
		return x2.p_2.a
	}

	fun invoke(composer: m_2, changed: Int) {
		// Skip when nothing changed and the composer allows skipping
		if ((changed and 3) == 2) {
			val composerImpl = composer as O.q_2
			if (composerImpl.D()) {
				composerImpl.Q()
				return
			}
		}
		val icon = M2.a.o()
		val colorSchemeLocal = K.t0_2.a
		// This cast is unconditional: a composer that is not O.q_2, or a lookup result that is not
		// ColorScheme, throws ClassCastException.
		K.h1_2.a(icon, "پاک کردن همه", null,
			((composer as O.q_2).k(colorSchemeLocal) as ColorScheme).w, composer, 48, 4)
	}
}
