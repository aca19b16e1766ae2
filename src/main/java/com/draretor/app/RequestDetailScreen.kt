/*
 * Shows one marketplace request and lets the viewer act on it, choosing what to show from the
 * viewer's relation to the request. RequestDetailScreen finds the request in the view model's
 * three loaded lists or in its single-request slot. It then works out from the signed-in user
 * whether the viewer is the owner, the recipient or someone of the same role, and picks one of
 * three bottom bars or none. The request, the loading flag and the offer-sheet flag are held in
 * state objects that are passed to RequestDetailScreenContent and the loader, so code outside this
 * file can read and set them. The other composables draw parts of the screen: the deal details,
 * bulk supply progress, offer cards with accept and reject, the offer form, the owner header, the
 * image gallery and status labels. The top-level functions after them hold callback bodies that
 * take those same MutableState holders, and wrappers run a composable with a given Composer.
 */
package com.draretor.app

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Factory
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.AccountTree
import androidx.compose.material.icons.outlined.AttachMoney
import androidx.compose.material.icons.outlined.Chat
import androidx.compose.material.icons.outlined.FactCheck
import androidx.compose.material.icons.outlined.Grade
import androidx.compose.material.icons.outlined.Inbox
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material.icons.outlined.ProductionQuantityLimits
import androidx.compose.material.icons.outlined.Straighten
import androidx.compose.material.icons.outlined.Style
import androidx.compose.material.icons.outlined.Timer
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.draretor.app.ui.EmptyState
import com.draretor.app.ui.PrimaryButton
import com.draretor.app.ui.SecondaryButton
import com.draretor.app.ui.ZoomableImageViewerDialog
import com.draretor.app.ui.theme.SuccessGreen
import com.draretor.app.util.normalize
import java.util.Locale

/**
 * Reads view model and auth state during composition, so a change to any of them recomposes the
 * screen and recomputes the owner, recipient and role flags below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RequestDetailScreen(
    requestId: String,
    navController: NavHostController,
    viewModel: MarketplaceViewModel,
    authViewModel: AuthViewModel,
    chatViewModel: ChatViewModel
) {
    // Taken before the early return, because it is handed to RequestDetailScreenContent for toasts
    // and for sending offers.
    val context = LocalContext.current
    
    // A blank id can match no request, so the screen removes itself. LaunchedEffect(Unit) does the
    // pop after composition rather than during it. The return also skips every effect below, so
    // nothing loads for a blank id.
    if (requestId.isBlank()) {
        LaunchedEffect(Unit) { navController.popBackStack() }
        return
    }

    // The keys rebuild the derived lookup when the id changes, when any list's size changes or
    // when the single-detail object changes. Until one of those happens, the same derivedStateOf
    // instance is kept across recompositions.
    val requestState = remember(
        requestId,
        viewModel.manufacturerRequests.size,
        viewModel.sellerRequests.size,
        viewModel.myRequests.size,
        viewModel.singleRequestDetails
    ) {
        // derivedStateOf makes readers of the state recompose only when the found request itself
        // changes, not on every list update.
        derivedStateOf {
            val allLoaded = viewModel.manufacturerRequests + viewModel.sellerRequests + viewModel.myRequests
            // The lists are searched in the order manufacturer, seller, own, and the first id
            // match wins. The single detail is used only when no list has the id and its own id
            // matches. For example, with id "42" in no list and a single detail holding "41", the
            // result is null, so a detail left over from another request is never shown.
            allLoaded.find { it.id == requestId } ?: viewModel.singleRequestDetails?.takeIf { it.id == requestId }
        }
    }
    // Reading through the delegate subscribes this composition to the derived state.
    val request by requestState
    
    // Starts as loading only when nothing is cached yet, so a request already in a list shows at
    // once with no spinner.
    val isLoadingState = remember { mutableStateOf(request == null) }
    // Kept as the MutableState object, not only as a delegated var, because the holder itself goes
    // to RequestDetailScreenContent and to callbacks such as onSendProposalClick, which set
    // .value.
    val showOfferSheetState = remember { mutableStateOf(false) }
    var showOfferSheet by showOfferSheetState

    // Filled only after loadRequestProposals, which the effect below calls for the owner alone.
    val proposals = viewModel.requestProposals
    val currentUser = authViewModel.currentUser
    val isLoggedIn = authViewModel.isLoggedIn

    // The owner is matched either by phone number or by numeric user id
    val isRequester = remember(request, currentUser) {
        // A local copy so the compiler can smart-cast the delegated value. For example, a request
        // with userId "15" matches a user whose numeric id is 15, because the id is compared as
        // text.
        val currentRequest = request
        currentRequest != null && currentUser != null &&
            (currentUser.phoneNumber == currentRequest.userId || currentUser.id.toString() == currentRequest.userId)
    }
    // Unlike the owner check, this compares only the viewer's phone number with the request's
    // recipientId.
    val isRecipient = request != null && currentUser?.phoneNumber == request?.recipientId
    // Switches the bottom button's label between a purchase request and a price offer.
    val isProducerAd = request?.type == RequestType.PRODUCER_REQUEST

    // Read from the offers list in composition, so an offer sent from the sheet (after which the
    // view model reloads the list) turns the offer button into the already-sent notice.
    val hasAlreadySentProposal = viewModel.offers.any { it.requestId == requestId }
    // Both roles must be known. A missing role on either side counts as different roles, so it
    // never hides the offer action.
    val isSameRole = remember(request, currentUser) {
        val creatorRole = request?.creatorRole
        val userRole = currentUser?.role
        creatorRole != null && userRole != null && creatorRole == userRole
    }

    // Guests may always see the offer action; signed-in users only on open requests they may answer
    val canSendProposal = request != null && (currentUser == null ||
        (!isRequester && !hasAlreadySentProposal && !isSameRole &&
            (request?.status == RequestStatus.ACTIVE || request?.status == RequestStatus.PARTIALLY_FULFILLED)))

    // The sender's own offers are reloaded, and the request is fetched when no list holds it; the
    // loading flag is cleared once it arrives. If the request is still null then, the body shows
    // the not-found message instead of the spinner.
    LaunchedEffect(requestId) {
        // The loader gets the state holders rather than their values, so it can read the latest
        // request and clear the loading flag itself. Because the effect is keyed on requestId, a
        // new id cancels the running load and starts another.
        RequestDetailLoader().loadRequestDetail(viewModel, requestId, requestState, isLoadingState)
    }

    // On the first composition the request may still be null, so isRequester is false and nothing
    // loads. When the request arrives the key changes and the effect runs again with the new flag.
    // The flag it reads is the one from the composition that launched it.
    LaunchedEffect(request, currentUser) {
        if (isRequester) {
            // Only the owner's view lists incoming offers, so only the owner fetches them.
            viewModel.loadRequestProposals(requestId)
        }
    }

    // Clears the single-request slot when the screen leaves or the id changes, so the slot only
    // holds the request on display.
    DisposableEffect(requestId) {
        onDispose { viewModel.clearSingleRequestDetails() }
    }

    // The body is drawn by RequestDetailScreenContent, which receives the Scaffold's padding
    // through the returned function.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("جزئیات درخواست") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        // The back arrow pops the same back stack as the blank-id exit above.
                        Icon(Icons.Default.ArrowBack, null)
                    }
                }
            )
        },
        bottomBar = {
            if (!isRequester && !isRecipient && canSendProposal) {
                // The first bar needs a viewer who is neither owner nor recipient and who may
                // offer. Guests pass the offer check once the request is loaded, so they reach
                // this bar unless the recipient check matches.
                Surface(
                    color = MaterialTheme.colorScheme.surface,
                    tonalElevation = 8.dp,
                    shadowElevation = 16.dp
                ) {
                    Box(modifier = Modifier.padding(16.dp)) {
                        // A guest is sent to the login route. A signed-in user sets the shared
                        // sheet flag, which RequestDetailScreenContent reads to open the offer
                        // sheet.
                        PrimaryButton(
                            text = if (isProducerAd) "ثبت درخواست خرید" else "ارسال پیشنهاد قیمت",
                            onClick = {
                                if (isLoggedIn) showOfferSheet = true else navController.navigate(Screen.Login.route)
                            },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            } else if (hasAlreadySentProposal) {
                // Reached only when the first branch fails and viewModel.offers already holds an
                // offer for this request id.
                Surface(
                    color = MaterialTheme.colorScheme.surface,
                    tonalElevation = 4.dp
                ) {
                    // A notice only, with no action, so a second offer cannot be started from this
                    // bar.
                    Text(
                        "پیشنهاد شما برای این درخواست ارسال شده است",
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        fontSize = 13.sp,
                        color = MaterialTheme.colorScheme.primary
                    )
                }
            } else if (isSameRole && !isRequester) {
                // For a same-role viewer who is not the owner, the message depends on the viewer's
                // own role: one text for a producer, another for every other role. When no branch
                // matches, for example for the owner, the bottom bar stays empty.
                Surface(
                    color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
                    tonalElevation = 2.dp
                ) {
                    Text(
                        if (currentUser?.role == UserRole.PRODUCER) "امکان ارسال پیشنهاد به آگهی تولیدکننده دیگر وجود ندارد"
                        else "امکان ارسال پیشنهاد به آگهی فروشنده دیگر وجود ندارد",
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        fontSize = 13.sp
                    )
                }
            }
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { paddingValues ->
        RequestDetailScreenContent(
            viewModel, requestId, isLoadingState, requestState, navController, isRequester, proposals, isRecipient,
            authViewModel, chatViewModel, showOfferSheetState, isProducerAd, context
        )(paddingValues)
    }
}

/**
 * Lists the deal's terms as icon rows. Which rows appear depends on whether the request is a
 * seller request and, for sellers, whether it is bulk.
 */
