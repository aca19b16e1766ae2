/*
 * Renders the body of a request detail screen from the state passed in at construction. It shows a
 * spinner while isLoading is true. When currentRequest is null it shows an error state whose retry
 * reloads the request by requestId. Otherwise it shows a scrolling column with the owner header,
 * image gallery, status, title and detail sections. The requester panel is checked before the
 * recipient panel, so a user with both flags sees only the requester view. The offer bottom sheet
 * is separate from that branch: it shows whenever showOfferSheet is true and a request is loaded,
 * and dismissing it sets showOfferSheet back to false.
 */
package com.draretor.app

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.draretor.app.ui.ErrorState

internal class RequestDetailScreenContent(
    private val viewModel: MarketplaceViewModel,
    private val requestId: String,
    private val isLoading: MutableState<Boolean>,
    private val currentRequest: State<DraretorRequest?>,
    private val navController: NavHostController,
    private val isRequester: Boolean,
    private val proposals: List<DraretorOffer>,
    private val isRecipient: Boolean,
    private val authViewModel: AuthViewModel,
    private val chatViewModel: ChatViewModel,
    private val showOfferSheet: MutableState<Boolean>,
    private val isProducerAd: Boolean,
    private val context: Context
) {
    /**
     * The body reads isLoading, currentRequest and showOfferSheet through their State values, so a
     * change to any of them recomposes it; padding is applied to whichever of the three content
     * layouts is shown.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {

    if (isLoading.value) {
        Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Companion.Center) { CircularProgressIndicator(strokeWidth = 2.dp) }
    } else if (currentRequest.value == null) {
        ErrorState("آگهی مورد نظر یافت نشد.", { viewModel.loadSingleRequest(requestId) })
    } else {
        // The !! relies on the null check in the branch above; reading the value once into req
        // lets the whole column render from one snapshot of the request.
        val req = currentRequest.value!!; Column(modifier = Modifier.padding(padding).fillMaxWidth().verticalScroll(rememberScrollState())) {
            // A blank or null user name falls back to a fixed placeholder label, and a missing
            // creatorRole falls back to PRODUCER; tapping the header navigates to
            // public_profile/<ownerId> only when ownerId is non-null, and otherwise does nothing.
            OwnerProfileHeader(req.ownerAvatar, req.userName?.takeIf { it.isNotBlank() } ?: "کاربر پارسیلا", req.ownerRating, req.ownerRatingsCount, req.creatorRole ?: UserRole.PRODUCER) { req.ownerId?.let { navController.navigate("public_profile/$it") } }
            RequestImageGallery(images = req.images); Column(modifier = Modifier.padding(20.dp)) {
                // A null requestType still draws the badge, just with empty text.
                Row(verticalAlignment = Alignment.CenterVertically) { StatusBadge(req.status); Spacer(modifier = Modifier.width(10.dp)); Surface(shape = RoundedCornerShape(8.dp), color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)) { Text(text = req.requestType.orEmpty(), modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) } }; Spacer(modifier = Modifier.height(16.dp))
                // The rejection box needs both REJECTED status and a non-blank reason; other
                // statuses never show a stored reason.
                Text(text = req.title?.takeIf { it.isNotBlank() } ?: "بدون عنوان", lineHeight = 32.sp, style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold)); if (req.status == RequestStatus.REJECTED && !req.rejectionReason.isNullOrBlank()) {
                    Spacer(modifier = Modifier.height(12.dp))
                    Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.2f), border = BorderStroke(1.dp, MaterialTheme.colorScheme.error.copy(alpha = 0.3f))) {
                        Text(text = req.rejectionReason.orEmpty())
                    }
                }; Spacer(modifier = Modifier.height(24.dp))
                // Each management view carries its own trailing spacer, so the gap disappears
                // together with the panel when neither flag is set.
                if (isRequester) {
                    RequesterManagementView(req, proposals, viewModel, navController); Spacer(modifier = Modifier.height(24.dp))
                } else if (isRecipient) {
                    PrivateRequestManagementView(req, viewModel, authViewModel, chatViewModel, navController); Spacer(modifier = Modifier.height(24.dp))
                }; if (req.requestType == "bulk") {
                    // The match is an exact, case-sensitive comparison with the lowercase string
                    // bulk; any other type, or a null type, skips the progress block.
                    BulkFulfillmentProgress(req); Spacer(modifier = Modifier.height(24.dp))
                }; RequestDetailsSection(req); if (!req.specifications.isNullOrBlank()) {
                    Spacer(modifier = Modifier.height(24.dp)); Text(text = "مشخصات فنی و کیفی", style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(text = req.specifications ?: "", color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f), style = MaterialTheme.typography.bodyLarge.copy(lineHeight = 26.sp))
                }; Spacer(modifier = Modifier.height(24.dp))
                Text(text = "توضیحات تکمیلی", style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = req.description?.takeIf { it.isNotBlank() } ?: "توضیحی ثبت نشده است.", color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f), style = MaterialTheme.typography.bodyLarge.copy(lineHeight = 26.sp))
                if (!req.shippingMethods.isNullOrBlank()) {
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(text = "روش‌های ارسال", style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(text = req.shippingMethods ?: "", color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f), style = MaterialTheme.typography.bodyLarge.copy(lineHeight = 26.sp))
                }
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
    }
    // This check sits outside the loading, error and content branch, so the sheet can overlay any
    // of them; it disappears as soon as the request becomes null, even while the flag is still
    // true.
    if (showOfferSheet.value && currentRequest.value != null) {
        ModalBottomSheet(onDismissRequest = { showOfferSheet.value = false }, containerColor = MaterialTheme.colorScheme.surface, dragHandle = { BottomSheetDefaults.DragHandle() }) {
            // OfferSheetContent receives the State object rather than its current value, together
            // with the same showOfferSheet flag that the dismiss handler clears.
            with(OfferSheetContent(isProducerAd, viewModel, currentRequest, context, showOfferSheet)) { invoke() }
        }
    }
    }
}
