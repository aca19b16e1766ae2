/*
 * Passes the Persian text 'description (optional)' to x4.b; a shared Function2 over composer and
 * changed.
 */
package com.draretor.app

import O.*
import K.x4
import O.m_2
import kotlin.Function2
import kotlin.Unit

internal object ComposableSingletonsOrderScreenKt16 : Function2<m_2?, Int, Unit> {
  override fun invoke(
    composer: m_2?,
    changed: Int,
  ) {
    // Nothing changed: skip recomposition.
    if ((changed and 3) == 2) {
      // Reached only when changed and 3 is 2; changed = 0 or 1 goes straight to x4.b.
      val composerImpl = composer as O.q_2
      if (composerImpl.D()) {
        composerImpl.Q()
        return
      }
    }
    x4.b(
      "توضیحات (اختیاری)",
      null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
      composer, 6, 0, 131070,
    )
  }
}
