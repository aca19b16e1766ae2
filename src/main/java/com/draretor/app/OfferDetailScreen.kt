/*
 * Shows one marketplace offer or proposal and lets the users on it act on it. OfferDetailScreen
 * looks the offer up in the view model's loaded lists, fetches the offer and its request when they
 * are missing, and works out whether the current user proposed or received it. It hands all of
 * that to OfferDetailBody, which lays out the cards and buttons. The action functions set a shared
 * isBusy state before calling the marketplace or chat view model, so isBusy goes back to false
 * only when a callback runs. Each image row keeps the selected attachment index in remembered
 * state, and a full-screen viewer stays open while that index is non-null.
 */
package com.draretor.app

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import com.draretor.app.ui.DraretorTopBar
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.draretor.app.ui.DraretorCard
import com.draretor.app.ui.ZoomableImageViewerDialog
import com.draretor.app.ui.PrimaryButton
import com.draretor.app.ui.SecondaryButton
import java.util.Locale
import x1.o

@Composable
fun OfferDetailScreen(
    offerId: String,
    navController: NavController,
    marketplaceViewModel: MarketplaceViewModel,
    authViewModel: AuthViewModel,
    orderViewModel: OrderViewModel,
    chatViewModel: ChatViewModel
) {
    // The context is passed down for toasts. The offer lookup searches offers, then request
    // proposals, then every grouped list, and takes the first id match. If an id sits in several
    // lists, the earliest list wins. With no match the offer is null, so the body shows a spinner
    // and loadSingleOffer runs below.
    val context = LocalContext.current
    
    // ✅ پیدا کردن آفر یا پیشنهاد
    val offer = (marketplaceViewModel.offers + 
                 marketplaceViewModel.requestProposals + 
                 marketplaceViewModel.groupedOffers.values.flatten())
                 .find { it.id == offerId }

    // ✅ پیدا کردن درخواست مربوطه
    val requestId = offer?.requestId
    // Cached per requestId and fetched request, so the lookup across the three request lists
    // reruns when the offer's requestId changes or a fetched request arrives; a request that no
    // list holds is taken from the fetch.
    val request = remember(requestId, marketplaceViewModel.singleRequestDetails) {
        (marketplaceViewModel.manufacturerRequests + 
         marketplaceViewModel.sellerRequests + 
         marketplaceViewModel.myRequests).find { it.id == requestId }
            ?: marketplaceViewModel.singleRequestDetails?.takeIf { it.id == requestId }
    }

    // With a null user, isReceiver is false and isProposer rests only on offer.isOwner.
    val currentUser = authViewModel.currentUser
    
    // ✅ تعیین نقش‌ها
    val isProposer = remember(offer, currentUser) {
        // The user is the proposer if the offer is flagged as theirs or its proposerId matches
        // their id. A null proposerId is compared as 0.
        offer?.isOwner == true ||
            (offer != null && currentUser != null && (offer.proposerId ?: 0L) == currentUser.id)
    }
    val isReceiver = remember(offer, currentUser) {
        // For example, receiverId 9 and a user id of 9 give true. A null receiverId is compared as
        // 0.
        offer != null && currentUser != null && (offer.receiverId ?: 0L) == currentUser.id
    }
    // Only participants get the chat, negotiation, accept/reject and withdraw buttons.
    val isParticipant = isProposer || isReceiver

    // Keyed on offerId, so this runs once per id. It fetches only when no loaded list holds the
    // offer.
    LaunchedEffect(offerId) {
        if (offer == null) {
            marketplaceViewModel.loadSingleOffer(offerId)
        }
    }

    // ✅ لود کردن درخواست
    LaunchedEffect(requestId) {
        // Keyed on requestId, so when the offer arrives and requestId goes from null to, say, 42,
        // this reruns and fetches request 42. It skips the fetch if one of the request lists
        // already holds that request.
        if (offer?.requestId != null && request == null) {
            marketplaceViewModel.loadSingleRequest(offer.requestId)
        }
    }

    // The back arrow calls navController.o(), and the scaffold padding is passed to the body so
    // the content sits below the top bar.
    Scaffold(
        topBar = {
            DraretorTopBar(
                title = "جزئیات پیشنهاد",
                onBack = { navController.o() }
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        OfferDetailBody(
            padding, offer, navController, request, isParticipant, isReceiver, 
            marketplaceViewModel, currentUser, chatViewModel, context
        )
    }
}

/**
 * Shows one labelled spec value beside a primary-coloured 18dp icon, with the label small and
 * dimmed above a heavy-weight value.
 */
@Composable
fun OfferSpecItem(label: String, value: String, icon: androidx.compose.ui.graphics.vector.ImageVector, modifier: Modifier = Modifier) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
        androidx.compose.material3.Icon(icon, null, Modifier.size(18.dp), MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(8.dp))
        Column(horizontalAlignment = Alignment.Start) {
            Text(label, fontSize = 10.sp, color = MaterialTheme.colorScheme.onSurface.copy(0.5f))
            Text(value, style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Black))
        }
    }
}

