/*
 * Draws a request summary row: a leading icon, a spacer, a weighted column with a fixed Persian
 * caption and the request title, and a trailing faded icon. invoke opens the row with a0(), stores
 * its policy, locals and modifier, and then opens a nested column the same way. Each of the two
 * a0() calls is closed by its own q(true): the first q(true) ends the column before the trailing
 * icon, and the second ends the row. Moving a child across the first q(true) moves it between the
 * column and the row.
 */
package com.draretor.app

import O.*
import K.*
import x2.a
import K.F4
import K.h1_2
import K.t0_2
import K.x4
import O.m_2
import O.q_2
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography

@Suppress("DEPRECATION")
internal class RequestImageSection(private val request: DraretorRequest) : Function2<m_2, Int, x2.p_2> {
    override fun invoke(composer: m_2, changed: Int): x2.p_2 {
        // Only the change pattern 2 in the lowest two bits allows the composer to end the call
        // early.
        if ((changed and 3) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return x2.p_2.a
            }
        }
        var modifier =
            androidx.compose.foundation.layout.a.j(a0.l_2.a, 16f)
        val alignment = a0.b_2.n
        val arrangement = s.m_2.a
        // The row uses arrangement s.m_2.a with alignment a0.b_2.n.
        val rowPolicy = s.r0_2.b(arrangement, alignment, composer, 48)
        val composerImpl = composer as q_2
        val compositeKeyHash = composerImpl.P_3
        val localMap = composerImpl.m()
        val materialized = a0.a.d(composer, modifier)
        val nodeFactory = z0.j_2.b
        val applier = composerImpl.a
        composerImpl.a0()
        // O_3 chooses between creating the node with l(nodeFactory) and calling j0(); the U calls
        // then set policy, locals and modifier.
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        O.d_2.U(z0.j_2.f, composer, rowPolicy)
        O.d_2.U(z0.j_2.e, composer, localMap)
        val setKeyHash = z0.j_2.g
        // The row's key hash is applied when O_3 is set or when M() returns a value other than
        // compositeKeyHash.
        if (composerImpl.O_3 || composerImpl.M() != compositeKeyHash) {
            AppUtils.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        O.d_2.U(z0.j_2.d, composer, materialized)
        var icon =
            H.a.e()
        var tint = t0_2.a
        h1_2.a(
            icon,
            null,
            androidx.compose.foundation.layout.c_2.m(a0.l_2.a, 20f),
            (composerImpl.k(tint) as ColorScheme).a,
            composer,
            432,
            0
        )
        s.e_2.b(
            composer,
            androidx.compose.foundation.layout.c_2.q(a0.l_2.a, 12f)
        )
        // Weight 1.0f gives the column the width left after the icons and spacer.
        val weightModifier = s.RowScopeInstance.a(1.0f)
        val columnPolicy = s.x_2.a(
            s.m_2.c,
            a0.b_2.p, composer, 0
        )
        // The column repeats the row's node steps with its own key hash, locals and modifier,
        // while reusing nodeFactory and setKeyHash from the row.
        val columnKeyHash = composerImpl.P_3
        val columnLocalMap = composerImpl.m()
        val columnModifier = a0.a.d(composer, weightModifier)
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        O.d_2.U(z0.j_2.f, composer, columnPolicy)
        O.d_2.U(z0.j_2.e, composer, columnLocalMap)
        if (composerImpl.O_3 || composerImpl.M() != columnKeyHash) {
            AppUtils.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        O.d_2.U(z0.j_2.d, composer, columnModifier)
        // The caption uses ColorScheme.q passed to h0.u_2.b with 0.4f, so it is fainter than the
        // title.
        x4.b(
            "مشاهده آگهی مربوطه",
            null,
            h0.u_2.b(
                (composerImpl.k(tint) as ColorScheme).q,
                0.4f
            ),
            P.D_2.g0(11),
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0, false,
            0, 0,
            null,
            null, composer,
            3078,
            0, 131058
        )
        x4.b(
            request.title ?: "بدون عنوان", null, 0L,
            0L, null, null, null,
            0L, null, null, 0L,
            2,
            false, 1, 0,
            null, I0.K_2.a(
                (composerImpl.k(F4.a) as Typography).m,
                0L,
                0L,
                N0.k_2.i, null,
                0L, 0,
                0L, null,
                null, 16777211
            ), composer,
            0,
            3120, 55294
        )
        // Closes the column, so the icon below becomes the row's last child.
        composerImpl.q(true)
        val icon2 =
            M2.a.n()
        var tint2 = h0.u_2.b(
            (composerImpl.k(tint) as ColorScheme).q,
            0.3f
        )
        h1_2.a(icon2, null, null, tint2, composer, 48, 4)
        // Closes the row opened by the first a0().
        composerImpl.q(true)
        return x2.p_2.a
    }
}
