/*
 * Passes 'cancel' to x4.b and ignores its RowScope, with the same arguments as
 * ComposableSingletonsOrderScreenKt13.
 */
package com.draretor.app

import O.*
import K.x4
import O.m_2
import kotlin.Function3
import kotlin.Unit
import androidx.compose.foundation.layout.RowScope
internal object ComposableSingletonsOrderScreenKt12 : Function3<RowScope, m_2?, Int, Unit> {
  override fun invoke(
    it: RowScope,
    composer: m_2?,
    changed: Int,
  ) {
    // Nothing changed: skip recomposition.
    if ((changed and 0x11) == 16) {
      // A composer that is not an O.q_2 throws ClassCastException here, but only on this masked
      // path.
      val composerImpl = composer as O.q_2
      if (composerImpl.D()) {
        composerImpl.Q()
        return
      }
    }
    x4.b(
      "انصراف",
      null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
      composer, 6, 0, 131070,
    )
  }
}