@Composable
fun ProposalItemCard(item: ProposalItemData) {
    // Index of this item's photo that is open in the viewer, or null when the viewer is closed.
    // Each card keeps its own index.
    val selectedItemAttachIndex = remember { mutableStateOf<Int?>(null) }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        border = androidx.compose.foundation.BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.1f))
    ) {
        // Product, quantity, price, colour, size and note are drawn first, with the photo row
        // under them.
        ProposalItemCardContent(item)
        // The item's photos; a tap opens them full screen.
        if (!item.attachments.isNullOrEmpty()) {
            // Rows with no attachments are skipped entirely, so an empty LazyRow never takes up
            // padding.
            LazyRow(contentPadding = PaddingValues(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                populateProposalItems(item, selectedItemAttachIndex, this)
            }
        }
    }
    // The viewer is composed after the card while an index is set. Dismissing it resets the index
    // to null, which removes the viewer.
    selectedItemAttachIndex.value?.let { ZoomableImageViewerDialog(item.attachments.orEmpty(), it) { clearSelection(selectedItemAttachIndex) } }
}

/**
 * The offer's page under the top bar: header (the proposer's profile for producers), the request it
 * answers, prices and specs, the description and the items. A participant gets the chat and the
 * price negotiation; the receiver of a pending offer accepts or rejects it, and the proposer can
 * withdraw it.
 */
