/*
 * Lays out an order-success panel: a column padded by 24 holding a success-green icon, a 16
 * spacer, a bold Persian message, a 24 spacer and a full-width PrimaryButton. Pressing the button
 * sets showOrderSuccessSlideshow to false, which lets whatever reads that state hide the panel.
 * The button's click lambda is built once and handed to g0.
 */
package com.draretor.app

import K.*
import O.*
import K.F4
import K.x4
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.draretor.app.ui.PrimaryButton
import com.draretor.app.ui.theme.ColorKt
import androidx.compose.material3.Typography

internal class ChatDetailScreen16Part1(
    private val showOrderSuccessSlideshow: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        if ((i and 3) != 2 || !(composer as O.q_2).D()) {
            val modifier = a0.l_2.a
            // The same 24 is reused for the spacer above the button, so changing it alters both
            // the outer padding and that gap.
            val padding = 24f
            val paddedModifier = androidx.compose.foundation.layout.a.j(modifier, padding)
            val horizontalAlignment = a0.b_2.q
            val measurePolicy = s.x_2.a(s.m_2.c, horizontalAlignment, composer, 48)
            val composerImpl = composer as O.q_2
            val compositeKeyHash = composerImpl.P_3
            val localMap = composerImpl.m()
            val materializedModifier = a0.a.d(composer, paddedModifier)
            val nodeConstructor = z0.j_2.b
            // Emit the column's layout node and apply its measure policy, locals and modifier
            composerImpl.a0()
            if (composerImpl.O_3) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.j0()
            }
            O.d_2.U(z0.j_2.f, composer, measurePolicy)
            O.d_2.U(z0.j_2.e, composer, localMap)
            val setCompositeKeyHash = z0.j_2.g
            // The hash is stored and applied only when O_3 is true or the value read back from M()
            // differs from it, so an unchanged hash is not reapplied.
            if (composerImpl.O_3 || composerImpl.M() != compositeKeyHash) {
                composerImpl.g0(compositeKeyHash); composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
            }
            O.d_2.U(z0.j_2.d, composer, materializedModifier)
            val icon = U1.a.j()
            val successGreen = ColorKt.getSuccessGreen()
            // The icon is sized 64 through c_2.m and tinted with ColorKt's success green, with no
            // content description.
            K.h1_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 64f), successGreen, composer, 432, 0)
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 16f))
            val fontWeight = N0.k_2.i
            val typography = F4.a
            // The text style is the h field of the Typography read through k(F4.a), so the message
            // follows the theme rather than a fixed size.
            val textStyle = ((composer as O.q_2).k(typography) as Typography).h
            x4.b(
                "ثبت سفارش شما انجام شد منتظر ادامه فرایند توسط فروشنده باشید",
                null, 0L, 0L, null, fontWeight, null, 0L, null, T0.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composer,
                196614, 0, 64990
            )
            s.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, padding))
            composerImpl.W(-144283388)
            var onDismiss: Any? = composerImpl.M()
            if (onDismiss === O.l_2.a) {
                onDismiss = ChatDetailScreen16Part1ElvisElse(showOrderSuccessSlideshow)
                composerImpl.g0(onDismiss)
            }
            composerImpl.q(false)
            runComposable(composer, 0) {
                PrimaryButton("متوجه شدم", onDismiss as () -> Unit, androidx.compose.foundation.layout.c_2.e(modifier, 1.0f))
            }
            // q(true) closes the node opened by a0() above, and every child call between the two
            // is placed inside the column.
            composerImpl.q(true)
        } else {
            (composer as O.q_2).Q()
        }
    }
}

private fun ChatDetailScreen16Part1ElvisElse(
    showOrderSuccessSlideshow: MutableState<Boolean>
): Function0<Unit> = { showOrderSuccessSlideshow.value = false }