@Composable
fun RequestDetailsSection(request: DraretorRequest) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.08f))
    ) {
        Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // The section heading uses the primary colour in an extra-bold label style.
            Text(
                "مشخصات معامله", 
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.ExtraBold)
            )

            // requestType is a plain string and must equal "bulk" exactly; any other value,
            // including null, is treated as not bulk.
            val isSellerRequest = request.type == RequestType.SELLER_REQUEST
            val isBulk = request.requestType == "bulk"
            // Three labels are possible: seller bulk shows a unit target price, seller non-bulk a
            // budget, and every other request type a production unit price.
            val priceLabel = if (isSellerRequest) {
                if (isBulk) "قیمت واحد هدف" else "بودجه مدنظر"
            } else {
                "قیمت واحد تولیدی"
            }
            
            // With no formatted budget, the negotiable label is shown in place of a price.
            val priceText = request.budgetFormatted ?: "توافقی"
            DetailItem(Icons.Outlined.AttachMoney, priceLabel, priceText)

            // Seller bulk requests show the total needed (null shows 0), the minimum per supplier
            // (null shows 1) and whether the order may be split. Seller non-bulk requests show the
            // quantity only when it is non-blank.
            if (isSellerRequest) {
                if (isBulk) {
                    DetailItem(Icons.Default.Inventory, "تعداد کل مورد نیاز", "${request.totalQuantity ?: 0} عدد")
                    DetailItem(
                        Icons.Outlined.ProductionQuantityLimits,
                        "حداقل پذیرش از هر تامین\u200cکننده",
                        "${request.minQuantityPerSupplier ?: 1} عدد"
                    )
                    // allowSplitOrder is a plain Boolean, so this row shows yes or no for every
                    // bulk request.
                    DetailItem(Icons.Outlined.AccountTree, "امکان تقسیم سفارش", if (request.allowSplitOrder) "بله" else "خیر")
                } else if (!request.quantity.isNullOrBlank()) {
                    // The !! follows the isNullOrBlank check above, which rules out null here.
                    DetailItem(Icons.Default.Inventory, "تعداد مورد نیاز", request.quantity!!)
                }
            } else {
                // Non-seller requests show the same quantity field under the minimum order
                // quantity label.
                if (!request.quantity.isNullOrBlank()) {
                    DetailItem(Icons.Default.ShoppingCart, "حداقل تعداد سفارش (MOQ)", request.quantity!!)
                }
            }

            // Any value that is not a Map, including null, skips all five attribute rows. Each
            // value is turned into text and dropped if blank. For example, {"color": "", "size":
            // 42} skips color and shows size as "42".
            val attributes = request.attributes as? Map<*, *>
            if (attributes != null) {
                val model = attributes["model"]?.toString()?.takeIf { !it.isBlank() }
                if (model != null) DetailItem(Icons.Outlined.Style, "مدل/طرح", model)

                val quality = attributes["quality"]?.toString()?.takeIf { !it.isBlank() }
                if (quality != null) DetailItem(Icons.Outlined.Grade, "کیفیت", quality)

                val color = attributes["color"]?.toString()?.takeIf { !it.isBlank() }
                if (color != null) DetailItem(Icons.Outlined.Palette, "رنگ", color)

                val size = attributes["size"]?.toString()?.takeIf { !it.isBlank() }
                if (size != null) DetailItem(Icons.Outlined.Straighten, "سایز/ابعاد", size)

                val material = attributes["material"]?.toString()?.takeIf { !it.isBlank() }
                if (material != null) DetailItem(Icons.Default.Layers, "جنس", material)
            }

            // Timing rows also depend on type: a seller request shows its delivery timeFrame, any
            // other type shows leadTime and productionCapacity, each only when non-blank.
            if (isSellerRequest) {
                if (!request.timeFrame.isNullOrBlank()) {
                    DetailItem(Icons.Default.Schedule, "مهلت تحویل", request.timeFrame!!)
                }
            } else {
                if (!request.leadTime.isNullOrBlank()) {
                    DetailItem(Icons.Outlined.Timer, "زمان آماده\u200cسازی", request.leadTime!!)
                }
                if (!request.productionCapacity.isNullOrBlank()) {
                    DetailItem(Icons.Default.Factory, "ظرفیت تولید", request.productionCapacity!!)
                }
            }

            // The producible-goods row is shown only for non-seller requests.
            if (!request.productNames.isNullOrBlank() && !isSellerRequest) {
                DetailItem(Icons.Outlined.FactCheck, "کالاهای قابل تولید", request.productNames!!)
            }

            // When the request is not country-wide, the text is "province - city", with a null
            // part left empty. For example, provinceName null and cityName "X" give " - X".
            val location = if (request.isAllIran) {
                "کل ایران"
            } else {
                "${request.provinceName ?: ""} - ${request.cityName ?: ""}"
            }
            DetailItem(Icons.Default.LocationOn, "محل معامله", location)
        }
    }
}

