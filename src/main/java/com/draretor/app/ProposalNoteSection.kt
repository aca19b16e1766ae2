/*
 * Draws the proposal item's note as a row made of an outlined document icon, a spacer and a label
 * built from a fixed Persian prefix and item.note. invoke opens the row node with a0(), stores the
 * row policy, local map and materialized modifier, and then emits the children. It closes the row
 * with q(true). The icon vector is built from path commands on first use and kept in H.c_2.m for
 * later calls.
 */
package com.draretor.app

import K.h1_2
import K.t0_2
import K.x4
import O.m_2
import O.q_2
import O.*
import x2.a
import K.*
import androidx.compose.material3.ColorScheme

@Suppress("DEPRECATION")
internal class ProposalNoteSection(private val item: ProposalItemData) : Function2<m_2, Int, x2.p_2> {
    override fun invoke(composer: m_2, changed: Int): x2.p_2 {
        // The early return depends on the lowest two change bits being exactly 2.
        if ((changed and 3) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return x2.p_2.a
            }
        }
        var modifier =
            androidx.compose.foundation.layout.a.j(a0.l_2.a, 10f)
        val alignment = a0.b_2.m
        val data = item
        // The row's policy comes from s.r0_2.b with arrangement s.m_2.a and alignment a0.b_2.m.
        val rowPolicy = s.r0_2.b(s.m_2.a, alignment, composer, 48)
        val composerImpl = composer as q_2
        val compositeKeyHash = composerImpl.P_3
        val localMap = composerImpl.m()
        val materialized = a0.a.d(composer, modifier)
        val nodeFactory = z0.j_2.b
        val applier = composerImpl.a
        composerImpl.a0()
        // When O_3 is set the node is created through l(nodeFactory); otherwise j0() is called.
        // Either way, the U calls below write the policy, local map and modifier under the keys
        // z0.j_2.f, e and d.
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        O.d_2.U(z0.j_2.f, composer, rowPolicy)
        O.d_2.U(z0.j_2.e, composer, localMap)
        val setKeyHash = z0.j_2.g
        // The key hash is applied when O_3 is set or when the value from M() differs from
        // compositeKeyHash.
        if (composerImpl.O_3 || composerImpl.M() != compositeKeyHash) {
            AppUtils.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        O.d_2.U(z0.j_2.d, composer, materialized)
        // Outlined "Description" icon, built once and cached
        var icon = H.c_2.m ?: run {
            val builder =
                n0.e_2(
                    "Outlined.Description",
                    24.0f,
                    24.0f,
                    24.0f,
                    24.0f,
                    0L,
                    0,
                    false,
                    96
                )
            val pathName = n0.G.a
            val fill = h0.W_2(h0.u_2.b)
            val pathBuilder = O.X0_2(2)
            pathBuilder.i(8.0f, 16.0f)
            pathBuilder.f(8.0f)
            pathBuilder.n(2.0f)
            A.c0_2.q(pathBuilder, 8.0f, 18.0f, 8.0f, 12.0f)
            pathBuilder.f(8.0f)
            pathBuilder.n(2.0f)
            pathBuilder.g(8.0f, 14.0f)
            pathBuilder.a()
            pathBuilder.i(14.0f, 2.0f)
            pathBuilder.g(6.0f, 2.0f)
            pathBuilder.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            pathBuilder.n(16.0f)
            pathBuilder.c(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
            pathBuilder.g(18.0f, 22.0f)
            pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            pathBuilder.g(20.0f, 8.0f)
            pathBuilder.h(-6.0f, -6.0f)
            pathBuilder.a()
            pathBuilder.i(18.0f, 20.0f)
            pathBuilder.g(6.0f, 20.0f)
            pathBuilder.g(6.0f, 4.0f)
            pathBuilder.f(7.0f)
            pathBuilder.n(5.0f)
            pathBuilder.f(5.0f)
            pathBuilder.n(11.0f)
            pathBuilder.a()
            n0.e_2.a(
                builder,
                pathBuilder.d,
                0,
                fill
            )
            val builtIcon = builder.b()
            H.c_2.m = builtIcon
            builtIcon
        }
        // The same t0_2.a local supplies ColorScheme.a for the icon tint and ColorScheme.q for the
        // note color.
        var tint = t0_2.a
        h1_2.a(
            icon,
            null,
            androidx.compose.foundation.layout.a.n(
                androidx.compose.foundation.layout.c_2.m(
                    a0.l_2.a,
                    16f
                ), 0.0f, 2f, 0.0f, 0.0f, 13
            ),
            (composerImpl.k(tint) as ColorScheme).a,
            composer,
            432,
            0
        )
        // Inserts a spacer between the icon and the note text.
        s.e_2.b(
            composer,
            androidx.compose.foundation.layout.c_2.q(
                a0.l_2.a,
                6f
            )
        )
        val label = "ملاحظات: "
        // If item.note is null, the result still depends on how A.c0_2.p handles it; the prefix is
        // always passed.
        x4.b(
            A.c0_2.p(label, data.note),
            null, h0.u_2.b(
                (composerImpl.k(tint) as ColorScheme).q,
                0.8f
            ),
            P.D_2.g0(12), null, null,
            null, 0L, null,
            null, 0L, 0, false, 0,
            0, null, null, composer, 3072, 0,
            131058
        )
        // Matches the single a0() that opened the row, so one q(true) closes it.
        composerImpl.q(true)
        return x2.p_2.a
    }
}
