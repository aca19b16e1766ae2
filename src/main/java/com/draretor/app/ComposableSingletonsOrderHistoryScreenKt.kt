/*
 * Builds four W.a-wrapped lambdas on first use of the object, each ending in a call to x4.b, for
 * removing an order. Two ignore a RowScope and show 'delete' and 'cancel'. The other two take only
 * composer and changed and show the heading 'delete order' and the question asking whether to
 * remove this order from history. Only lambda_1 reads from the composer: it passes the w field of
 * the ColorScheme it gets as the third argument.
 */
package com.draretor.app

import O.*
import K.*
import K.x4
import O.m_2
import kotlin.Unit
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
/**
 * Functions used as the contents of the Composable functions.
 */
internal object ComposableSingletonsOrderHistoryScreenKt {
  /**
   * With mask 0x11, changed = 16 reaches the D() check, while 17 gives 17 and 0 gives 0, so both
   * fall through to reading the ColorScheme.
   */
  internal val lambda_1: Function3<RowScope, m_2?, Int, Unit> = W.a(-1294602842, { _: RowScope, composer: m_2?, changed: Int ->
          // Nothing changed: skip recomposition.
          if ((changed and 0x11) == 16 && (composer as O.q_2).D()) {
            (composer as O.q_2).Q()
          } else {
            // Read on every run that is not skipped; the value from k must be a ColorScheme or this
            // cast throws ClassCastException.
            val colors = (composer as O.q_2).k(K.t0_2.a) as ColorScheme
            x4.b(
              "حذف",
              null,
              colors.w,
              0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
              composer, 6, 0, 131066,
            )
          }
  }, false)

  internal val lambda_2: Function3<RowScope, m_2?, Int, Unit> = W.a(104350760, { _: RowScope, composer: m_2?, changed: Int ->
          // Nothing changed: skip recomposition.
          if ((changed and 0x11) == 16 && (composer as O.q_2).D()) {
            (composer as O.q_2).Q()
          } else {
            x4.b(
              "انصراف",
              null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
              composer, 6, 0, 131070,
            )
          }
  }, false)

  /**
   * The two-argument lambdas mask with 3 instead, so changed = 2 reaches D() and changed = 3 does
   * not.
   */
  internal val lambda_3: Function2<m_2?, Int, Unit> = W.a(-1919276819, { composer: m_2?, changed: Int ->
          // Nothing changed: skip recomposition.
          if ((changed and 3) == 2 && (composer as O.q_2).D()) {
            (composer as O.q_2).Q()
          } else {
            // Like every shown call that passes N0.k_2.i as sixth argument, this one passes 196614
            // and 131038 where the other calls pass 6 and 131070.
            x4.b(
              "حذف سفارش",
              null, 0L, 0L, null, N0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
              composer, 196614, 0, 131038,
            )
          }
  }, false)

  internal val lambda_4: Function2<m_2?, Int, Unit> = W.a(927683630, { composer: m_2?, changed: Int ->
          // Nothing changed: skip recomposition.
          if ((changed and 3) == 2 && (composer as O.q_2).D()) {
            (composer as O.q_2).Q()
          } else {
            x4.b(
              "آیا از حذف این سفارش از تاریخچه اطمینان دارید؟",
              null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
              composer, 6, 0, 131070,
            )
          }
  }, false)
}
