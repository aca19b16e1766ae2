/*
 * Fills a card's ColumnScope with a column node holding three full-width rows of label and value
 * strings, each pair emitted through restartProductSpecItem, with K.y1_2.f dividers after the
 * first two rows. Every node follows the same sequence: save P_3 and m(), build the modifier with
 * a0.a.d, call a0(), branch on O_3, and apply the policy, locals, key hash and modifier through
 * O.d_2.U. A later q(true) matches each such node. Missing product fields fall back to fixed
 * texts, and three vector icons are built once and kept in static fields.
 */
package com.draretor.app

import O.*
import K.*
import x2.a
import K.t0_2
import com.draretor.app.data.model.Product
import com.draretor.app.ui.theme.ColorKt
import java.util.ArrayList
import java.util.Locale
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.vector.PathNode

internal class ProductInfoCardLambda(private val product: Product) : Function3<ColumnScope, O.m_2, Int, Unit> {
    override fun invoke(cardScope: ColumnScope, composer: O.m_2, changed: Int) {
        // Only bit 4 set with bit 0 clear can exit early: changed=16 checks D(), while changed=17
        // or changed=0 always goes on.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as O.q_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        val modifierCompanion = a0.l_2.a
        val spacing = 16f
        val paddedModifier = androidx.compose.foundation.layout.a.j(modifierCompanion, spacing)
        val columnArrangement = s.m_2.g(spacing)
        val columnPolicy = s.x_2.a(columnArrangement, a0.b_2.p, composer, 6)
        val composerImpl = composer as O.q_2
        // P_3 is saved before a0() so that the check before applyCompositeKeyHash can compare it
        // with M() afterwards.
        val columnKeyHash = composerImpl.P_3
        val columnLocals = composerImpl.m()
        val columnModifier = a0.a.d(composer, paddedModifier)
        val nodeFactory = z0.j_2.b
        // a0() is followed by l(nodeFactory) when O_3 is true and by j0() otherwise. All three
        // rows repeat this with the same nodeFactory and setters.
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        val setMeasurePolicy = z0.j_2.f
        O.d_2.U(setMeasurePolicy, composer, columnPolicy)
        val setLocals = z0.j_2.e
        O.d_2.U(setLocals, composer, columnLocals)
        val setKeyHash = z0.j_2.g
        // The key hash is applied when O_3 is true or when M() no longer equals the saved hash;
        // otherwise the call is skipped.
        if (composerImpl.O_3 || composerImpl.M() != columnKeyHash) {
            AppUtils.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = z0.j_2.d
        O.d_2.U(setModifier, composer, columnModifier)

        // First row: unit price and unit
        val firstRowWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
        // Arrangement, alignment and the setter objects are fetched once and shared by all three
        // rows.
        val rowArrangement = s.m_2.g
        val rowAlignment = a0.b_2.m
        val firstRowPolicy = s.r0_2.b(rowArrangement, rowAlignment, composer, 6)
        val firstRowKeyHash = composerImpl.P_3
        val firstRowLocals = composerImpl.m()
        val firstRowModifier = a0.a.d(composer, firstRowWidth)
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        O.d_2.U(setMeasurePolicy, composer, firstRowPolicy)
        O.d_2.U(setLocals, composer, firstRowLocals)
        if (composerImpl.O_3 || composerImpl.M() != firstRowKeyHash) {
            AppUtils.applyCompositeKeyHash(firstRowKeyHash, composerImpl, firstRowKeyHash, setKeyHash)
        }
        O.d_2.U(setModifier, composer, firstRowModifier)
        // A null price yields the fixed fallback text instead of going through
        // AppUtils.formatWithSuffix with the fa locale and the "%,d" pattern.
        val priceText = product.price?.let {
            AppUtils.formatWithSuffix(arrayOf<Any?>(it), 1, Locale("fa"), "%,d", " تومان")
        } ?: "توافقی"
        restartProductSpecItem("قیمت واحد", priceText, U1.a.p(), 0L, 6, 8, composer, 0)
        // The same unit fallback appears again in the minimum-order text of the second row.
        val unitText = product.unit ?: "عدد"
        // The icon is built only while H.a.d is null and is then stored there, so later
        // invocations reuse it and skip building the path.
        var straightenIcon = H.a.d
        if (straightenIcon == null) {
            val builder = n0.e_2("Filled.Straighten", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = h0.W_2(h0.u_2.b)
            val path = A.c0_2.c(21.0f, 6.0f, 3.0f, 6.0f)
            path.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.n(8.0f)
            path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.f(18.0f)
            path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.g(23.0f, 8.0f)
            path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            A.c0_2.m(path, 21.0f, 16.0f, 3.0f, 16.0f)
            path.g(3.0f, 8.0f)
            path.f(2.0f)
            path.n(4.0f)
            path.f(2.0f)
            path.g(7.0f, 8.0f)
            path.f(2.0f)
            path.n(4.0f)
            path.f(2.0f)
            path.g(11.0f, 8.0f)
            path.f(2.0f)
            path.n(4.0f)
            path.f(2.0f)
            path.g(15.0f, 8.0f)
            path.f(2.0f)
            path.n(4.0f)
            path.f(2.0f)
            path.g(19.0f, 8.0f)
            path.f(2.0f)
            path.n(8.0f)
            path.a()
            n0.e_2.a(builder, path.d, 0, fill)
            straightenIcon = builder.b()
            H.a.d = straightenIcon
        }
        restartProductSpecItem("واحد", unitText, straightenIcon, 0L, 6, 8, composer, 0)
        // This q(true) matches the first row's a0(). The four a0() calls and four q(true) calls
        // pair up as row, row, row and column.
        composerImpl.q(true)
        val colorSchemeLocal = t0_2.a
        // The divider gets h0.u_2.b applied to ColorScheme.q with 0.05f, and it follows only the
        // first and second rows.
        K.y1_2.f(null, 0.0f, h0.u_2.b((composerImpl.k(colorSchemeLocal) as ColorScheme).q, 0.05f), composer, 0, 3)

        // Second row: minimum order and stock
        val secondRowWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
        val secondRowPolicy = s.r0_2.b(rowArrangement, rowAlignment, composer, 6)
        val secondRowKeyHash = composerImpl.P_3
        val secondRowLocals = composerImpl.m()
        val secondRowModifier = a0.a.d(composer, secondRowWidth)
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        O.d_2.U(setMeasurePolicy, composer, secondRowPolicy)
        O.d_2.U(setLocals, composer, secondRowLocals)
        if (composerImpl.O_3 || composerImpl.M() != secondRowKeyHash) {
            AppUtils.applyCompositeKeyHash(secondRowKeyHash, composerImpl, secondRowKeyHash, setKeyHash)
        }
        O.d_2.U(setModifier, composer, secondRowModifier)
        // Example: min_order 10 with unit null gives "10 عدد".
        restartProductSpecItem("حداقل سفارش",
            "${product.min_order} ${product.unit ?: "عدد"}", M2.a.s(), 0L, 6, 8, composer, 0)
        // Example: stock 5 gives "5 واحد", and a null stock gives the fixed fallback text.
        val stockText = product.stock?.let { "$it واحد" } ?: "نامحدود"
        // Cached in H.a.f the same way the Straighten icon is cached in H.a.d.
        var warehouseIcon = H.a.f
        if (warehouseIcon == null) {
            val builder = n0.e_2("Filled.Warehouse", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = h0.W_2(h0.u_2.b)
            val path = O.X0_2(2)
            path.i(22.0f, 21.0f)
            path.m(7.0f)
            path.g(12.0f, 3.0f)
            path.g(2.0f, 7.0f)
            path.n(14.0f)
            path.f(5.0f)
            path.n(-9.0f)
            path.f(10.0f)
            path.n(9.0f)
            path.e(22.0f)
            path.a()
            path.i(11.0f, 19.0f)
            path.e(9.0f)
            path.n(2.0f)
            path.f(2.0f)
            path.m(19.0f)
            path.a()
            path.i(13.0f, 16.0f)
            path.f(-2.0f)
            path.n(2.0f)
            path.f(2.0f)
            path.m(16.0f)
            path.a()
            A.c0_2.s(path, 15.0f, 19.0f, -2.0f, 2.0f)
            path.f(2.0f)
            path.m(19.0f)
            path.a()
            n0.e_2.a(builder, path.d, 0, fill)
            warehouseIcon = builder.b()
            H.a.f = warehouseIcon
        }
        restartProductSpecItem("موجودی انبار", stockText, warehouseIcon, 0L, 6, 8, composer, 0)
        composerImpl.q(true)
        // Second divider, with the same value as the first; no divider follows the third row.
        K.y1_2.f(null, 0.0f, h0.u_2.b((composerImpl.k(colorSchemeLocal) as ColorScheme).q, 0.05f), composer, 0, 3)

        // Third row: maximum order and availability
        val thirdRowWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
        val thirdRowPolicy = s.r0_2.b(rowArrangement, rowAlignment, composer, 6)
        val thirdRowKeyHash = composerImpl.P_3
        val thirdRowLocals = composerImpl.m()
        val thirdRowModifier = a0.a.d(composer, thirdRowWidth)
        composerImpl.a0()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        O.d_2.U(setMeasurePolicy, composer, thirdRowPolicy)
        O.d_2.U(setLocals, composer, thirdRowLocals)
        if (composerImpl.O_3 || composerImpl.M() != thirdRowKeyHash) {
            AppUtils.applyCompositeKeyHash(thirdRowKeyHash, composerImpl, thirdRowKeyHash, setKeyHash)
        }
        O.d_2.U(setModifier, composer, thirdRowModifier)
        // Example: max_order 20 gives "20 واحد", and null gives the fallback text.
        val maxOrderText = product.max_order?.let { "$it واحد" } ?: "بدون سقف"
        // Cached in C1.a.v; both arrow paths are added to the same builder before b() runs.
        var doubleArrowUpIcon = C1.a.v
        if (doubleArrowUpIcon == null) {
            val builder = n0.e_2("Filled.KeyboardDoubleArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val black = h0.u_2.b
            val fill = h0.W_2(black)
            val upperArrow = ArrayList<Any>(32)
            // Trace: from (6, 17.59) the relative moves reach (7.41, 19), (12, 14.42), (16.59,
            // 19), (18, 17.59) and (12, 11.59) before the close.
            upperArrow.add(PathNode.MoveTo(6.0f, 17.59f))
            upperArrow.add(PathNode.RelativeLineTo(1.41f, 1.41f))
            upperArrow.add(PathNode.RelativeLineTo(4.59f, -4.58f))
            upperArrow.add(PathNode.RelativeLineTo(4.59f, 4.58f))
            upperArrow.add(PathNode.RelativeLineTo(1.41f, -1.41f))
            upperArrow.add(PathNode.RelativeLineTo(-6.0f, -6.0f))
            // One close node object is added to both path lists.
            val close = n0.j_2.c
            upperArrow.add(close)
            n0.e_2.a(builder, upperArrow, 0, fill)
            val secondFill = h0.W_2(black)
            val lowerArrow = ArrayList<Any>(32)
            // The lower arrow repeats the same relative moves from (6, 11), 6.59 units less in y,
            // and ends at (12, 5).
            lowerArrow.add(PathNode.MoveTo(6.0f, 11.0f))
            lowerArrow.add(PathNode.RelativeLineTo(1.41f, 1.41f))
            lowerArrow.add(PathNode.RelativeLineTo(4.59f, -4.58f))
            lowerArrow.add(PathNode.RelativeLineTo(4.59f, 4.58f))
            lowerArrow.add(PathNode.RelativeLineTo(1.41f, -1.41f))
            lowerArrow.add(PathNode.RelativeLineTo(-6.0f, -6.0f))
            lowerArrow.add(close)
            n0.e_2.a(builder, lowerArrow, 0, secondFill)
            doubleArrowUpIcon = builder.b()
            C1.a.v = doubleArrowUpIcon
        }
        restartProductSpecItem("حداکثر سفارش", maxOrderText, doubleArrowUpIcon, 0L, 6, 8, composer, 0)
        // is_available picks both the text and the colour, ColorKt.getSuccessGreen() or h0.u_2.c.
        // This call passes 0 where the other calls pass 8.
        restartProductSpecItem("وضعیت",
            if (product.is_available) "موجود" else "عدم موجودی", U1.a.j(),
            if (product.is_available) ColorKt.getSuccessGreen() else h0.u_2.c, 6, 0, composer, 0)
        // The first q(true) matches the third row's a0() and the second matches the column's, so
        // four a0() calls meet four q(true) calls in total.
        composerImpl.q(true)
        composerImpl.q(true)
    }
}
