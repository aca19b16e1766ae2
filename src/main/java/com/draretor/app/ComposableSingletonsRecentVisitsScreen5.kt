/*
 * Draws a fixed text through x4.b with P.D_2.g0(14) as the fourth argument, where the
 * ComposableSingletonsRecentVisitsScreenKt4 body passes 18. The same two-bit skip check runs
 * first.
 */
package com.draretor.app

import K.x4
import K.w
import O.D
import O.Q
import O.k
import O.m_2
import x2.a

internal object ComposableSingletonsRecentVisitsScreenKt5 : K2.e_2 {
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
		x4.b("آیا از حذف تمام بازدیدهای اخیر اطمینان دارید؟",
			null, 0L, P.D_2.g0(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
			131062)
	}
}
