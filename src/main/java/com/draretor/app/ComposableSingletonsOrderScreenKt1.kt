/*
 * Passes the Persian text 'save' to x4.b and ignores its RowScope; being a Kotlin object, this
 * Function3 is one instance shared by every caller.
 */
package com.draretor.app

import O.*
import K.x4
import O.m_2
import kotlin.Function3
import kotlin.Unit
import androidx.compose.foundation.layout.RowScope
/**
 * Functions used as the contents of the Composable functions.
 */
internal object ComposableSingletonsOrderScreenKt1 : Function3<RowScope, m_2?, Int, Unit> {
  override fun invoke(
    it: RowScope,
    composer: m_2?,
    changed: Int,
  ) {
    // Nothing changed: skip recomposition.
    if ((changed and 0x11) == 16) {
      // The cast happens only when changed and 0x11 is 16.
      val composerImpl = composer as O.q_2
      if (composerImpl.D()) {
        composerImpl.Q()
        return
      }
    }
    x4.b(
      "ذخیره",
      null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
      composer, 6, 0, 131070,
    )
  }
}