@Composable
fun OfferDetailBody(
    padding: PaddingValues,
    offer: DraretorOffer?,
    navController: NavController,
    request: DraretorRequest?,
    isParticipant: Boolean,
    isReceiver: Boolean,
    marketplaceViewModel: MarketplaceViewModel,
    currentUser: UserProfile?,
    chatViewModel: ChatViewModel,
    context: Context
) {
    // While no offer is known, only a centred spinner shows. The return happens before any of the
    // state below is remembered.
    if (offer == null) {
        Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    // One busy flag is shared by accept, reject, chat and withdraw. The actions set it, and their
    // callbacks clear it.
    val isBusy = remember { mutableStateOf(false) }
    val selectedAttachIndex = remember { mutableStateOf<Int?>(null) }
    // The offer-level viewer shows the offer's attachments starting at the tapped index, and
    // closing it clears the index.
    selectedAttachIndex.value?.let { ZoomableImageViewerDialog(offer.attachments.orEmpty(), it) { clearSelectedImage(selectedAttachIndex) } }
    val role = offer.proposerRole?.lowercase()
    // The role is lowercased first, so "Manufacturer" or "PRODUCER" counts as a producer. A null
    // role does not.
    val isProducer = role == "producer" || role == "manufacturer"
    LazyColumn(
        modifier = Modifier.padding(padding).fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        item {
            // The header card is clickable only when the proposer is a producer; otherwise onClick
            // is null.
            DraretorCard(onClick = if (isProducer) ({ OfferItemCardLambda.openPublicProfile(navController, offer) }) else null) {
                OfferHeaderContent(offer, isProducer)
                HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.1f))
                OfferSpecsContent(offer)
            }
        }
        // The request card appears only when the offer has a requestId. That also means
        // navigateToOfferRequest never builds a route from a null id.
        if (offer.requestId != null) {
            item {
                // The loaded request's id is used when there is one; otherwise the offer's own
                // requestId is used.
                DraretorCard(onClick = {
                    if (request != null) openRequestDetail(request, navController) else navigateToOfferRequest(navController, offer)
                }) {
                    // The title falls back from the loaded request's title, to the title stored on
                    // the offer, to a fixed label.
                    Text(
                        request?.title ?: offer.requestTitle ?: "درخواست کالا",
                        modifier = Modifier.padding(16.dp),
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
        item { DraretorCard { OfferDescriptionText(offer).invoke(currentComposer, 0) } }
        // The offer's photos; a tap opens them full screen.
        if (!offer.attachments.isNullOrEmpty()) {
            item {
                // Thumbnails are added to the row by populateOfferDetails, and a tap sets
                // selectedAttachIndex.
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { populateOfferDetails(offer, selectedAttachIndex, this) }
            }
        }
        // Items are keyed by id. LazyColumn requires unique keys, so two items with the same id
        // make it throw.
        items(offer.items.orEmpty(), key = { it.id }) { ProposalItemCard(it) }
        if (isParticipant) {
            item {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Statuses are compared as exact lowercase strings. Accept and reject appear
                    // only to the receiver while the offer is "pending".
                    if (isReceiver && offer.status == "pending") {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // Accept shows a loading spinner while busy, and gets the wider 1.5
                            // weight beside reject's 1.
                            PrimaryButton(
                                "تأیید",
                                { acceptOfferAction(marketplaceViewModel, offer, isBusy, currentUser, chatViewModel, context, navController) },
                                modifier = Modifier.weight(1.5f),
                                isLoading = isBusy.value
                            )
                            SecondaryButton(
                                "رد",
                                { rejectOfferAction(marketplaceViewModel, offer, isBusy, context, navController) },
                                modifier = Modifier.weight(1f)
                            )
                        }
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        SecondaryButton(
                            Screen.ChatDetail.title,
                            { startChatAction(currentUser, offer, chatViewModel, isBusy, navController, context) },
                            modifier = Modifier.weight(1f)
                        )
                        // Negotiation is offered for pending, accepted and negotiating offers, and
                        // opens the route negotiation/ followed by the offer id.
                        if (offer.status in listOf("pending", "accepted", "negotiating")) {
                            SecondaryButton(
                                Screen.Negotiation.title,
                                { navController.navigate("negotiation/${offer.id}") },
                                modifier = Modifier.weight(1f)
                            )
                        }
                    }
                    // A participant who is not the receiver is the proposer. The proposer may
                    // withdraw in these four statuses but not, for example, while negotiating.
                    if (!isReceiver && offer.status in listOf("pending", "rejected", "accepted", "completed")) {
                        // The button is disabled while busy, so a withdrawal cannot be sent twice
                        // while one is pending.
                        OutlinedButton(
                            onClick = { deleteOfferAction(marketplaceViewModel, offer, navController, isBusy) },
                            enabled = !isBusy.value,
                            modifier = Modifier.fillMaxWidth(),
                            colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.error)
                        ) {
                            ComposableSingletonsOfferDetailScreenKt.lambda_1(this, currentComposer, 0)
                        }
                    }
                }
            }
        }
    }
}

/** One item of a multi-product offer: the product, its quantity and price, colour, size and note. */
@Composable
fun ProposalItemCardContent(item: ProposalItemData) {
    Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                model = item.productImage,
                contentDescription = null,
                modifier = Modifier.size(56.dp).clip(RoundedCornerShape(12.dp)),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(item.productTitle, fontWeight = FontWeight.Bold, fontSize = 14.sp)
                Text("تعداد: ${item.quantity}", fontSize = 12.sp)
            }
            // "%,d" needs an integral price, or format throws. It groups digits by thousands using
            // the Persian locale, so 1500000 gets a separator every three digits, and the currency
            // word is appended after it.
            Text("%,d".format(Locale("fa"), item.price) + " تومان", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
        }
        Row {
            // Colour and size share one row, and each shows only when it is not blank.
            if (!item.color.isNullOrBlank()) ProposalColorText(item).invoke(currentComposer, 0)
            if (!item.size.isNullOrBlank()) ProposalSizeText(item).invoke(currentComposer, 0)
        }
        if (!item.note.isNullOrBlank()) ProposalNoteSection(item).invoke(currentComposer, 0)
    }
}

/** Back from the offer. */
fun onOfferDetailBackClick(navController: NavController) {
    navController.popBackStack()
}

