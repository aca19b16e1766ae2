/*
 * Renders the ad-banner screen body inside the scaffold padding. It shows either the banner
 * creation form or the user's banner list, chosen by showCreateForm, with a loading overlay shown
 * over the list. Click callbacks are remembered in composer slots and rebuilt when a captured
 * viewModel, context or marketplaceViewModel instance changes. Submitting goes through
 * onSubmitBanner to submitBannerRequest and closes the form on success. Paying goes through
 * onPayForBanner to payForBanner, whose result onPaymentResult turns into a toast, a home-data
 * refresh or the insufficient-balance dialog flag.
 */
package com.draretor.app

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * Holds no UI state of its own. The form/list choice and the dialog flag live in the two
 * MutableState fields, so writes made here recompose whatever reads those states.
 */
internal class BannerFormContent(
    private val viewModel: BannerViewModel,
    private val authViewModel: AuthViewModel,
    private val context: Context,
    private val marketplaceViewModel: MarketplaceViewModel?,
    private val showCreateForm: MutableState<Boolean>,
    private val showInsufficientBalanceDialog: MutableState<Boolean>
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, skipping: Int) {
        var changed = skipping
        // When the caller supplied no change bits for padding (low bits 0), they are computed
        // here: 4 if padding differs from the last composition, else 2.
        if ((skipping and 6) == 0) {
            changed = skipping or if (composer.changed(padding)) 4 else 2
        }
        // The body is skipped only when bits 16 and 2 are set, bit 1 is clear, and the composer
        // can skip. For example, skipping = 16 with unchanged padding gives changed = 18 and
        // skips. A padding change gives 20, and 20 and 0x13 = 16, so the body recomposes.
        if ((changed and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = androidx.compose.foundation.layout.c_2.c(
            androidx.compose.foundation.layout.a.i(Modifier, padding), 1.0f
        )
        val measurePolicy = s.r_2.e(a0.b_2.d, false)
        @OptIn(InternalComposeApi::class) val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = a0.a.d(composer, modifier)
        val nodeFactory = z0.j_2.b
        // Emit the box layout node
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        O.d_2.U(z0.j_2.f, composer, measurePolicy)
        O.d_2.U(z0.j_2.e, composer, localMap)
        val setCompositeKeyHash = z0.j_2.g
        // The key hash is bound only on first insertion or when the remembered value no longer
        // matches it, so steady recompositions leave it alone.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeHelpers.startAndBind(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        O.d_2.U(z0.j_2.d, composer, materializedModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // Exactly one branch runs per composition, each in its own replace group with a different
        // key. Toggling showCreateForm therefore replaces the subtree instead of reusing the other
        // branch's slots.
        if (showCreateForm.value) {
            composer.startReplaceGroup(-1176949666)
            val adPlans = viewModel.adPlans
            // With no current user or no phone number, the form receives an empty string.
            val phoneNumber = authViewModel.currentUser?.phoneNumber ?: ""
            composer.startReplaceGroup(-1839076128)
            var onCancel = composer.rememberedValue()
            // onCancel captures only showCreateForm, so it is created once and never invalidated.
            if (onCancel === Composer.Empty) {
                onCancel = { hideCreateForm(showCreateForm) }
                composer.updateRememberedValue(onCancel)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1839073647)
            // The non-short-circuit or makes both changedInstance calls run every time, keeping
            // the sequence of slot reads the same on each composition.
            val submitInvalid = composer.changedInstance(viewModel) or composer.changedInstance(context)
            var onSubmit = composer.rememberedValue()
            if (submitInvalid || onSubmit === Composer.Empty) {
                // The lambda captures viewModel and context, which is why a new instance of either
                // rebuilds it.
                onSubmit = { planId: Long, title: String, description: String, phone: String, uri: Uri ->
                    onSubmitBanner(viewModel, context, showCreateForm, planId, title, description, phone, uri)
                }
                composer.updateRememberedValue(onSubmit)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            runComposable(composer, 0) {
                CreateBannerForm(
                    adPlans, phoneNumber, onCancel as () -> Unit,
                    onSubmit as (Long, String, String, String, Uri) -> Unit,
                    viewModel.isLoading
                )
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1175996385)
            val myBanners = viewModel.myBanners
            composer.startReplaceGroup(-1839047391)
            // These three instances are checked because the pay callback captures all of them.
            val payInvalid = composer.changedInstance(viewModel) or composer.changedInstance(context) or
                composer.changedInstance(marketplaceViewModel)
            var onPay = composer.rememberedValue()
            if (payInvalid || onPay === Composer.Empty) {
                val payForBanner: (Long) -> Unit = { planId ->
                    onPayForBanner(viewModel, context, marketplaceViewModel, showInsufficientBalanceDialog, planId)
                }
                composer.updateRememberedValue(payForBanner)
                onPay = payForBanner
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            val payById = onPay as (Long) -> Unit
            // BannerList hands the card's banner on; the payment goes by its id.
            runComposable(composer, 0) { BannerList(myBanners, { banner -> payById(banner.id) }, viewModel.isLoading) }
            composer.endReplaceGroup()
        }
        composer.startReplaceGroup(-1839023400)
        // The overlay appears only while loading and only over the list. The form gets isLoading
        // as a parameter instead.
        if (viewModel.isLoading && !showCreateForm.value) {
            K.A2_2.a(boxScope.align(Modifier, a0.b_2.h), 0L, 0.0f, 0L, 0, composer, 0, 30)
        }
        composer.endReplaceGroup()
        // Closes the node opened by startReusableNode. Each branch above ends its own replace
        // groups before reaching this point.
        composer.endNode()
    }

    /**
     * Routes a payment result three ways. Success shows a short toast and refreshes home data when
     * a marketplace view model exists. The exact message INSUFFICIENT_BALANCE raises the dialog
     * flag with no toast. Any other failure shows the message, or a fixed fallback when it is
     * null, as a long toast.
     */
    private fun onPaymentResult(
        context: Context,
        marketplaceViewModel: MarketplaceViewModel?,
        showInsufficientBalanceDialog: MutableState<Boolean>,
        success: Boolean,
        message: String?
    ) {
        if (success) {
            Toast.makeText(
                context,
                "\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f.",
                Toast.LENGTH_SHORT
            ).show()
            marketplaceViewModel?.refreshHomeData()
        } else if (message == "INSUFFICIENT_BALANCE") {
            showInsufficientBalanceDialog.value = true
        } else {
            Toast.makeText(
                context,
                message ?: "\u062e\u0637\u0627 \u062f\u0631 \u067e\u0631\u062f\u0627\u062e\u062a",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun onPayForBanner(
        viewModel: BannerViewModel,
        context: Context,
        marketplaceViewModel: MarketplaceViewModel?,
        showInsufficientBalanceDialog: MutableState<Boolean>,
        planId: Long
    ) {
        // The outcome is handled only inside this callback, by onPaymentResult.
        viewModel.payForBanner(planId) { success, message ->
            onPaymentResult(context, marketplaceViewModel, showInsufficientBalanceDialog, success, message)
        }
    }

    private fun onSubmitBanner(
        viewModel: BannerViewModel,
        context: Context,
        showCreateForm: MutableState<Boolean>,
        planId: Long,
        title: String,
        description: String,
        phone: String,
        uri: Uri
    ) {
        // The form fields are forwarded unchanged. The same context is reused for the result
        // toasts.
        viewModel.submitBannerRequest(context, planId, title, description, phone, uri) { success, message ->
            onBannerSubmitResult(context, showCreateForm, success, message)
        }
    }

    private fun onBannerSubmitResult(
        context: Context,
        showCreateForm: MutableState<Boolean>,
        success: Boolean,
        message: String?
    ) {
        // On success the form closes, so the list branch is composed next. On failure the form
        // stays shown with an error toast, using a fixed fallback when the message is null.
        if (success) {
            Toast.makeText(
                context,
                "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0634\u0645\u0627 \u062b\u0628\u062a \u0634\u062f. \u0645\u062f\u06cc\u0631\u06cc\u062a \u062c\u0647\u062a \u0647\u0645\u0627\u0647\u0646\u06af\u06cc \u0628\u0627 \u0634\u0645\u0627 \u062a\u0645\u0627\u0633 \u0645\u06cc\u200c\u06af\u06cc\u0631\u062f.",
                Toast.LENGTH_LONG
            ).show()
            hideCreateForm(showCreateForm)
        } else {
            Toast.makeText(
                context,
                message ?: "\u062e\u0637\u0627 \u062f\u0631 \u062b\u0628\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Both the cancel callback and a successful submit close the form through this method.
     */
    private fun hideCreateForm(showCreateForm: MutableState<Boolean>) {
        showCreateForm.value = false
    }
}
