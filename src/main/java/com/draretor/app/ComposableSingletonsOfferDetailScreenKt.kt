/*
 * Builds one W.a-wrapped lambda, on first use of the object, that ignores its RowScope and passes
 * the Persian text 'withdraw and cancel this deal' to x4.b, with h0.u_2.b(h0.u_2.f, .7f) and
 * P.D_2.g0(12) as third and fourth arguments.
 */
package com.draretor.app

import K.x4
import O.m_2
import kotlin.Unit
import O.*
import androidx.compose.foundation.layout.RowScope

/**
 * Functions used as the contents of the Composable functions.
 */
internal object ComposableSingletonsOfferDetailScreenKt {
  /**
   * changed and 0x11 equals 16 for 16 or 18, but not for 17.
   */
  internal val lambda_1: Function3<RowScope, m_2?, Int, Unit> = W.a(531703470, { _: RowScope, composer: m_2?, changed: Int ->
          // Nothing changed: skip recomposition.
          if ((changed and 0x11) == 16 && (composer as O.q_2).D()) {
            (composer as O.q_2).Q()
          } else {
            x4.b(
              "انصراف و لغو این معامله",
              null,
              h0.u_2.b(h0.u_2.f, .7f),
              P.D_2.g0(12),
              null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
              composer, 3462, 0, 131058,
            )
          }
  }, false)
}
