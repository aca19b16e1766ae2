/*
 * Passes the heading 'request repurchase' to x4.b with N0.k_2.i as sixth argument; a shared
 * Function2 over composer and changed.
 */
package com.draretor.app

import O.*
import K.x4
import O.m_2
import kotlin.Function2
import kotlin.Unit

internal object ComposableSingletonsOrderScreenKt14 : Function2<m_2?, Int, Unit> {
  override fun invoke(
    composer: m_2?,
    changed: Int,
  ) {
    // Nothing changed: skip recomposition.
    if ((changed and 3) == 2) {
      // Mask 3 lets changed = 2 or 6 through, but not 3.
      val composerImpl = composer as O.q_2
      if (composerImpl.D()) {
        composerImpl.Q()
        return
      }
    }
    x4.b(
      "درخواست خرید مجدد",
      null, 0L, 0L, null, N0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
      composer, 196614, 0, 131038,
    )
  }
}
