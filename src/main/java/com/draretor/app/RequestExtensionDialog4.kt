/*
 * Builds the body of a request-extension dialog from shared state. When the isLoading flag is true
 * it emits a full-width box of fixed height. Otherwise it emits a column spaced by 12 that may
 * contain a free-extension section, followed by a label, a text entry bound to selectedDays and,
 * when the entered day count is positive, a payable-amount line. Edits to the entry go through the
 * companion helpers back into selectedDays. Because each pass rereads that state, the next pass
 * recomputes the total.
 */
package com.draretor.app

import O.*
import K.*
import x2.a
import K.o2_2
import K.t0_2
import K.x4
import K.y3
import O.m_2
import android.content.Context
import com.draretor.app.util.normalize
import java.util.Locale
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.MutableState

/**
 * The three MutableState parameters are read on every pass, so changes to them decide the branch
 * and text shown. viewModel, request, context and onDismiss are only handed on to the
 * free-extension content.
 */
internal class RequestExtensionDialog4(
    private val isLoading: MutableState<Boolean>,
    private val options: MutableState<Map<*, *>?>,
    private val viewModel: MarketplaceViewModel,
    private val request: DraretorRequest,
    private val context: Context,
    private val onDismiss: K2.a,
    private val selectedDays: MutableState<String>
) : K2.e_2 {

    /**
     * Generic two-argument entry point. It casts the first argument to the composer type, narrows
     * the second to an Int and returns the shared x2.p_2.a result.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        invoke(o as m_2, (o1 as Number).toInt())
        return x2.p_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        // Nothing changed and the composer allows skipping: reuse the previous content
        if ((changed and 3) == 2) {
            val skipComposer = composer as O.q_2
            if (skipComposer.D()) {
                skipComposer.Q()
                return
            }
        }
        val loading = requestExtensionDialogIsLoading(isLoading)
        val baseModifier = a0.l_2.a
        // The loading and content branches use different integer keys but build their outer node
        // in the same call order.
        if (loading) {
            val loadingComposer = composer as O.q_2
            loadingComposer.W(1365072522)
            // Width fraction 1.0 and a height value of 100 give the loading box a fixed height, so
            // the dialog does not collapse while options load.
            val boxModifier = androidx.compose.foundation.layout.c_2.g(
                androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f),
                100f
            )
            val boxPolicy = s.r_2.e(a0.b_2.h, false)
            val boxKeyHash = loadingComposer.P_3
            val boxLocals = loadingComposer.m()
            val boxMaterialized = a0.a.d(loadingComposer, boxModifier)
            val boxConstructor = z0.j_2.b
            loadingComposer.a0()
            // The node is constructed only when O_3 is true. Otherwise the existing node is
            // reused, and the policy, locals, key hash and modifier setters below update it.
            if (loadingComposer.O_3) {
                loadingComposer.l(boxConstructor)
            } else {
                loadingComposer.j0()
            }
            O.d_2.U(z0.j_2.f, loadingComposer, boxPolicy)
            O.d_2.U(z0.j_2.e, loadingComposer, boxLocals)
            val boxKeyHashSetter = z0.j_2.g
            // The key hash is rewritten only on creation or when the stored value differs, which
            // avoids redundant updates on later passes.
            if (loadingComposer.O_3 || loadingComposer.M() != boxKeyHash) {
                AppUtils.applyCompositeKeyHash(boxKeyHash, loadingComposer, boxKeyHash, boxKeyHashSetter)
            }
            O.d_2.U(z0.j_2.d, loadingComposer, boxMaterialized)
            K.A2_2.a(null, 0L, 0.0f, 0L, 0, loadingComposer, 0, 31)
            loadingComposer.q(true)
            loadingComposer.q(false)
        } else {
            val columnComposer = composer as O.q_2
            columnComposer.W(1365346097)
            val spacing = 12f
            val arrangement = s.m_2.g(spacing)
            val optionsState = options
            val marketplaceViewModel = viewModel
            val draretorRequest = request
            val dialogContext = context
            val dismiss = onDismiss
            val selectedDaysState = selectedDays
            val columnPolicy = s.x_2.a(arrangement, a0.b_2.p, columnComposer, 6)
            val columnKeyHash = columnComposer.P_3
            val columnLocals = columnComposer.m()
            val columnMaterialized = a0.a.d(columnComposer, baseModifier)
            val columnConstructor = z0.j_2.b
            columnComposer.a0()
            if (columnComposer.O_3) {
                columnComposer.l(columnConstructor)
            } else {
                columnComposer.j0()
            }
            O.d_2.U(z0.j_2.f, columnComposer, columnPolicy)
            O.d_2.U(z0.j_2.e, columnComposer, columnLocals)
            val columnKeyHashSetter = z0.j_2.g
            if (columnComposer.O_3 || columnComposer.M() != columnKeyHash) {
                AppUtils.applyCompositeKeyHash(columnKeyHash, columnComposer, columnKeyHash, columnKeyHashSetter)
            }
            O.d_2.U(z0.j_2.d, columnComposer, columnMaterialized)
            // Only a real Boolean under "free_available" turns the section on. A null map, a
            // missing key, or a value such as the string "true" all leave hasFreeExtension false.
            val map = requestExtensionDialogOptions(optionsState)
            var freeAvailable: Boolean? = null
            val freeValue: Any? = if (map != null) map.get("free_available") else null
            if (freeValue is Boolean) {
                freeAvailable = freeValue
            }
            val hasFreeExtension = if (freeAvailable != null) freeAvailable else false
            columnComposer.W(-719247443)
            if (hasFreeExtension) {
                // The section colour is the scheme's first colour at alpha 0.1, and its corner
                // value reuses the column's 12 spacing.
                val cardColor = h0.u_2.b((columnComposer.k(t0_2.a) as ColorScheme).a, 0.1f)
                val cardShape = z.e_2.a(spacing)
                y3.a(
                    androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), cardShape, cardColor, 0L, 0.0f, 0.0f, null,
                    W.b_2.c(
                        1093802061,
                        RequestExtensionDialog4FreeExtension(marketplaceViewModel, draretorRequest, dialogContext, dismiss),
                        columnComposer
                    ),
                    columnComposer, 12582918, 120
                )
                K.y1_2.f(
                    androidx.compose.foundation.layout.a.l(baseModifier, 0.0f, 4f, 1),
                    0.0f, 0L, columnComposer, 6, 6
                )
            }
            columnComposer.q(false)
            val labelWeight = N0.k_2.i
            x4.b(
                "تمدید ویژه (هر روز ۲,۰۰۰ تومان):",
                null, 0L, P.D_2.g0(13), null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                columnComposer, 199686, 0, 131030
            )
            val daysText = requestExtensionDialogSelectedDays(selectedDaysState)
            val keyboardOptions = A.o0_2(3, 0, 123)
            val fieldModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
            val fieldShape = z.e_2.a(spacing)
            columnComposer.W(-719189288)
            // A new lambda is created and stored only when M() returns the O.l_2.a marker. Later
            // passes cast and reuse the stored object, so the callback identity stays stable
            // across recompositions.
            var remembered = columnComposer.M()
            if (remembered == O.l_2.a) {
                remembered = { value: Any? -> onSelectedDaysChange(selectedDaysState, value as String) }
                columnComposer.g0(remembered)
            }
            val onValueChange = remembered as K2.c_2
            columnComposer.q(false)
            o2_2.a(
                daysText, onValueChange, fieldModifier, false, false, null,
                ComposableSingletonsMyRequestsScreenKt.getLambda15(), null, null, null, null,
                null, null, false, null, keyboardOptions, null, false, 0, 0, null, fieldShape, null,
                columnComposer, 1573296, 196608, 0, 6258616
            )
            // The entered text is normalized before parsing. Anything A0 returns as null, such as
            // an empty or non-numeric entry, counts as zero days.
            val parsedDays = S2.n_2.A0(normalize(requestExtensionDialogSelectedDays(selectedDaysState)))
            val days: Int
            if (parsedDays != null) {
                days = parsedDays
            } else {
                days = 0
            }
            // Each extension day costs 2,000 toman
            val totalPrice = days * 2000
            columnComposer.W(-719173083)
            // Zero or negative counts show no amount line. For example, "5" gives days 5 and
            // totalPrice 10000, which is printed with the fa locale's digit grouping between the
            // two fixed phrases.
            if (days > 0) {
                val priceText = "مبلغ قابل پرداخت: " +
                    String.format(Locale("fa"), "%,d", totalPrice) +
                    " تومان"
                val priceColor = (columnComposer.k(t0_2.a) as ColorScheme).a
                val priceWeight = N0.k_2.k
                x4.b(
                    priceText, androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), priceColor, 0L, null,
                    priceWeight, null, 0L, null, T0.i_2(3), 0L, 0, false, 0, 0, null, null,
                    columnComposer, 196656, 0, 130520
                )
            }
            // The three closing calls unwind, in reverse order, what this branch opened: the price
            // key group, the column node and the outer branch key.
            columnComposer.q(false)
            columnComposer.q(true)
            columnComposer.q(false)
        }
    }

    /**
     * Reads the flag on each pass, so flipping isLoading switches branches on the next run.
     */
    private fun requestExtensionDialogIsLoading(state: MutableState<Boolean>): Boolean = state.value

    /** The loaded options ("free_available" ...), or null while none arrived. */
    @Suppress("UNCHECKED_CAST")
    private fun requestExtensionDialogOptions(state: MutableState<Map<*, *>?>): Map<String, Any?>? = state.value as Map<String, Any?>?

    private fun requestExtensionDialogSelectedDays(state: MutableState<String>): String = state.value

    /**
     * Static helpers that the remembered lambda calls to write text edits back into the shared
     * state.
     */
    companion object {
        @JvmStatic
        fun onSelectedDaysChange(state: MutableState<String>, value: String): x2.p_2 {
            return selectedDaysChanged(state, value)
        }

        private fun selectedDaysChanged(state: MutableState<String>, it: String): x2.p_2 {
            requestExtensionDialogSetSelectedDays(state, it)
            return x2.p_2.a
        }

        /**
         * A plain assignment with no validation: any string, including an empty or non-numeric
         * one, is stored as typed, and the parsing step decides what it is worth.
         */
        private fun requestExtensionDialogSetSelectedDays(state: MutableState<String>, value: String) {
            state.value = value
        }
    }
}