/**
 * One row of icon, label and value. A colon is appended to the label, so callers pass the label
 * without one.
 */
@Composable
fun DetailItem(icon: ImageVector, label: String, value: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, modifier = Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary.copy(alpha = 0.7f))
        Spacer(modifier = Modifier.width(12.dp))
        Text("$label:", fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f))
        Spacer(modifier = Modifier.width(8.dp))
        Text(value, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Shows how much of a bulk request has been supplied. fulfilledQuantity and remainingQuantity are
 * shown as given and are not computed here.
 */
@Composable
fun BulkFulfillmentProgress(request: DraretorRequest) {
    val total = request.totalQuantity ?: 0
    val fulfilled = request.fulfilledQuantity
    val remaining = request.remainingQuantity
    // Progress is fulfilled divided by total, and 0 when the total is null or 0. For example,
    // total 200 and fulfilled 50 give 0.25.
    val progress = if (total > 0) fulfilled.toFloat() / total else 0f
    
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.1f),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.2f))
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Default.LocalShipping, null, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.primary)
                Spacer(modifier = Modifier.width(12.dp))
                Text("وضعیت تأمین کالا", fontSize = 14.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.weight(1f))
                // The completed label shows whenever fulfilled is at least total, so a request
                // with total 0 and fulfilled 0 reads as completed with an empty bar.
                Text(
                    if (fulfilled >= total) "تکمیل شده" else "در حال تأمین",
                    fontSize = 12.sp,
                    color = if (fulfilled >= total) SuccessGreen else MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The progress is passed as a lambda, the form this LinearProgressIndicator overload
            // takes.
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier.fillMaxWidth().height(10.dp).clip(CircleShape),
                color = MaterialTheme.colorScheme.primary,
                trackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
            )

            Spacer(modifier = Modifier.height(12.dp))

            // SpaceBetween places supplied, total and remaining at the start, centre and end of
            // the row.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Column {
                    Text("تأمین شده", fontSize = 10.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f))
                    Text("$fulfilled عدد", fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("کل نیاز", fontSize = 10.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f))
                    Text("$total عدد", fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
                Column(horizontalAlignment = Alignment.End) {
                    Text("باقی\u200cمانده", fontSize = 10.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f))
                    Text("$remaining عدد", fontSize = 14.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
                }
            }
        }
    }
}

/**
 * The whole card opens offer_detail/{id}, the same route as openOfferDetail. An accepted offer
 * gets a tinted fill and a primary-coloured border.
 */
