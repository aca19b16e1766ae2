/*
 * Draws the cash-on-delivery option of a payment-type dialog as one horizontal row. It runs as a
 * composable lambda that takes a composer and a changed mask. The row holds a 20-unit delivery
 * icon and a column with a title and a smaller gray subtitle. While the selectedMethod state reads
 * "cod", it also holds a spacer and an 18-unit check mark. The icon vector is built on the first
 * call and kept in C1.a.o for later calls. The row and the column are emitted by the same sequence
 * of steps: capture, a0(), branch on O_3, then set policy, locals, key hash and modifier.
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
import androidx.compose.ui.graphics.vector.PathNode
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
 * selectedMethod is only read here and never written, and its string drives both the icon tint and
 * the check mark.
 */
internal class PaymentTypeSelectionCodContent(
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
        // a0.l_2.a is the base for every modifier below; only the row adds the 12f padding and the
        // 1.0f passed to c_2.e.
        val modifier = a0.l_2.a
        val spacing = 12f
        val rowModifier = c_2.e(a.j(modifier, spacing), 1.0f)
        val centerVertically = b_2.n
        // Row: delivery icon, title and subtitle, and a check mark when this option is selected
        val rowPolicy = r0_2.b(s.m_2.a, centerVertically, composer, 48)
        val composerImpl = composer as O.q_2
        // The row's key hash, locals and modifier are captured first and written in after the O_3
        // branch; the column block repeats this order with its own variables.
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
        // startAndBind runs only when O_3 is true or M() no longer equals the captured hash, so an
        // unchanged hash is left as it is.
        if (composerImpl.O_3 || composerImpl.M() != rowKeyHash) {
            ComposeHelpers.startAndBind(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        val setModifier = j_2.d
        O.d_2.U(setModifier, composer, rowContentModifier)
        // Lazily builds and caches the Filled.DeliveryDining vector icon
        var deliveryIcon = C1.a.o
        if (deliveryIcon == null) {
            val builder = n0.e_2("Filled.DeliveryDining", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val black = u_2.b
            val fill = W_2(black)
            val path = c0_2.b(19.0f, 7.0f)
            path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.f(-3.0f)
            path.n(2.0f)
            path.f(3.0f)
            path.n(2.65f)
            path.g(13.52f, 14.0f)
            path.e(10.0f)
            path.m(9.0f)
            path.e(6.0f)
            path.c(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
            path.n(3.0f)
            path.f(2.0f)
            path.c(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
            path.l(3.0f, -1.34f, 3.0f, -3.0f)
            path.f(4.48f)
            path.g(19.0f, 10.35f)
            path.m(7.0f)
            path.a()
            path.i(7.0f, 17.0f)
            path.c(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.f(2.0f)
            path.b(8.0f, 16.55f, 7.55f, 17.0f, 7.0f, 17.0f)
            path.a()
            n0.e_2.a(builder, path.d, 0, fill)
            // The second shape is written as a raw PathNode list with capacity 32 rather than
            // through c0_2, but it is added with the same black fill and 0 argument.
            val boxFill = W_2(black)
            val boxPath = ArrayList<androidx.compose.ui.graphics.vector.PathNode>(32)
            boxPath.add(PathNode.MoveTo(5.0f, 6.0f))
            boxPath.add(PathNode.RelativeHorizontalTo(5.0f))
            boxPath.add(PathNode.RelativeVerticalTo(2.0f))
            boxPath.add(PathNode.RelativeHorizontalTo(-5.0f))
            boxPath.add(n0.j_2.c)
            n0.e_2.a(builder, boxPath, 0, boxFill)
            val wheelFill = W_2(black)
            val wheelPath = c0_2.b(19.0f, 13.0f)
            wheelPath.c(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            wheelPath.l(1.34f, 3.0f, 3.0f, 3.0f)
            wheelPath.l(3.0f, -1.34f, 3.0f, -3.0f)
            wheelPath.k(20.66f, 13.0f, 19.0f, 13.0f)
            wheelPath.a()
            wheelPath.i(19.0f, 17.0f)
            wheelPath.c(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            wheelPath.l(0.45f, -1.0f, 1.0f, -1.0f)
            wheelPath.l(1.0f, 0.45f, 1.0f, 1.0f)
            wheelPath.k(19.55f, 17.0f, 19.0f, 17.0f)
            wheelPath.a()
            n0.e_2.a(builder, wheelPath.d, 0, wheelFill)
            // The vector is finished only after all three paths have been added, so the cached
            // icon is always complete.
            deliveryIcon = builder.b()
            C1.a.o = deliveryIcon
        }
        composerImpl.W(1429235915)
        // Primary color when selected, gray otherwise
        val iconTint: Long
        // The match is exact, so "COD" or " cod" gives a gray icon. The check-mark test below uses
        // the same literal, so both must change together.
        if (`PaymentTypeSelectionDialog$lambda$45`(selectedMethod) == "cod") {
            val colorSchemeLocal = t0_2.a
            iconTint = ((composer as O.q_2).k(colorSchemeLocal) as ColorScheme).a
        } else {
            iconTint = u_2.c
        }
        composerImpl.q(false)
        h1_2.a(deliveryIcon, null, c_2.m(modifier, 20f), iconTint, composer, 432, 0)
        s.e_2.b(composer, c_2.q(modifier, spacing))
        // The column takes s.m_2.c and b_2.p in place of the row's s.m_2.a and centerVertically,
        // and its modifier is the bare base without padding.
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
        // The title passes D_2.g0(13) and 0L for color, while the subtitle passes D_2.g0(10) and
        // u_2.c; only the title sets a weight.
        x4.b("پرداخت درب منزل (COD)", null, 0L,
            D_2.g0(13), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
        val subtitleSize = D_2.g0(10)
        x4.b("تسویه نقدی هنگام تحویل کالا",
            null, u_2.c, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
        // The check-mark block sits between this q(true) and the last one, which mirror the
        // column's a0() and the row's a0() in reverse.
        composerImpl.q(true)
        composerImpl.W(1429252805)
        // For example, if selectedMethod holds "online", this block is skipped and the row shows a
        // gray icon with no check. If it holds "cod", a spacer taking RowScopeInstance.a(1.0f)
        // comes first, then the tinted check.
        if (`PaymentTypeSelectionDialog$lambda$45`(selectedMethod) == "cod") {
            s.e_2.b(composer, s.RowScopeInstance.a(1.0f))
            val checkIcon = U1.a.j()
            val colorSchemeLocal = t0_2.a
            val checkTint = ((composer as O.q_2).k(colorSchemeLocal) as ColorScheme).a
            h1_2.a(checkIcon, null, c_2.m(modifier, 18f), checkTint, composer, 432, 0)
        }
        composerImpl.q(false)
        composerImpl.q(true)
    }
}
