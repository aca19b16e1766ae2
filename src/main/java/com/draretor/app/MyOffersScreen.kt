/*
 * Lists the signed-in user's offers as swipeable cards, each showing a status badge, a formatted
 * total price and buttons for chat and deletion. MyOffersScreen reads the offers and loading flag
 * from MarketplaceViewModel and asks it to load them once when it first composes. Each row is
 * drawn by MyOfferItem, whose status label comes from OfferStatusBadge. A swipe or the delete
 * button does not remove the row itself: it fills offerToDelete and raises showDeleteDialog, and
 * only the dialog's confirm calls deleteOffer. The top-level helpers and bridges repeat parts of
 * the screen against MutableState holders or pass their arguments straight back into the
 * composables.
 */
package com.draretor.app

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.draretor.app.ui.DraretorCard
import com.draretor.app.ui.DraretorTopBar
import java.util.Locale

/**
 * One offer card. A tap on the card calls onClick, and the two round buttons call onChatClick and
 * onDeleteClick. navController is accepted here but never read inside the card.
 */
@Composable
fun MyOfferItem(
    offer: DraretorOffer,
    requestTitle: String,
    isDirectPurchase: Boolean = false,
    navController: NavController,
    onClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onChatClick: () -> Unit
) {

    DraretorCard(onClick = onClick) {
        Column(modifier = Modifier.padding(16.dp)) {
            // Header
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The avatar circle, its icon and its tint switch together on isDirectPurchase, so
                // a direct purchase and a reply to a request look different at a glance.
                Surface(
                    modifier = Modifier.size(40.dp),
                    shape = CircleShape,
                    color = if (isDirectPurchase) Color(0xFFE0F2FE) else MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.5f)
                ) {
                    Icon(
                        if (isDirectPurchase) DraretorIcons.ShoppingBag else DraretorIcons.LocalOffer,
                        null,
                        modifier = Modifier.padding(10.dp),
                        tint = if (isDirectPurchase) Color(0xFF0284C7) else MaterialTheme.colorScheme.primary
                    )
                }
                Spacer(Modifier.width(12.dp))
                // Weight 1f makes this column take whatever width is left after the avatar and
                // badge, which keeps the badge at the row's end. maxLines = 1 stops a long title
                // from pushing the card taller.
                Column(Modifier.weight(1f)) {
                    Text(requestTitle, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                    Text(offer.timeAgo, color = Color.Gray, fontSize = 11.sp)
                }

                // Status Badge
                OfferStatusBadge(offer.status ?: "")
            }

            Spacer(Modifier.height(16.dp))
            HorizontalDivider(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
            Spacer(Modifier.height(16.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Price Info
                Column {
                    Text("مبلغ کل پیشنهاد", color = Color.Gray, fontSize = 10.sp)
                    // Formats with the "fa" locale and the %,d grouping flag, so 1500000 is shown
                    // with a separator after every three digits from the right, in that locale's
                    // symbols. A null finalPrice is shown as 0.
                    Text(
                        "${String.format(Locale("fa"), "%,d", offer.finalPrice ?: 0L)} تومان",
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.ExtraBold
                    )
                }

                // Actions
                Row {
                    // Chat Button
                    IconButton(
                        onClick = onChatClick,
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f), CircleShape)
                            .size(36.dp)
                    ) {
                        Icon(Icons.AutoMirrored.Filled.Chat, null, tint = MaterialTheme.colorScheme.primary)
                    }

                    // Delete Button (only for deletable statuses)
                    if (offer.status == "pending" || offer.status == "rejected" || offer.status == "accepted") {
                        // The button appears only for pending, rejected and accepted offers. The
                        // swipe in MyOffersScreen also accepts completed ones, so a completed
                        // offer can be deleted by swipe but has no button.
                        Spacer(Modifier.width(8.dp))
                        IconButton(
                            onClick = onDeleteClick,
                            modifier = Modifier
                                .background(MaterialTheme.colorScheme.error.copy(alpha = 0.1f), CircleShape)
                                .size(36.dp)
                        ) {
                            Icon(Icons.Default.Delete, null, tint = MaterialTheme.colorScheme.error)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Screen state is two remembered values, the offer awaiting confirmation and whether the dialog is
 * open. Every delete path sets both, and the dialog clears them.
 */
@Composable
fun MyOffersScreen(
    navController: NavController, 
    viewModel: MarketplaceViewModel,
    authViewModel: AuthViewModel,
    chatViewModel: ChatViewModel
) {
    val offers = viewModel.offers
    val context = LocalContext.current
    
    var offerToDelete by remember { mutableStateOf<DraretorOffer?>(null) }
    var showDeleteDialog by remember { mutableStateOf(false) }

    // Keyed on Unit, so loadMyOffers runs when the screen first enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadMyOffers()
    }

    // Both conditions must hold. Dismissing the dialog clears only showDeleteDialog, and the stale
    // offerToDelete is overwritten by the next swipe or button press.
    if (showDeleteDialog && offerToDelete != null) {
        // The title and body wording depend on status. A completed offer can only get here through
        // the swipe, since MyOfferItem shows no delete button for it.
        val isAccepted = offerToDelete?.status == "accepted"
        val isCompleted = offerToDelete?.status == "completed"
        
        // The confirm button relies on offerToDelete still being non-null when tapped, which the
        // guard above ensures while the dialog is shown. It deletes by id, then closes the dialog
        // and clears the pending offer.
        AlertDialog(
            onDismissRequest = { showDeleteDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.deleteOffer(offerToDelete!!.id)
                    showDeleteDialog = false
                    offerToDelete = null
                }) {
                    Text("تایید")
                }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteDialog = false }) {
                    Text("لغو")
                }
            },
            title = { 
                Text(when {
                    // Completed is tested before accepted, though an offer can only match one. Any
                    // other status, such as pending or rejected, gets the generic delete wording.
                    isCompleted -> "تکمیل و حذف تاریخچه"
                    isAccepted -> "لغو و حذف معامله"
                    else -> "حذف پیشنهاد"
                }, fontWeight = FontWeight.Bold)
            },
            text = { 
                Text(when {
                    isCompleted -> "شما این سفارش را تکمیل کرده‌اید. آیا مایل به حذف این پیشنهاد از تاریخچه خود هستید؟"
                    isAccepted -> "این پیشنهاد پذیرفته شده است. با حذف آن، معامله لغو و از لیست شما حذف می‌شود. آیا اطمینان دارید؟"
                    else -> "آیا از حذف این پیشنهاد اطمینان دارید؟ این عمل قابل بازگشت نیست."
                })
            }
        )
    }

    // The top bar's back action pops the navigation back stack, the same call
    // navigateBackFromMyOffers makes.
    Scaffold(
        topBar = { 
            DraretorTopBar("پیشنهادهای من", { navController.popBackStack() })
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        Box(modifier = Modifier.padding(padding).fillMaxSize()) {
            // The empty message shows only once loading has finished. An empty list that is still
            // loading falls to the LazyColumn branch, which draws no rows beneath the progress
            // bar.
            if (offers.isEmpty() && !viewModel.isLoadingOffers) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(
                            Icons.Filled.LocalOffer,
                            null,
                            modifier = Modifier.size(80.dp),
                            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
                        )
                        Spacer(Modifier.height(16.dp))
                        Text("هنوز هیچ پیشنهادی ارسال نکرده‌اید.", color = Color.Gray)
                    }
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Rows are keyed by offer id, so ids must be unique in the list. Direct
                    // purchases (type "products") are titled with the seller's name, or a fallback
                    // when userName is null; other offers use requestTitle, or a fallback when it
                    // is null.
                    items(offers, key = { it.id }) { off ->
                        val requestTitle = if (off.type == "products") "خرید مستقیم از: ${off.userName ?: "تولیدکننده"}" else (off.requestTitle ?: "درخواست کالا")
                        
                        // The swipe state's lambda is created once per row, so it reads the offer
                        // through this updated state. Otherwise it would keep the offer from the
                        // row's first composition, including an old status.
                        val currentOff by rememberUpdatedState(off)
                        // The lambda always returns false, so the row never settles as dismissed
                        // and slides back. Removal happens only if the dialog is confirmed and the
                        // list then changes.
                        val dismissState = rememberSwipeToDismissBoxState(
                            confirmValueChange = { value ->
                                if (value == SwipeToDismissBoxValue.EndToStart) {
                                    // Swiping an offer with any other status, such as negotiating
                                    // or cancelled, does nothing besides the slide back.
                                    if (currentOff.status in listOf("pending", "rejected", "accepted", "completed")) {
                                        offerToDelete = currentOff
                                        showDeleteDialog = true
                                    }
                                }
                                false // Return false to let the dialog handle the removal
                            }
                        )

                        // Only end-to-start swipes are enabled. The background recomputes the same
                        // status test as the swipe lambda, so the red backing appears exactly
                        // where a swipe would open the dialog.
                        SwipeToDismissBox(
                            state = dismissState,
                            enableDismissFromStartToEnd = false,
                            backgroundContent = {
                                val canDelete = off.status in listOf("pending", "rejected", "accepted", "completed")
                                val backgroundColor = if (canDelete) MaterialTheme.colorScheme.error.copy(alpha = 0.8f) else Color.Transparent
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(backgroundColor, RoundedCornerShape(16.dp))
                                        .padding(horizontal = 20.dp),
                                    contentAlignment = Alignment.CenterEnd
                                ) {
                                    // For non-deletable offers the background is transparent, and
                                    // no trash icon is drawn.
                                    if (backgroundColor != Color.Transparent) {
                                        Icon(Icons.Default.Delete, null, tint = Color.White)
                                    }
                                }
                            }
                        ) {
                            // For chat, the other party is receiverId when the current user is the
                            // proposer, otherwise proposerId. For example, user 7 on an offer with
                            // proposerId 7 and receiverId 12 chats with 12. A missing user or
                            // proposerId counts as 0, and a null result becomes recipient 0.
                            MyOfferItem(
                                offer = off,
                                requestTitle = requestTitle,
                                isDirectPurchase = off.type == "products",
                                navController = navController,
                                onClick = { navController.navigate("offer_detail/${off.id}") },
                                onDeleteClick = { 
                                    offerToDelete = off
                                    showDeleteDialog = true 
                                },
                                onChatClick = {
                                    val currentUserId = authViewModel.currentUser?.id ?: 0L
                                    val otherUserId = if (currentUserId == (off.proposerId ?: 0L)) off.receiverId else off.proposerId
                                    
                                    Toast.makeText(context, "در حال برقراری ارتباط...", Toast.LENGTH_SHORT).show()
                                    
                                    chatViewModel.findOrCreateChat(
                                        recipientId = otherUserId ?: 0L,
                                        requestId = off.requestId,
                                        proposalId = off.id
                                    ) { chatId ->
                                        if (chatId != null) {
                                            // Navigation happens only when findOrCreateChat
                                            // reports a non-null chat id. On null the toast shown
                                            // earlier is the only feedback.
                                            navController.navigate("chat_detail/$chatId")
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
            }
            // The bar is drawn last in the Box, so it overlays the top of the list or empty state
            // while isLoadingOffers is true.
            if (viewModel.isLoadingOffers) LinearProgressIndicator(modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter), color = MaterialTheme.colorScheme.primary)
        }
    }
}




/**
 * Maps a status string to a color and a label. An unknown status, including the empty string
 * MyOfferItem passes for a null status, gets gray with the raw string as its text.
 */
@Composable
fun OfferStatusBadge(status: String) {
    // Some statuses share a color but keep their own label. For example, accepted, fulfilled and
    // completed all use the first color with different text.
    val (color, text) = when(status) {
        "accepted" -> Color(0xFF10B981) to "پذیرفته شده"
        "fulfilled" -> Color(0xFF10B981) to "تأمین شده"
        "completed" -> Color(0xFF10B981) to "تکمیل شده"
        "negotiating" -> Color(0xFF8B5CF6) to "در حال مذاکره"
        "viewed" -> Color(0xFF3B82F6) to "مشاهده شده"
        "pending" -> Color(0xFFF59E0B) to "در انتظار بررسی"
        "rejected" -> Color(0xFFEF4444) to "رد شده"
        "cancelled" -> Color(0xFF64748B) to "لغو شده"
        "completion_pending" -> Color(0xFF8B5CF6) to "در انتظار نهایی‌سازی"
        "partially_fulfilled" -> Color(0xFFF59E0B) to "در حال تأمین"
        else -> Color.Gray to status
    }
    // One base color gives three shades: a 10% alpha fill, a 40% alpha border and the full color
    // for the text.
    Surface(
        shape = RoundedCornerShape(8.dp),
        color = color.copy(alpha = 0.1f),
        border = BorderStroke(1.dp, color.copy(alpha = 0.4f))
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            color = color, 
            fontSize = 10.sp,
            fontWeight = FontWeight.ExtraBold
        )
    }
}

/** The delete dialog's confirm: the offer goes, and the dialog closes. */
fun deleteOfferAndReset(
    viewModel: MarketplaceViewModel, offerToDelete: MutableState<DraretorOffer?>, showDeleteDialog: MutableState<Boolean>
): Any {
    // Does the same as the dialog's confirm button, but through MutableState holders. With no
    // pending offer it deletes nothing, yet still closes the dialog and clears the state.
    offerToDelete.value?.let { viewModel.deleteOffer(it.id) }
    showDeleteDialog.value = false
    offerToDelete.value = null
    return Unit
}

/**
 * Pops one entry off the back stack, leaving this screen.
 */
fun navigateBackFromMyOffers(navController: NavController) {
    navController.popBackStack()
}

/**
 * The row key used by buildMyOffersList. Like the screen's own key lambda, it relies on ids being
 * unique within the list.
 */
fun offerKey(offer: DraretorOffer): Any = offer.id

/** The rows of MyOffersScreen's list: a tap opens the offer, the buttons delete it or open its chat. */
fun buildMyOffersList(
    offers: List<DraretorOffer>, offerToDelete: MutableState<DraretorOffer?>, showDeleteDialog: MutableState<Boolean>,
    navController: NavController, authViewModel: AuthViewModel, context: Context, chatViewModel: ChatViewModel,
    scope: LazyListScope
): Any {
    // Builds the same rows as the screen's LazyColumn, with the same title, navigation and chat
    // logic. There is no swipe wrapper here, so deletion goes only through the card's button, and
    // so only for pending, rejected or accepted offers.
    scope.items(offers, key = ::offerKey) { off ->
        MyOfferItem(
            offer = off,
            requestTitle = if (off.type == "products") "خرید مستقیم از: ${off.userName ?: "تولیدکننده"}" else (off.requestTitle ?: "درخواست کالا"),
            isDirectPurchase = off.type == "products",
            navController = navController,
            onClick = { navController.navigate("offer_detail/${off.id}") },
            onDeleteClick = {
                offerToDelete.value = off
                showDeleteDialog.value = true
            },
            onChatClick = {
                val currentUserId = authViewModel.currentUser?.id ?: 0L
                val otherUserId = if (currentUserId == (off.proposerId ?: 0L)) off.receiverId else off.proposerId
                Toast.makeText(context, "در حال برقراری ارتباط...", Toast.LENGTH_SHORT).show()
                chatViewModel.findOrCreateChat(otherUserId ?: 0L, off.requestId, proposalId = off.id) { chatId ->
                    if (chatId != null) navController.navigate("chat_detail/$chatId")
                }
            }
        )
    }
    // Items are added to scope as a side effect. Unit is returned as Any so the result fits the
    // declared type.
    return Unit
}

// Recomposition bridges of the Java lambda classes (see runComposable).

@JvmName("b")
fun recomposeMyOffersScreen(
    navController: NavHostController, chatViewModel: ChatViewModel, viewModel: MarketplaceViewModel,
    authViewModel: AuthViewModel, changed: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) { MyOffersScreen(navController, viewModel, authViewModel, chatViewModel) }

/**
 * If bit 4 of default is set, isDirectPurchase is replaced by false, matching MyOfferItem's
 * default. With default 4 a true argument is ignored, and with default 0 it is passed through.
 */
@JvmName("d")
fun recomposeMyOfferItem(
    offer: DraretorOffer, requestTitle: String, isDirectPurchase: Boolean, navController: NavHostController,
    onClick: () -> Unit, onDeleteClick: () -> Unit, onChatClick: () -> Unit, changed: Int, default: Int,
    composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    MyOfferItem(
        offer, requestTitle, if ((default and 4) != 0) false else isDirectPurchase, navController, onClick, onDeleteClick,
        onChatClick
    )
}

/**
 * Passes status straight to OfferStatusBadge inside runComposable, with composer and changed.
 */
fun recomposeOfferStatusBadge(status: String, changed: Int, composer: Composer, flags: Int): Any =
    runComposable(composer, changed) { OfferStatusBadge(status) }
