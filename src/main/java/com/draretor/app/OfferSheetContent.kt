/*
 * Shows a scrollable offer form for the request held in currentRequest and submits it through the
 * view model. The form's submit callback passes its fields to viewModel.sendProposal, whose result
 * callback either hides the sheet, reloads that request's proposals and shows a short toast, or
 * shows a long toast with the error. currentRequest must be non-null both when this is composed
 * and when the result arrives, since it is read with !!.
 */
package com.draretor.app

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Content of the bottom sheet used to submit an offer for the current request.
internal class OfferSheetContent(
    private val isProducerAd: Boolean,
    private val viewModel: MarketplaceViewModel,
    private val currentRequest: State<DraretorRequest?>,
    private val context: Context,
    private val showOfferSheet: MutableState<Boolean>,
) {

    @Composable
    fun ColumnScope.invoke() {
        // The column has its own scroll state, so a form taller than the sheet can still be
        // scrolled, with 32dp of padding below its last field.
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(bottom = 32.dp)) {
            val requestId = currentRequest.value!!.id
            // Only the exact requestType "bulk" gives true; any other value, or a null request,
            // gives false.
            val isBulk = currentRequest.value?.requestType == "bulk"
            // Dismissing only hides the sheet and sends nothing.
            val onDismiss = { showOfferSheet.value = false }
            // The submit lambda reads the request id again when it runs, not the requestId read at
            // composition.
            OfferSubmissionForm(
                requestId,
                isProducerAd,
                isBulk,
                onDismiss,
                { price, priceOther, quantity, time, desc, optionalNote, optionalDetail, remainingDays, images ->
                    viewModel.sendProposal(
                        currentRequest.value!!.id,
                        price,
                        priceOther,
                        quantity,
                        desc,
                        time,
                        optionalNote,
                        optionalDetail,
                        remainingDays,
                        images,
                        context
                    ) { success, error ->
                        if (success) {
                            showOfferSheet.value = false
                            // Proposals are reloaded for the id read when the result arrives.
                            viewModel.loadRequestProposals(currentRequest.value!!.id)
                            Toast.makeText(
                                context,
                                "\u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u0634\u0645\u0627 \u062b\u0628\u062a \u0634\u062f.",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // If the callback gives no error text, a fixed fallback message is
                            // shown instead.
                            Toast.makeText(
                                context,
                                error ?: "\u062e\u0637\u0627 \u062f\u0631 \u062b\u0628\u062a",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            )
        }
    }
}
