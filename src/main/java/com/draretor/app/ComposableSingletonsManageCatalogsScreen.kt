/*
 * Holds seven composable lambdas as fields of one object, so each is built once, when the object
 * is first accessed, and then shared. Every field passes W.a three things: an integer key, a
 * lambda and false. Each lambda first tests the changed flags and composer.D(). When that test
 * passes it calls only composer.Q(). Otherwise it makes one h1_2.a or x4.b call with fixed
 * arguments. Fields 1 to 3, 6 and 7 take (composer, changed), while fields 4 and 5 also take a
 * RowScope argument first.
 */
package com.draretor.app

import K.h1_2
import K.x4
import K.a
import K.w
import O.D
import O.Q
import O.k
import O.m_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
/**
 * Stable lambda instances for ManageCatalogsScreen.
 *
 * Each lambda is created once as a static singleton and reused across recompositions.
 */
object ComposableSingletonsManageCatalogsScreenKt {
    internal val lambda_1: (m_2, Int) -> Any? = W.a(
        -2061119714,
        { composer: m_2, changed: Int ->
            // Skip when nothing changed and the composer allows skipping.
            if ((changed and 3) == 2 && (composer as O.q_2).D()) {
                // The && short-circuits, so the cast and D() run only when the masked value is 2.
                // For example, changed = 6 gives 6 and 3 = 2 and may land here, while changed = 7
                // gives 3 and goes to the else branch.
                composer.Q()
            } else {
                // Unlike lambda_2 and lambda_3, this call passes a fixed string as its second
                // argument and 0L as its fourth, instead of a color read from the composer.
                h1_2.a(
                    C1.a.e(),
                    "\u0627\u0641\u0632\u0648\u062f\u0646 \u06a9\u0627\u062a\u0627\u0644\u0648\u06af",
                    null, 0L, composer, 48, 12
                )
            }
        },
        false
    )

    internal val lambda_2: (m_2, Int) -> Any? = W.a(
        -557715572,
        { composer: m_2, changed: Int ->
            if ((changed and 3) == 2 && (composer as O.q_2).D()) {
                composer.Q()
            } else {
                // The fourth argument is the a field of the ColorScheme that composer.k returns
                // for key K.t0_2.a. The cast throws ClassCastException if that value is not a
                // ColorScheme, and the value is read again on every call that is not skipped.
                h1_2.a(
                    r0.c_2.o(), null, null,
                    ((composer as O.q_2).k(K.t0_2.a) as ColorScheme).a,
                    composer, 48, 4
                )
            }
        },
        false
    )

    internal val lambda_3: (m_2, Int) -> Any? = W.a(
        -1762471371,
        { composer: m_2, changed: Int ->
            if ((changed and 3) == 2 && (composer as O.q_2).D()) {
                composer.Q()
            } else {
                // Same shape as lambda_2, except that the icon comes from M2.a.o() and the w field
                // of the ColorScheme is used in place of a.
                h1_2.a(
                    M2.a.o(), null, null,
                    ((composer as O.q_2).k(K.t0_2.a) as ColorScheme).w,
                    composer, 48, 4
                )
            }
        },
        false
    )

    internal val lambda_4: (Any?, m_2, Int) -> Any? = W.a(
        -583403584,
        { _: RowScope, composer: m_2, changed: Int ->
            if ((changed and 0x11) == 16 && (composer as O.q_2).D()) {
                // This mask is 0x11 instead of 3. For example, changed = 16 gives 16 and reaches
                // the D() check, while changed = 17 gives 17 and runs x4.b.
                composer.Q()
            } else {
                // lambda_4 and lambda_5 make the same x4.b call and differ only in the fixed text.
                x4.b(
                    "\u062b\u0628\u062a",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070
                )
            }
        },
        false
    )

    internal val lambda_5: (Any?, m_2, Int) -> Any? = W.a(
        -1613992497,
        { _: RowScope, composer: m_2, changed: Int ->
            if ((changed and 0x11) == 16 && (composer as O.q_2).D()) {
                composer.Q()
            } else {
                x4.b(
                    "\u0627\u0646\u0635\u0631\u0627\u0641",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070
                )
            }
        },
        false
    )

    internal val lambda_6: (m_2, Int) -> Any? = W.a(
        -47525403,
        { composer: m_2, changed: Int ->
            if ((changed and 3) == 2 && (composer as O.q_2).D()) {
                composer.Q()
            } else {
                // lambda_6 and lambda_7 repeat the x4.b call of lambda_4 with their own texts but
                // take no RowScope argument, so their skip test uses mask 3.
                x4.b(
                    "\u0646\u0627\u0645 \u06a9\u0627\u062a\u0627\u0644\u0648\u06af",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070
                )
            }
        },
        false
    )

    internal val lambda_7: (m_2, Int) -> Any? = W.a(
        864180060,
        { composer: m_2, changed: Int ->
            if ((changed and 3) == 2 && (composer as O.q_2).D()) {
                composer.Q()
            } else {
                x4.b(
                    "\u062a\u0648\u0636\u06cc\u062d\u0627\u062a (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070
                )
            }
        },
        false
    )
}