@Composable
fun OfferItemCard(offer: DraretorOffer, navController: NavHostController, viewModel: MarketplaceViewModel, onSelect: () -> Unit, onReject: () -> Unit) {
    val isAccepted = offer.status == "accepted"
    Surface(
        modifier = Modifier.fillMaxWidth().clickable { 
            navController.navigate("offer_detail/${offer.id}")
        },
        shape = RoundedCornerShape(20.dp),
        color = if (isAccepted) MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.1f) else MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        border = BorderStroke(
            1.dp,
            if (isAccepted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline.copy(alpha = 0.1f)
        )
    ) {
        // Held inside the card, so each card keeps its own fetched phone number.
        var senderPhone by remember { mutableStateOf<String?>(null) }
        // Keyed on senderId only; offererId is passed as a second argument but does not restart
        // the fetch.
        LaunchedEffect(offer.senderId) {
            val user = viewModel.fetchSenderProfile(offer.senderId, offer.offererId)
            senderPhone = user?.phoneNumber?.removePrefix("+98")?.removePrefix("0")
        }
        
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Uses the sender's avatar, else the offerer's. The gray background shows while
                // the image loads or when both are null.
                AsyncImage(
                    model = offer.senderAvatar ?: offer.offererAvatar,
                    contentDescription = null,
                    modifier = Modifier.size(40.dp).clip(CircleShape).background(Color.Gray),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Text(offer.businessName, fontWeight = FontWeight.ExtraBold, fontSize = 14.sp)
                    if (senderPhone != null) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text("0$senderPhone", fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                        }
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    // The small label under the business name maps the offer's raw status string.
                    StatusBadgeMini(offer.status)
                }
            }
            
            // The price column gets 1.5 shares of the width and the volume column 1.
            Row(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.weight(1.5f)) {
                    Text("قیمت پیشنهادی", fontSize = 10.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Text(offer.priceFormatted ?: "توافقی", fontSize = 14.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
                }
                Column(modifier = Modifier.weight(1f)) {
                    Text("حجم", fontSize = 10.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Text(
                        offer.quantity?.toString()?.let { qty ->
                            val displayUnit = offer.displayUnit ?: ""
                            
                            // With no unit, the quantity is shown grouped. A unit that contains
                            // "/" or equals the package word shows the raw quantity with no unit.
                            // Any other unit shows the grouped quantity followed by the unit. For
                            // example, 1500 with "kg" gives "1,500 kg". A null quantity shows "-".
                            if (displayUnit.isEmpty()) {
                                formatVolumeForDisplay(qty) ?: qty
                            } else if (displayUnit.contains("/") || displayUnit == "بسته") {
                                qty
                            } else {
                                val formatted = formatVolumeForDisplay(qty) ?: qty
                                "$formatted $displayUnit"
                            }
                        } ?: "-",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }

            // Reject and select appear only while the offer is pending. What they do comes from
            // the caller through onReject and onSelect.
            if (offer.status == "pending") {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    OutlinedButton(onClick = onReject, modifier = Modifier.weight(1f).height(40.dp), colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.error)) { Text("رد کردن") }
                    Button(onClick = onSelect, modifier = Modifier.weight(1.2f).height(40.dp), colors = ButtonDefaults.buttonColors(containerColor = SuccessGreen)) { Text("انتخاب فروشنده") }
                }
            }
            
            // Accepted offers show only this notice and no buttons.
            if (offer.status == "accepted") {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    color = SuccessGreen.copy(alpha = 0.1f),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Icon(Icons.Default.Phone, null, tint = SuccessGreen, modifier = Modifier.size(16.dp))
                        Spacer(modifier = Modifier.width(8.dp))
                        Text("شماره تماس به طور خودکار ارسال شد", color = SuccessGreen, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }
}

/**
 * Collects an offer as text and parses it only at submit. onSubmit receives, in order: price,
 * quantity, minimum volume, lead time, technical specs, maximum capacity, service quality, rating
 * and the picked images.
 */
@Composable
fun OfferSubmissionForm(
    requestId: String,
    isProducer: Boolean = true,
    showRatings: Boolean = false,
    onCancel: () -> Unit,
    onSubmit: (Long, Long?, Int, String, String, String?, String?, Int?, List<Uri>) -> Unit
) {
    // Form State
    var price by remember { mutableStateOf("") }
    // Each field is remembered separately, so the typed values survive recomposition for as long
    // as the form stays composed.
    var quantity by remember { mutableStateOf("") }
    // Starts at "1", the same value an unparsable minimum volume falls back to at submit.
    var minVolume by remember { mutableStateOf("1") }
    var leadTime by remember { mutableStateOf("") }
    var maxCapacity by remember { mutableStateOf("") }
    var rating by remember { mutableStateOf("") }
    var serviceQuality by remember { mutableStateOf("") }
    var techSpecs by remember { mutableStateOf("") }
    // Holds at most three Uris; both the picker callback and the add tile enforce the cap.
    var selectedImages by remember { mutableStateOf<List<Uri>>(emptyList()) }

    // At most three images are kept
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(3)) { uris ->
        selectedImages = (selectedImages + uris).take(3)
    }
    
    // The same producer switch as the screen's bottom button picks the title.
    val title = if (isProducer) "ثبت درخواست خرید" else "ارسال پیشنهاد قیمت"

    Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            title,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.ExtraBold)
        )
        
        // The number keyboard is only a hint for what can be typed. The value is parsed with
        // normalize and toLongOrNull at submit, and that parse also enables the submit button.
        OutlinedTextField(value = price, onValueChange = { price = it }, modifier = Modifier.fillMaxWidth(), label = { Text("قیمت پیشنهادی (تومان)") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), shape = RoundedCornerShape(12.dp))
        OutlinedTextField(value = quantity, onValueChange = { quantity = it }, modifier = Modifier.fillMaxWidth(), label = { Text("حجم یا تعداد") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), shape = RoundedCornerShape(12.dp))
        // Parsed with toIntOrNull, so a value beyond Int's range also falls back to 1.
        OutlinedTextField(value = minVolume, onValueChange = { minVolume = it }, modifier = Modifier.fillMaxWidth(), label = { Text("حداقل حجم (عدد)") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), shape = RoundedCornerShape(12.dp))
        
        // When hidden, both rating fields stay "" and reach onSubmit as null.
        if (showRatings) {
            OutlinedTextField(value = serviceQuality, onValueChange = { serviceQuality = it }, modifier = Modifier.fillMaxWidth(), label = { Text("امتیاز کیفیت خدمات") }, shape = RoundedCornerShape(12.dp))
            OutlinedTextField(value = rating, onValueChange = { rating = it }, modifier = Modifier.fillMaxWidth(), label = { Text("امتیاز (۱ تا ۱۰)") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), shape = RoundedCornerShape(12.dp))
        }
        
        // Free text and required. It is sent exactly as typed, without parsing.
        OutlinedTextField(value = leadTime, onValueChange = { leadTime = it }, modifier = Modifier.fillMaxWidth(), label = { Text("مدت زمان تحویل (روز)") }, placeholder = { Text("مثلاً ۷ روز") }, shape = RoundedCornerShape(12.dp))
        // Free text; a blank value is sent as null.
        OutlinedTextField(value = maxCapacity, onValueChange = { maxCapacity = it }, modifier = Modifier.fillMaxWidth(), label = { Text("حداکثر ظرفیت (حجم)") }, placeholder = { Text("مثلاً ۱۰۰۰ عدد در ماه") }, shape = RoundedCornerShape(12.dp))
        // Technical specs are sent as typed, even when blank.
        OutlinedTextField(value = techSpecs, onValueChange = { techSpecs = it }, modifier = Modifier.fillMaxWidth(), label = { Text("مشخصات فنی") }, minLines = 2, shape = RoundedCornerShape(12.dp))

        // Images
        Spacer(modifier = Modifier.height(8.dp))
        // The heading for the thumbnail row below.
        Text("تصاویر مرتبط", fontSize = 14.sp, fontWeight = FontWeight.Bold)
        // Thumbnails come first, then one add tile while fewer than three images are picked.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One 64dp thumbnail per picked Uri, with a close mark in its top-end corner.
            items(selectedImages) { uri ->
                Box(modifier = Modifier.size(64.dp)) {
                    AsyncImage(
                        model = uri,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop
                    )
                    // The minus operator drops the first equal Uri, so tapping a mark removes one
                    // entry.
                    Icon(
                        Icons.Default.Close,
                        null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(18.dp)
                            .clickable { selectedImages = selectedImages - uri }
                    )
                }
            }
            // The add tile disappears at three images. The picker also takes at most three per
            // launch, and appending then taking three keeps the oldest. For example, two picked
            // plus three new keeps the two old ones and the first new one.
            if (selectedImages.size < 3) {
                item {
                    Box(
                        modifier = Modifier
                            .size(64.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(8.dp))
                            .clickable {
                                // Only images can be picked, not video.
                                imagePicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(Icons.Default.Add, null)
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))

        // Only price and lead time are required, and the price must parse after normalize. An
        // unparsable quantity or rating is sent as null, and an unparsable minimum volume as 1.
        val canSubmit = normalize(price).toLongOrNull() != null && !leadTime.isBlank()

        // Action Buttons
        PrimaryButton(
            text = "ثبت نهایی پیشنهاد",
            onClick = { 
                onSubmit(
                    normalize(price).toLongOrNull() ?: 0L,
                    normalize(quantity).toLongOrNull(),
                    normalize(minVolume).toIntOrNull() ?: 1,
                    leadTime,
                    techSpecs,
                    maxCapacity.ifBlank { null },
                    serviceQuality.ifBlank { null },
                    normalize(rating).toIntOrNull(),
                    selectedImages
                )
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = canSubmit
        )
        
        // Cancel only calls onCancel; the typed values stay in this form's state until it leaves
        // composition.
        SecondaryButton(
            text = "انصراف",
            onClick = onCancel,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * A clickable header for a profile. The rating row appears only when there is at least one rating,
 * and role changes only the link text.
 */
@Composable
fun OwnerProfileHeader(
    avatar: String?,
    businessName: String, 
    rating: Float, 
    ratingsCount: Int, 
    role: UserRole = UserRole.PRODUCER,
    onClick: () -> Unit
) {
    // role defaults to PRODUCER, so callers that omit it get the public-profile text.
    val isProducer = role == UserRole.PRODUCER
    
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The placeholder and error painters show the account icon while loading and when the
            // avatar is null or fails to load.
            AsyncImage(
                model = avatar,
                contentDescription = null,
                modifier = Modifier.size(44.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant),
                placeholder = rememberVectorPainter(Icons.Default.AccountCircle),
                error = rememberVectorPainter(Icons.Default.AccountCircle),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column {
                Text(
                    businessName,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                )
                // Rating, separator and link share one row; without ratings only the link remains.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (ratingsCount > 0) {
                        Icon(Icons.Default.Star, null, tint = Color(0xFFF59E0B), modifier = Modifier.size(14.dp))
                        Spacer(modifier = Modifier.width(4.dp))
                        // Locale.ENGLISH fixes the digits and the decimal point whatever the
                        // device locale is. For example, 4.0f with 7 ratings gives "4.0 (7 ...)".
                        Text(
                            String.format(Locale.ENGLISH, "%.1f (%d نظر)", rating, ratingsCount),
                            fontSize = 11.sp,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text("\u2022", fontSize = 11.sp, color = Color.Gray)
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    Text(
                        text = if (isProducer) "مشاهده پروفایل عمومی" else "فروشنده (مشاهده پروفایل)",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
            // The weighted spacer pushes the chevron to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                Icons.Default.KeyboardArrowLeft,
                null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f)
            )
        }
    }
}

/**
 * For a private request sent to the viewer. A local flag swaps the action buttons for an inline
 * offer form. This flag is separate from the detail screen's sheet flag.
 */
@Composable
fun PrivateRequestManagementView(
    request: DraretorRequest,
    viewModel: MarketplaceViewModel,
    authViewModel: AuthViewModel,
    chatViewModel: ChatViewModel,
    navController: NavHostController
) {
    val context = LocalContext.current
    // Local to this view; nothing outside it can open or close this form.
    var showOfferSheet by remember { mutableStateOf(false) }
    val isLoggedIn = authViewModel.isLoggedIn
    
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (showOfferSheet) {
            // A producer-type request titles the form as a purchase request, and only bulk
            // requests show the rating fields.
            OfferSubmissionForm(
                requestId = request.id,
                isProducer = request.type == RequestType.PRODUCER_REQUEST,
                showRatings = request.requestType == "bulk",
                onCancel = { showOfferSheet = false },
                onSubmit = { price, qty, minVol, time, desc, maxCapacity, serviceQuality, rating, images ->
                    viewModel.sendProposal(
                        request.id, price, qty, minVol, desc, time,
                        maxCapacity, serviceQuality, rating, images, context
                    ) { success, _ ->
                        if (success) showOfferSheet = false
                    }
                }
            )
        } else {
            // A guest is sent to login; a signed-in viewer opens the inline form.
            PrimaryButton(
                text = "ارسال پیشنهاد قیمت",
                onClick = { 
                    if (isLoggedIn) showOfferSheet = true else navController.navigate(Screen.Login.route)
                },
                modifier = Modifier.fillMaxWidth(),
                icon = Icons.Outlined.AttachMoney
            )
            
            // Chat and the second button are shown only to signed-in viewers.
            if (isLoggedIn) {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // An owner id that is null or not above 0 makes the chat button do nothing.
                    // Otherwise a toast shows first, then the chat is found or created for this
                    // request, and a null chat id shows an error toast.
                    SecondaryButton(
                        text = "چت با فرستنده",
                        onClick = { 
                            val ownerId = request.ownerId ?: 0L
                            if (ownerId > 0) {
                                Toast.makeText(context, "در حال برقراری ارتباط...", Toast.LENGTH_SHORT).show()
                                chatViewModel.findOrCreateChat(ownerId, request.id) { chatId ->
                                    if (chatId != null) {
                                        navController.navigate("chat_detail/$chatId")
                                    } else {
                                        Toast.makeText(context, "خطا در ایجاد گفتگو", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        },
                        modifier = Modifier.weight(1f),
                        icon = Icons.Outlined.Chat
                    )

                    SecondaryButton(
                        text = "رد درخواست",
                        onClick = {},
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}

/**
 * Draws nothing for a null or empty image list, returning before any state is created.
 */
@Composable
fun RequestImageGallery(images: List<String>?) {
    val safeImages = images ?: return
    if (safeImages.isEmpty()) return

    // null means no image is open; an index opens the viewer at that image.
    var selectedImageIndex by remember { mutableStateOf<Int?>(null) }

    LazyRow(
        modifier = Modifier.padding(vertical = 12.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Items are built by index, so each tap records the position it was drawn at.
        items(safeImages.size) { index ->
            AsyncImage(
                model = safeImages[index],
                contentDescription = "تصویر درخواست",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(96.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .border(1.dp, MaterialTheme.colorScheme.outlineVariant.copy(0.5f), RoundedCornerShape(12.dp))
                    .clickable { selectedImageIndex = index }
            )
        }
    }

    // The viewer opens on the tapped image, and its dismiss callback sets the index back to null.
    selectedImageIndex?.let { index ->
        ZoomableImageViewerDialog(safeImages, index) { selectedImageIndex = null }
    }
}

/**
 * The owner's view of incoming offers. The badge counts all offers, but at most three cards are
 * drawn. For example, five offers show a badge of 5, three cards and a button labelled (5).
 */
@Composable
fun RequesterManagementView(
    request: DraretorRequest,
    offers: List<DraretorOffer>,
    viewModel: MarketplaceViewModel,
    navController: NavHostController
) {
    Column {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                "پیشنهادهای دریافتی",
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.ExtraBold)
            )
            Spacer(modifier = Modifier.weight(1f))
            Surface(color = MaterialTheme.colorScheme.primary, shape = CircleShape) {
                Text(offers.size.toString(), modifier = Modifier.padding(horizontal = 10.dp, vertical = 2.dp), fontSize = 12.sp, fontWeight = FontWeight.ExtraBold, color = Color.White)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        
        // With no offers, an empty state of fixed 150dp height replaces the list.
        if (offers.isEmpty()) {
            EmptyState(
                "هنوز پیشنهادی دریافت نشده است.",
                Icons.Outlined.Inbox,
                Modifier.height(150.dp)
            )
        } else {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // After an accept or a reject succeeds, the request's offers load again so the
                // cards show their new statuses.
                offers.take(3).forEach { offer ->
                    OfferItemCard(
                        offer = offer,
                        navController = navController,
                        viewModel = viewModel,
                        onSelect = { 
                            viewModel.acceptProposal(offer.id) { viewModel.loadRequestProposals(request.id) }
                        },
                        onReject = {
                            viewModel.rejectProposal(offer.id) { viewModel.loadRequestProposals(request.id) }
                        }
                    )
                }
                // The full list is reached through request_proposals/{request id}.
                if (offers.size > 3) {
                    SecondaryButton(
                        text = "مشاهده تمام پیشنهادها (${offers.size})",
                        onClick = {
                            navController.navigate("request_proposals/${request.id}")
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

/** The request's status as a coloured label: open requests green, waiting ones amber, ended ones red or grey. */
@Composable
fun StatusBadge(status: RequestStatus) {
    // As an expression, the when must cover every RequestStatus, so adding a constant will not
    // compile until it gets a branch here.
    val (color, text) = when (status) {
        RequestStatus.PENDING -> Color(0xFFF59E0B) to "در انتظار تایید"
        RequestStatus.ACTIVE -> SuccessGreen to "فعال"
        RequestStatus.PARTIALLY_FULFILLED -> Color(0xFFF59E0B) to "در حال تأمین"
        RequestStatus.FULFILLED, RequestStatus.COMPLETED -> SuccessGreen to "تکمیل شده"
        RequestStatus.EXPIRED -> Color(0xFFEF4444) to "منقضی شده"
        RequestStatus.REJECTED -> Color(0xFFEF4444) to "رد شده"
        RequestStatus.REVIEWING_OFFERS, RequestStatus.IN_PROGRESS -> Color(0xFF3B82F6) to "در حال بررسی"
        RequestStatus.CANCELLED, RequestStatus.CLOSED, RequestStatus.ARCHIVED -> Color.Gray to "بسته شده"
    }
    // The fill is the status colour at 10% alpha and the border the same colour at 40%.
    Surface(shape = RoundedCornerShape(8.dp), color = color.copy(alpha = 0.1f), border = BorderStroke(1.dp, color.copy(alpha = 0.4f))) {
        Text(text, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp), color = color, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}

/** An offer's status in a small label on its card: pending, accepted or rejected, else the raw status. */
@Composable
fun StatusBadgeMini(status: String) {
    // Matching is case-sensitive, so "Accepted" falls to the gray raw-text branch.
    val (color, text) = when (status) {
        "pending" -> Color(0xFFF59E0B) to "در انتظار بررسی"
        "accepted" -> SuccessGreen to "پذیرفته شده"
        "rejected" -> Color(0xFFEF4444) to "رد شده"
        else -> Color.Gray to status
    }
    // The background is applied before the padding, so the tint also covers the padded area.
    Text(text, color = color, fontSize = 10.sp, fontWeight = FontWeight.Bold,
        modifier = Modifier.background(color.copy(alpha = 0.1f), RoundedCornerShape(6.dp)).padding(horizontal = 6.dp, vertical = 2.dp))
}

/** A volume with its thousands grouped ("1500" shows "1,500"); null when it isn't a whole number. */
fun formatVolumeForDisplay(volume: String): String? =
    normalize(volume).toLongOrNull()?.let { String.format(Locale.ENGLISH, "%,d", it) }

// Named bodies of the screen's lambdas, called by the Java lambda classes (RequestOfferInvoker,
// OfferItemCardRouter, StateFlagThunk, ScreenInvoker, ScreenStateThunk, StringEventDispatcher,
// MarketplaceRequestHandler, RequestDetailActionLambda, RequestDetailInvoker ...). The loader's
// callback is RequestDetailLoader.onRequestLoaded, the back arrow navigateBack, the photo picker
// launchPhotoPicker and the gallery's tap RequestDetailScreenKt$RequestImageGallery$2$1$1.selectImageAction.

/** Accepting an offer (optimistic in the view model), then the request's offers again. */
fun onAcceptProposal(viewModel: MarketplaceViewModel, offer: DraretorOffer, request: DraretorRequest): Any =
    Unit.also { viewModel.acceptProposal(offer.id) { viewModel.loadRequestProposals(request.id) } }

/**
 * Reject, then reload the request's offers after the view model's callback runs.
 */
fun rejectOfferAction(viewModel: MarketplaceViewModel, offer: DraretorOffer, request: DraretorRequest): Any =
    Unit.also { viewModel.rejectProposal(offer.id) { viewModel.loadRequestProposals(request.id) } }

/**
 * Reloads whatever the success flag says; onRequestToggled below reloads only on success.
 */
fun reloadProposals(viewModel: MarketplaceViewModel, request: DraretorRequest, success: Boolean): Any =
    Unit.also { viewModel.loadRequestProposals(request.id) }

/**
 * A failed action leaves the shown offers as they are.
 */
fun onRequestToggled(viewModel: MarketplaceViewModel, request: DraretorRequest, success: Boolean): Any =
    Unit.also { if (success) viewModel.loadRequestProposals(request.id) }

/**
 * Accepts with an empty callback, so unlike onAcceptProposal it does not reload the offers.
 */
fun onAcceptClick(viewModel: MarketplaceViewModel, offer: DraretorOffer): Any = Unit.also { viewModel.acceptProposal(offer.id) {} }

/**
 * The same route as tapping an OfferItemCard.
 */
fun openOfferDetail(navController: NavHostController, offer: DraretorOffer): Any =
    Unit.also { navController.navigate("offer_detail/${offer.id}") }

/**
 * Another name for openOfferDetail.
 */
fun onViewClick(navController: NavHostController, offer: DraretorOffer): Any = openOfferDetail(navController, offer)

/** The offer button: the sheet for a signed-in user, the login screen for a guest. */
fun onSendProposalClick(navController: NavHostController, showOfferSheet: MutableState<Boolean>, isLoggedIn: Boolean): Any {
    // Writes through the shared holder, so whoever reads showOfferSheetState sees the change on
    // the next recomposition.
    if (isLoggedIn) showOfferSheet.value = true else navController.navigate(Screen.Login.route)
    // Returns Unit typed as Any, as all these callback bodies do.
    return Unit
}

/**
 * Another name for onSendProposalClick.
 */
fun onOfferButtonClick(navController: NavHostController, showOfferSheet: MutableState<Boolean>, isLoggedIn: Boolean): Any =
    onSendProposalClick(navController, showOfferSheet, isLoggedIn)

/**
 * Closes the sheet without sending anything.
 */
fun dismissProposalSheet(showOfferSheet: MutableState<Boolean>) {
    showOfferSheet.value = false
}

/** A sent offer closes the form; a failed one keeps it open with the server's message. */
fun onProposalSent(showOfferSheet: MutableState<Boolean>, success: Boolean, message: String?): Any {
    // Only success changes the flag; on failure the sheet stays as it was.
    if (success) showOfferSheet.value = false
    return Unit
}

/** The offer sheet's answer: a sent offer closes the sheet; either way a toast tells the result. */
@OptIn(ExperimentalMaterial3Api::class)
fun proposalResultCallback(viewModel: MarketplaceViewModel, context: Context, showOfferSheet: MutableState<Boolean>, sheetState: SheetState, success: Boolean, message: String?): Any {
    // Success closes the sheet and shows a short toast.
    if (success) {
        showOfferSheet.value = false
        Toast.makeText(context, "پیشنهاد شما ثبت شد.", Toast.LENGTH_SHORT).show()
    } else {
        // A failure keeps the sheet open and shows the server's message, or a generic error text
        // when the message is null, as a long toast.
        Toast.makeText(context, message ?: "خطا در ثبت", Toast.LENGTH_LONG).show()
    }
    return Unit
}

/** The offer form's submit for a request (OfferSubmissionForm's nine values, as the detail screen sends them). */
fun submitRequestProposal(
    viewModel: MarketplaceViewModel, request: DraretorRequest, context: Context, showOfferSheet: MutableState<Boolean>,
    price: Long, quantity: Long?, minVolume: Int, leadTime: String, description: String, maxCapacity: String?,
    serviceQuality: String?, rating: Int?, images: List<Uri>
): Any {
    // sendProposal takes the description before the lead time, while the form gives the lead time
    // first, so the two are passed in swapped order here. Unlike submitProposal, this does not
    // reload the request's offers.
    viewModel.sendProposal(request.id, price, quantity, minVolume, description, leadTime, maxCapacity, serviceQuality, rating, images, context) { success, message ->
        onProposalSent(showOfferSheet, success, message)
    }
    return Unit
}

/**
 * The offer sheet's submit (OfferSheetContent): the offer for the request on screen; once sent the sheet
 * closes and the request's offers load again. A toast tells the result.
 */
fun submitProposal(
    viewModel: MarketplaceViewModel, context: Context, currentRequest: State<DraretorRequest?>, showOfferSheet: MutableState<Boolean>,
    price: Long, quantity: Long?, minVolume: Int, leadTime: String, description: String, maxCapacity: String?,
    serviceQuality: String?, rating: Int?, images: List<Uri>
): Any {
    // Needs a loaded request: the state's value is read with !! when the call is made. It is read
    // again when the answer arrives, so the reload uses whatever request the state holds at that
    // time.
    viewModel.sendProposal(currentRequest.value!!.id, price, quantity, minVolume, description, leadTime, maxCapacity, serviceQuality, rating, images, context) { success, error ->
        if (success) {
            showOfferSheet.value = false
            // Reloads the offers so the owner's list and counts include the new offer.
            viewModel.loadRequestProposals(currentRequest.value!!.id)
            Toast.makeText(context, "پیشنهاد شما ثبت شد.", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, error ?: "خطا در ثبت", Toast.LENGTH_LONG).show()
        }
    }
    return Unit
}

/**
 * Fetches the request into the view model's single-request slot, which the screen's lookup reads
 * when no list has the id.
 */
fun loadSingleRequestAction(viewModel: MarketplaceViewModel, requestId: String): Any = Unit.also { viewModel.loadSingleRequest(requestId) }

/** The request from the loaded lists, or the single loaded detail with that id. */
fun findRequestById(viewModel: MarketplaceViewModel, requestId: String): DraretorRequest? =
    (viewModel.manufacturerRequests + viewModel.sellerRequests + viewModel.myRequests).find { it.id == requestId }
        ?: viewModel.singleRequestDetails?.takeIf { it.id == requestId }

/**
 * A null owner id does nothing. Unlike the chat action, any non-null id, even 0, navigates to
 * public_profile/{id}.
 */
fun openOwnerProfile(request: DraretorRequest, navController: NavHostController): Any =
    Unit.also { request.ownerId?.let { navController.navigate("public_profile/$it") } }

/**
 * Another name for openOwnerProfile.
 */
fun navigateFromRequest(request: DraretorRequest, navController: NavHostController): Any = openOwnerProfile(request, navController)

/**
 * A null chat id means the chat could not be found or created, and shows an error toast in place
 * of navigating.
 */
fun navigateToChat(navController: NavHostController, context: Context, chatId: String?): Any {
    if (chatId != null) navController.navigate("chat_detail/$chatId")
    else Toast.makeText(context, "خطا در ایجاد گفتگو", Toast.LENGTH_SHORT).show()
    return Unit
}

/** "چت با فرستنده": the conversation with the request's owner about this request. */
fun startChatWithOwner(request: DraretorRequest, context: Context, chatViewModel: ChatViewModel, navController: NavHostController): Any {
    // The same steps as the inline chat button in PrivateRequestManagementView. An owner id that
    // is null or not above 0 does nothing, with no toast.
    val ownerId = request.ownerId ?: 0L
    if (ownerId > 0) {
        Toast.makeText(context, "در حال برقراری ارتباط...", Toast.LENGTH_SHORT).show()
        chatViewModel.findOrCreateChat(ownerId, request.id) { chatId -> navigateToChat(navController, context, chatId) }
    }
    return Unit
}

/**
 * A no-op callback that returns Unit.
 */
fun emptyAction(): Any = Unit

/**
 * The result object of RequestDetailScreen's dispose effect, built from the view model.
 */
fun onDisposeEffect(viewModel: MarketplaceViewModel, scope: DisposableEffectScope): DisposableEffectResult =
    `RequestDetailScreenKt$RequestDetailScreen$lambda$20$lambda$19$$inlined$onDispose$1`(viewModel)

/**
 * The same three-image cap as the form's picker callback. For example, one picked plus three new
 * keeps the old one and the first two new.
 */
fun appendImageUris(images: MutableState<List<Uri>>, picked: List<Uri>): Any {
    images.value = (images.value + picked).take(3)
    return Unit
}

/**
 * Stores the raw text with no trimming or parsing; the form parses its fields only at submit.
 */
fun priceChangeHandler(state: MutableState<String>, value: String): Any {
    state.value = value
    return Unit
}

/**
 * Stores the text as typed, exactly like priceChangeHandler.
 */
fun messageChangeHandler(state: MutableState<String>, value: String): Any {
    state.value = value
    return Unit
}

/**
 * Stores the text as typed, exactly like priceChangeHandler.
 */
fun textChangeHandler(state: MutableState<String>, value: String): Any {
    state.value = value
    return Unit
}

/**
 * Stores the text as typed; the title is not validated here.
 */
fun updateTitleField(state: MutableState<String>, value: String): Any {
    state.value = value
    return Unit
}

/**
 * Stores the text as typed; the description is not validated here.
 */
fun updateDescriptionField(state: MutableState<String>, value: String): Any {
    state.value = value
    return Unit
}

/**
 * The quantity stays text here; text that does not parse reaches onSubmit as null.
 */
fun updateQuantityField(state: MutableState<String>, value: String): Any {
    state.value = value
    return Unit
}

/**
 * Stores the text as typed, exactly like priceChangeHandler.
 */
fun updateSecondaryField(state: MutableState<String>, value: String): Any {
    state.value = value
    return Unit
}

/**
 * Stores the text as typed; any unit text is accepted.
 */
fun updateUnitField(state: MutableState<String>, value: String): Any {
    state.value = value
    return Unit
}

/** The offer form's picked images, each removable. */
fun populateImageRow(images: List<Uri>, selected: MutableState<List<Uri>>, scope: LazyListScope): Any {
    // Items are built by index over the list given as the images argument, while removal edits the
    // selected holder.
    scope.items(images.size) { index ->
        val uri = images[index]
        Box(modifier = Modifier.size(64.dp)) {
            AsyncImage(uri, null, modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop)
            // The close mark removes the first equal Uri from the holder, as in the form's inline
            // row.
            Icon(Icons.Default.Close, null, modifier = Modifier.align(Alignment.TopEnd).size(18.dp).clickable { selected.value = selected.value - uri })
        }
    }
    return Unit
}

/**
 * Builds the same row as OfferSubmissionForm's LazyRow: thumbnails first, then the add tile while
 * fewer than three are picked.
 */
fun renderImageThumbnails(selected: MutableState<List<Uri>>, launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>, scope: LazyListScope): Any {
    populateImageRow(selected.value, selected, scope)
    // The add tile is dropped once the holder has three images.
    if (selected.value.size < 3) {
        scope.item {
            Box(
                modifier = Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)).border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(8.dp))
                    .clickable { launchPhotoPicker(launcher) },
                contentAlignment = Alignment.Center
            ) { Icon(Icons.Default.Add, null) }
        }
    }
    return Unit
}

// Recomposition bridges of the restart lambdas (RequestDetailContentLambda, RequestDetailPairInvoker,
// ProfileOrRequestLambda, ListItemContentLambda, CategoryOfferScreenLambda, ScreenContentLambda7):
// the composable again with the given composer.

fun renderRequestDetailScreen(requestId: String, navController: NavController, viewModel: MarketplaceViewModel, authViewModel: AuthViewModel, chatViewModel: ChatViewModel, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { RequestDetailScreen(requestId, navController as NavHostController, viewModel, authViewModel, chatViewModel) }

/**
 * Another name for renderRequestDetailScreen.
 */
fun renderRequestDetailContent(requestId: String, navController: NavController, viewModel: MarketplaceViewModel, authViewModel: AuthViewModel, chatViewModel: ChatViewModel, changed: Int, composer: Composer, unused: Int): Any =
    renderRequestDetailScreen(requestId, navController, viewModel, authViewModel, chatViewModel, changed, composer, unused)

/**
 * Re-runs the deal-details section for the given request.
 */
fun composeRequestContent(request: DraretorRequest, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { RequestDetailsSection(request) }

/**
 * Re-runs the bulk progress card; despite its name, it draws no other summary.
 */
fun composeRequestSummary(request: DraretorRequest, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { BulkFulfillmentProgress(request) }

/**
 * The parameters come as label, value, icon and are reordered into DetailItem's icon, label,
 * value.
 */
fun renderDetailItem(label: String, value: String, icon: ImageVector, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { DetailItem(icon, label, value) }

/**
 * Re-runs the gallery, which draws nothing for a null or empty list.
 */
fun renderRequestImageGallery(images: List<String>?, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { RequestImageGallery(images) }

/**
 * Draws one OfferItemCard with the given callbacks, not a separate offer screen.
 */
fun renderOfferDetailScreen(offer: DraretorOffer, navController: NavHostController, viewModel: MarketplaceViewModel, onSelect: () -> Unit, onReject: () -> Unit, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { OfferItemCard(offer, navController, viewModel, onSelect, onReject) }

/**
 * Re-runs the private request view; its inline form flag is the one remembered in that composable.
 */
fun renderPrivateRequestManagement(request: DraretorRequest, viewModel: MarketplaceViewModel, authViewModel: AuthViewModel, chatViewModel: ChatViewModel, navController: NavHostController, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { PrivateRequestManagementView(request, viewModel, authViewModel, chatViewModel, navController) }

/**
 * Re-runs the owner's offer list with the offers passed in.
 */
fun renderRequesterManagement(request: DraretorRequest, offers: List<DraretorOffer>, viewModel: MarketplaceViewModel, navController: NavHostController, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { RequesterManagementView(request, offers, viewModel, navController) }