/** The receiver accepts the offer; the result goes to onChatPermissionChecked. */
fun acceptOfferAction(
    viewModel: MarketplaceViewModel, offer: DraretorOffer, isBusy: MutableState<Boolean>, currentUser: UserProfile?,
    chatViewModel: ChatViewModel, context: Context, navController: NavController
): Any {
    // isBusy is raised before the request and cleared by the callback. navController must be a
    // NavHostController, or the cast throws.
    isBusy.value = true
    viewModel.acceptProposal(offer.id, OfferDetailToggleCallback(currentUser, offer, chatViewModel, isBusy, navController as NavHostController, context)::invoke)
    return Unit
}

/** After an accept: on success the two sides go on in a chat, otherwise the failure shows. */
fun onChatPermissionChecked(
    currentUser: UserProfile?, offer: DraretorOffer, chatViewModel: ChatViewModel, context: Context,
    navController: NavController, isBusy: MutableState<Boolean>, accepted: Boolean
): Any {
    // The flag is cleared first. On success, startChatAction raises it again for the chat lookup.
    isBusy.value = false
    if (accepted) {
        Toast.makeText(context, "پیشنهاد پذیرفته شد.", Toast.LENGTH_SHORT).show()
        startChatAction(currentUser, offer, chatViewModel, isBusy, navController, context)
    } else {
        Toast.makeText(context, "خطا در پذیرش پیشنهاد", Toast.LENGTH_SHORT).show()
    }
    return Unit
}

/** The receiver rejects the offer; the result goes to onNegotiationChecked. */
fun rejectOfferAction(
    viewModel: MarketplaceViewModel, offer: DraretorOffer, isBusy: MutableState<Boolean>, context: Context,
    navController: NavController
): Any {
    isBusy.value = true
    // The callback gets code 2. isBusy stays true until that callback runs, and the same
    // NavHostController cast applies.
    viewModel.rejectProposal(offer.id, OfferDetailCallback(context, navController as NavHostController, isBusy, 2)::invoke)
    return Unit
}

/** After a reject: the failure shows; on success the offer's new status shows on the page. */
fun onNegotiationChecked(context: Context, navController: NavController, isBusy: MutableState<Boolean>, rejected: Boolean): Any {
    // The same toast call covers both outcomes, with only the text chosen by the result.
    isBusy.value = false
    Toast.makeText(context, if (rejected) "پیشنهاد رد شد." else "خطا در رد پیشنهاد", Toast.LENGTH_SHORT).show()
    return Unit
}

/** The proposer withdraws the offer and leaves its page. */
fun deleteOfferAction(viewModel: MarketplaceViewModel, offer: DraretorOffer, navController: NavController, isBusy: MutableState<Boolean>): Any {
    isBusy.value = true
    // Whenever deleteOffer calls back, the busy flag is cleared and the screen is popped.
    viewModel.deleteOffer(offer.id) {
        isBusy.value = false
        navController.popBackStack()
    }
    return Unit
}

/** Opens (or starts) the chat with the other side of the offer. */
fun startChatAction(
    currentUser: UserProfile?, offer: DraretorOffer, chatViewModel: ChatViewModel, isBusy: MutableState<Boolean>,
    navController: NavController, context: Context
): Any {
    // The other side is the receiver when the current user is the proposer, and the proposer
    // otherwise. With proposer 7 and receiver 9, user 7 gets 9 and user 9 gets 7. A null
    // proposerId is compared as 0.
    val otherUserId = if (currentUser != null && currentUser.id == (offer.proposerId ?: 0L)) offer.receiverId else offer.proposerId
    Toast.makeText(context, "در حال برقراری ارتباط...", Toast.LENGTH_SHORT).show()
    isBusy.value = true
    // A null other-user id is sent as 0. The request and proposal ids tie the chat to this offer,
    // and the callback is built with code 0.
    chatViewModel.findOrCreateChat(
        recipientId = otherUserId ?: 0L,
        requestId = offer.requestId,
        proposalId = offer.id,
        onResult = OfferDetailCallback(context, navController as NavHostController, isBusy, 0)::invoke
    )
    return Unit
}

