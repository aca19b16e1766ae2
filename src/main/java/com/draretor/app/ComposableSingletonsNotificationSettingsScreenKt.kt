/*
 * Builds three lambdas through W.a, once, when the object is first accessed. lambda_1 passes the
 * Persian heading 'notification settings' to x4.b. lambda_2 passes the result of r0.c_2.i() and
 * the text 'back' to K.h1_2.a. lambda_3 ignores its RowScope and passes 'save settings' to x4.b.
 */
package com.draretor.app

import O.*
import K.x4
import O.m_2
import kotlin.Unit
import androidx.compose.foundation.layout.RowScope
/**
 * Functions used as the contents of the Composable functions.
 */
internal object ComposableSingletonsNotificationSettingsScreenKt {
  /**
   * The && casts composer to O.q_2 only when changed and 3 equals 2. For example, changed = 6
   * gives 2 and reaches D(), while changed = 1 gives 1 and goes straight to x4.b with the uncast
   * composer.
   */
  internal val lambda_1: Function2<m_2?, Int, Unit> = W.a(1193078608, { composer: m_2?, changed: Int ->
          // Nothing changed: skip recomposition.
          if ((changed and 3) == 2 && (composer as O.q_2).D()) {
            (composer as O.q_2).Q()
          } else {
            x4.b(
              "تنظیمات اعلان\u200cها",
              null, 0L, 0L, null, N0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
              composer, 196614, 0, 131038,
            )
          }
  }, false)

  internal val lambda_2: Function2<m_2?, Int, Unit> = W.a(-734443375, { composer: m_2?, changed: Int ->
          // Nothing changed: skip recomposition.
          if ((changed and 3) == 2 && (composer as O.q_2).D()) {
            (composer as O.q_2).Q()
          } else {
            val icon = r0.c_2.i()
            K.h1_2.a(
              icon,
              "برگشت",
              null, 0L, composer, 48, 12,
            )
          }
  }, false)

  /**
   * The RowScope lambda uses mask 0x11 instead, so changed = 16 or 18 reaches D() but 17 does not.
   */
  internal val lambda_3: Function3<RowScope, m_2?, Int, Unit> = W.a(-818626823, { _: RowScope, composer: m_2?, changed: Int ->
          // Nothing changed: skip recomposition.
          if ((changed and 0x11) == 16 && (composer as O.q_2).D()) {
            (composer as O.q_2).Q()
          } else {
            x4.b(
              "ذخیره تنظیمات",
              null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
              composer, 6, 0, 131070,
            )
          }
  }, false)
}
