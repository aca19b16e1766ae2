/*
 * Draws a fixed text label inside a row scope without setting a colour or size argument. It
 * returns early through D() and Q() when changed and 0x11 equals 16 and D() returns true.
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

internal object ComposableSingletonsRecentVisitsScreenKt3 : K2.f_2 {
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
		x4.b("انصراف", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
			null, null, composer, 6, 0, 131070)
	}
}
