/*
 * Draws a fixed label through x4.b, passing P.D_2.g0(18) as the fourth argument and N0.k_2.i as
 * the sixth. The two-bit skip check on changed runs first.
 */
package com.draretor.app

import K.x4
import K.w
import O.D
import O.Q
import O.k
import O.m_2
import x2.a

internal object ComposableSingletonsRecentVisitsScreenKt4 : K2.e_2 {
	override fun invoke(o: Any?, o1: Any?): Any? {
		invoke(o as m_2, (o1 as Number).toInt())
		return x2.p_2.a
	}

	fun invoke(composer: m_2, changed: Int) {
		if ((changed and 3) == 2) {
			val composerImpl = composer as O.q_2
			if (composerImpl.D()) {
				composerImpl.Q()
				return
			}
		}
		val fontWeight = N0.k_2.i
		x4.b("حذف بازدیدها", null, 0L, P.D_2.g0(18), null, fontWeight,
			null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
	}
}