/** The chat is there: open it (no chat id means it could not be made). */
fun onChatOpened(context: Context, navController: NavController, isBusy: MutableState<Boolean>, chatId: String?): Any {
    // A null chatId is handled as a failure with a fixed message, which also clears the busy flag.
    if (chatId == null) return onChatFailed(context, navController, isBusy, "خطا در ایجاد گفتگو")
    isBusy.value = false
    navController.navigate("chat_detail/$chatId")
    return Unit
}

/**
 * Clears the busy flag and shows the given message as a short toast.
 */
fun onChatFailed(context: Context, navController: NavController, isBusy: MutableState<Boolean>, message: String?): Any {
    isBusy.value = false
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    return Unit
}

/** Opens the request that the offer answers. */
fun openRequestDetail(request: DraretorRequest, navController: NavController): Any {
    navController.navigate("request_detail/${request.id}")
    return Unit
}

/**
 * Opens the request by the offer's own requestId when no request is loaded. It is reached only
 * from the request card, which exists only when that id is non-null.
 */
fun navigateToOfferRequest(navController: NavController, offer: DraretorOffer): Any {
    navController.navigate("request_detail/${offer.requestId}")
    return Unit
}

/** Shows the offer's attachment at position full size. */
fun selectAttachment(position: Int, selectedAttachIndex: MutableState<Int?>): Any {
    selectedAttachIndex.value = position
    return Unit
}

/** The offer's attachment row: a thumbnail for each attachment (OfferAttachmentItemContent), a tap selects it. */
fun populateOfferDetails(offer: DraretorOffer, selectedAttachIndex: MutableState<Int?>, scope: LazyListScope): Any {
    val content = OfferAttachmentItemContent(offer, selectedAttachIndex)
    // One lazy item is added per attachment index, and the shared content renders the thumbnail at
    // that index.
    scope.items(offer.attachments.orEmpty().size) { index -> content.invoke(this, index, currentComposer, 0) }
    return Unit
}

/**
 * Closes the offer-level viewer by clearing the index.
 */
fun clearSelectedImage(selectedAttachIndex: MutableState<Int?>): Any {
    selectedAttachIndex.value = null
    return Unit
}

/** Shows an item's attachment at position full size. */
fun selectItemAttachment(position: Int, selectedItemAttachIndex: MutableState<Int?>): Any {
    selectedItemAttachIndex.value = position
    return Unit
}

/** An item's attachment row: a thumbnail for each attachment (ProposalAttachmentItemContent), a tap selects it. */
fun populateProposalItems(item: ProposalItemData, selectedItemAttachIndex: MutableState<Int?>, scope: LazyListScope): Any {
    val content = ProposalAttachmentItemContent(item, selectedItemAttachIndex)
    // Same as populateOfferDetails, but for one item's attachments and that item card's own
    // selection state.
    scope.items(item.attachments.orEmpty().size) { index -> content.invoke(this, index, currentComposer, 0) }
    return Unit
}

/**
 * Closes an item card's viewer by clearing its index.
 */
fun clearSelection(selectedItemAttachIndex: MutableState<Int?>): Any {
    selectedItemAttachIndex.value = null
    return Unit
}

// Recomposition bridges of the Java lambda classes (see runComposable).

@JvmName("c")
fun recomposeOfferDetailScreen(
    offerId: String, navController: NavHostController, marketplaceViewModel: MarketplaceViewModel,
    authViewModel: AuthViewModel, orderViewModel: OrderViewModel, chatViewModel: ChatViewModel,
    changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    // Exposed to the JVM under the name c. It reruns the whole screen with the given composer, and
    // the flags argument is not used.
    OfferDetailScreen(offerId, navController, marketplaceViewModel, authViewModel, orderViewModel, chatViewModel)
}

/**
 * Reruns OfferSpecItem with the given composer and change mask.
 */
fun offerSpecItemAdapter(
    label: String, value: String, icon: ImageVector, modifier: Modifier, changed: Int, default: Int,
    composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    // Bit 8 of default marks the fourth parameter as not supplied, so a bare Modifier replaces the
    // one passed in.
    OfferSpecItem(label, value, icon, if ((default and 8) != 0) Modifier else modifier)
}

/**
 * Reruns ProposalItemCard for the item with the given composer and change mask.
 */
fun proposalItemCardAdapter(item: ProposalItemData, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { ProposalItemCard(item) }
