/*
 * Passes 'confirm cash receipt and complete order' to x4.b with N0.k_2.i as sixth argument,
 * ignoring its RowScope; the object is one shared Function3 instance.
 */
package com.draretor.app

import O.*
import K.x4
import O.m_2
import kotlin.Function3
import kotlin.Unit
import androidx.compose.foundation.layout.RowScope
internal object ComposableSingletonsOrderScreenKt10 : Function3<RowScope, m_2?, Int, Unit> {
  override fun invoke(
    scope: RowScope,
    composer: m_2?,
    changed: Int,
  ) {
    // Nothing changed: skip recomposition.
    if ((changed and 0x11) == 16) {
      val composerImpl = composer as O.q_2
      // When D() returns false, control falls through to x4.b with the composer as passed in.
      if (composerImpl.D()) {
        composerImpl.Q()
        return
      }
    }
    x4.b(
      "تأیید وصول نقدی و تکمیل سفارش",
      null, 0L, 0L, null, N0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
      composer, 196614, 0, 131038,
    )
  }
}
