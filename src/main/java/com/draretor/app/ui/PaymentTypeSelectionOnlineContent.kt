/*
 * Draws the online-payment option of the same payment-type dialog as one horizontal row. The row
 * holds a payment icon, a title, a gray subtitle and, only while selectedMethod reads "online", a
 * check mark. Row and column emission, tinting and selection follow the same sequence as the
 * cash-on-delivery row. The icon is cached in its own static slot, M2.a.t.
 */
package com.draretor.app.ui

import A.c0_2
import K.*
import K.h1_2
import K.t0_2
import K.x4
import O.*
import P.D_2
import a0.b_2
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.c_2
import com.draretor.app.ComposeHelpers
import h0.W_2
import h0.u_2
import s.r0_2
import s.x_2
import z0.j_2
import androidx.compose.material3.ColorScheme

/**
 * selectedMethod is read twice per call and never written here.
 */
internal class PaymentTypeSelectionOnlineContent(
    private val selectedMethod: MutableState<String>,
) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        // Skip when the inputs are unchanged and recomposition may be skipped
        if ((changed and 3) == 2) {
            val skippingComposer = composer as O.q_2
            if (skippingComposer.D()) {
                skippingComposer.Q()
                return
            }
        }
        val modifier = a0.l_2.a
        val spacing = 12f
        // The 12f value is used both for the row padding through a.j and for the spacer width
        // through c_2.q.
        val rowModifier = c_2.e(a.j(modifier, spacing), 1.0f)
        val centerVertically = b_2.n
        // Row: payment icon, title and subtitle, and a check mark when this option is selected
        val rowPolicy = r0_2.b(s.m_2.a, centerVertically, composer, 48)
        val composerImpl = composer as O.q_2
        val rowKeyHash = composerImpl.P_3
        val rowLocals = composerImpl.m()
        val rowContentModifier = a0.a.d(composer, rowModifier)
        val nodeConstructor = j_2.b
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.j0()
        }
        val setMeasurePolicy = j_2.f
        O.d_2.U(setMeasurePolicy, composer, rowPolicy)
        val setLocals = j_2.e
        O.d_2.U(setLocals, composer, rowLocals)
        val setKeyHash = j_2.g
        // The hash is rebound only on O_3 or when M() differs from rowKeyHash.
        if (composerImpl.O_3 || composerImpl.M() != rowKeyHash) {
            ComposeHelpers.startAndBind(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        val setModifier = j_2.d
        O.d_2.U(setModifier, composer, rowContentModifier)
        // Lazily builds and caches the Filled.Payment vector icon
        var paymentIcon = M2.a.t
        if (paymentIcon == null) {
            val builder = n0.e_2("Filled.Payment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = W_2(u_2.b)
            // Unlike the delivery icon, this vector is one path with a single fill, started
            // through c0_2.c with four coordinates.
            val path = c0_2.c(20.0f, 4.0f, 4.0f, 4.0f)
            path.c(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f)
            path.g(2.0f, 18.0f)
            path.c(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f)
            path.f(16.0f)
            path.c(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f)
            path.g(22.0f, 6.0f)
            path.c(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f)
            c0_2.m(path, 20.0f, 18.0f, 4.0f, 18.0f)
            path.n(-6.0f)
            path.f(16.0f)
            path.n(6.0f)
            path.a()
            path.i(20.0f, 8.0f)
            path.g(4.0f, 8.0f)
            path.g(4.0f, 6.0f)
            path.f(16.0f)
            path.n(2.0f)
            path.a()
            n0.e_2.a(builder, path.d, 0, fill)
            paymentIcon = builder.b()
            // The vector is stored only after builder.b() returns, so later calls never see a
            // half-built icon.
            M2.a.t = paymentIcon
        }
        composerImpl.W(1429181198)
        // Primary color when selected, gray otherwise
        val iconTint: Long
        // This test and the check-mark test below both compare against the exact literal "online",
        // so they must stay in step.
        if (`PaymentTypeSelectionDialog$lambda$45`(selectedMethod) == "online") {
            val colorSchemeLocal = t0_2.a
            iconTint = ((composer as O.q_2).k(colorSchemeLocal) as ColorScheme).a
        } else {
            iconTint = u_2.c
        }
        // The W(1429181198) and q(false) pair around the tint choice uses a key that differs from
        // the check-mark block's key.
        composerImpl.q(false)
        h1_2.a(paymentIcon, null, c_2.m(modifier, 20f), iconTint, composer, 432, 0)
        s.e_2.b(composer, c_2.q(modifier, spacing))
        val columnPolicy = x_2.a(s.m_2.c, b_2.p, composer, 0)
        val columnKeyHash = composerImpl.P_3
        val columnLocals = composerImpl.m()
        val columnContentModifier = a0.a.d(composer, modifier)
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.j0()
        }
        O.d_2.U(setMeasurePolicy, composer, columnPolicy)
        O.d_2.U(setLocals, composer, columnLocals)
        if (composerImpl.O_3 || composerImpl.M() != columnKeyHash) {
            ComposeHelpers.startAndBind(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        O.d_2.U(setModifier, composer, columnContentModifier)
        val titleWeight = N0.k_2.i
        // The title passes D_2.g0(13) and weight N0.k_2.i, and the subtitle passes D_2.g0(10) and
        // the gray u_2.c.
        x4.b("پرداخت آنلاین امن", null, 0L,
            D_2.g0(13), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
        val subtitleSize = D_2.g0(10)
        x4.b("واریز به حساب واسط تاراکو",
            null, u_2.c, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
        composerImpl.q(true)
        composerImpl.W(1429197992)
        // For example, with "cod" selected this row keeps a gray icon and no check. With "online"
        // selected, the spacer and the 18-unit check in primary color follow the text column.
        if (`PaymentTypeSelectionDialog$lambda$45`(selectedMethod) == "online") {
            s.e_2.b(composer, s.RowScopeInstance.a(1.0f))
            val checkIcon = U1.a.j()
            val colorSchemeLocal = t0_2.a
            val checkTint = ((composer as O.q_2).k(colorSchemeLocal) as ColorScheme).a
            h1_2.a(checkIcon, null, c_2.m(modifier, 18f), checkTint, composer, 432, 0)
        }
        // The q(false) closes the conditional group opened by W(1429197992), and the last q(true)
        // matches the row's a0().
        composerImpl.q(false)
        composerImpl.q(true)
    }
}
