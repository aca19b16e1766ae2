/*
 * Builds the chat screens: a list of conversations with long-press deletion, and one conversation
 * with its messages, the offer being negotiated, quick replies and the input row. ChatsScreen and
 * ChatDetailScreen remember their screen state in MutableState holders. They pass these holders by
 * reference to top-level action functions and helper lambda classes, which read and write them,
 * and a dialog appears on the next recomposition once its show flag turns true. Server work goes
 * through ChatViewModel, MarketplaceViewModel and OrderViewModel, whose completion callbacks
 * reload offers and proposals and close dialogs. The recompose bridges at the end run each
 * composable again through runComposable, replacing callbacks marked as defaulted with no-ops.
 */
package com.draretor.app

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.draretor.app.data.model.Order
import com.draretor.app.ui.DraretorTopBar
import com.draretor.app.ui.SimpleRatingDialog
import com.draretor.app.ui.theme.ColorKt
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/** Scaffold content that builds a lazy list inside the given padding (ChatDetailScreen5). */
interface LazyListBuilder {
    /**
     * Called with the Scaffold's content padding, so the list stays clear of the top and bottom
     * bars.
     */
    @Composable
    fun invoke(padding: PaddingValues)
}

// ---- The conversations list ---------------------------------------------------------------------

/**
 * The signed-in user's conversations, newest first. A tap opens the chat; a long press asks whether
 * to delete the conversation (ChatsScreenDeleteAction / ChatsScreenDismissAction).
 */
@Composable
fun ChatsScreen(navController: NavController, viewModel: ChatViewModel, authViewModel: AuthViewModel) {
    val context = LocalContext.current
    // Holds the conversation chosen for deletion. It is handed to the rows and to the dialog's
    // delete button, which share this one holder.
    val conversationToDelete = remember { mutableStateOf<Conversation?>(null) }
    // Passed to the rows, to both dialog buttons and to the dismiss handler, so any of them can
    // open or close the dialog by writing it.
    val showDeleteChatDialog = remember { mutableStateOf(false) }
    // Shared with both dialog buttons. The effect below sets it back to false whenever the dialog
    // opens.
    val isDeletingByLongClick = remember { mutableStateOf(false) }
    // Keyed on Unit, so conversations load once each time the screen enters composition.
    LaunchedEffect(Unit) { viewModel.loadConversations() }
    Scaffold(topBar = ChatScreenLambda13.lambda_13) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Registers one lazy item per conversation in this list scope. The returned Unit is
            // discarded.
            buildConversationList(viewModel.conversations, navController, conversationToDelete, showDeleteChatDialog, this)
        }
    }
    // The dialog and its effect are in composition only while the flag is true. Closing the dialog
    // removes the effect, so the next opening starts it again and resets the deleting flag.
    if (showDeleteChatDialog.value) {
        // A new dialog starts enabled; the flag of an earlier delete would keep its buttons off.
        LaunchedEffect(Unit) { `ChatsScreen$lambda$10`(isDeletingByLongClick, false) }
        // The confirm and dismiss buttons are helper instances built on each composition. They are
        // invoked with the current composer and a changed value of 0.
        AlertDialog(
            onDismissRequest = { dismissDeleteDialogAction(showDeleteChatDialog) },
            confirmButton = { ChatsScreenDeleteAction(viewModel, context, isDeletingByLongClick, conversationToDelete, showDeleteChatDialog)(currentComposer, 0) },
            dismissButton = { ChatsScreenDismissAction(showDeleteChatDialog, isDeletingByLongClick)(currentComposer, 0) },
            title = ChatScreenLambda11.lambda_11,
            text = ChatScreenLambda12.lambda_12
        )
    }
}

// State accessors of ChatsScreen that its fragments call.
fun `ChatsScreen$lambda$1`(conversationToDelete: MutableState<Conversation?>): Conversation? = conversationToDelete.value

/**
 * Writes the chosen conversation into the holder that the delete dialog's action also receives.
 */
fun `ChatsScreen$lambda$2`(conversationToDelete: MutableState<Conversation?>, value: Conversation?) {
    conversationToDelete.value = value
}

fun `ChatsScreen$lambda$5`(showDeleteChatDialog: MutableState<Boolean>, value: Boolean) {
    showDeleteChatDialog.value = value
}

fun `ChatsScreen$lambda$9`(isDeletingByLongClick: MutableState<Boolean>): Boolean = isDeletingByLongClick.value

/**
 * The effect in ChatsScreen calls this with false each time the delete dialog opens.
 */
fun `ChatsScreen$lambda$10`(isDeletingByLongClick: MutableState<Boolean>, value: Boolean) {
    isDeletingByLongClick.value = value
}

/** The list's rows, keyed by conversation id (ChatsScreenItemsDefault1 to 4). */
fun buildConversationList(
    conversations: List<Conversation>,
    navController: NavController,
    conversationToDelete: MutableState<Conversation?>,
    showDeleteChatDialog: MutableState<Boolean>,
    scope: LazyListScope
): Any {
    // Rows are keyed by conversation id, so a row keeps its remembered state when the list
    // reorders. Lazy keys must be unique, so two conversations with the same id would make the
    // list fail. The cast throws if an item is not a Conversation.
    val key: (Any?) -> Any? = { conversationKey(it as Conversation) }
    // One row factory is built per list build. It is then invoked with the item scope and index
    // for every row.
    val row = ChatsScreenItemsDefault4(conversations, navController, conversationToDelete, showDeleteChatDialog)
    // The count, the key function and the content-type function all read the same conversations
    // list. The key and the content for index n therefore describe the same conversation.
    scope.items(
        conversations.size,
        ChatsScreenItemsDefault2(key, conversations) as (Int) -> Any,
        ChatsScreenItemsDefault3(ChatsScreenItemsDefault1, conversations)
    ) { index -> row(this, index, currentComposer, 0) }
    return Unit
}

fun conversationKey(conversation: Conversation): Any = conversation.id

fun deleteConversationAction(
    viewModel: ChatViewModel,
    context: Context,
    isDeletingByLongClick: MutableState<Boolean>,
    conversationToDelete: MutableState<Conversation?>,
    showDeleteChatDialog: MutableState<Boolean>
): Any {
    // A helper instance is built only to run its deleteConversationAction with the same five
    // arguments.
    ChatsScreenDeleteAction(viewModel, context, isDeletingByLongClick, conversationToDelete, showDeleteChatDialog)
        .deleteConversationAction(viewModel, context, isDeletingByLongClick, conversationToDelete, showDeleteChatDialog)
    return Unit
}

fun dismissDeleteDialogAction(showDeleteChatDialog: MutableState<Boolean>): Any {
    ChatsScreenDismissAction(showDeleteChatDialog, showDeleteChatDialog).dismissDeleteDialogAction(showDeleteChatDialog)()
    return Unit
}

/** One conversation: the other side's name, the last message and its time, and the unread count. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ConversationItem(conversation: Conversation, onDeleteClick: () -> Unit = { noOpDialogDismiss() }, onClick: () -> Unit = { noOpConversationClick() }) {
    // A tap runs onClick and a long press runs onDeleteClick. Padding comes after
    // combinedClickable, so the whole padded row, not only its content, reacts to touch.
    Row(
        modifier = Modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onDeleteClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(48.dp).background(MaterialTheme.colorScheme.primaryContainer, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // take(1) gives the name's first character. An empty name leaves the circle blank
            // rather than failing.
            Text(conversation.otherUserName.take(1), fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.width(12.dp))
        // The weight lets the name and last message take the width between the avatar and the time
        // column.
        Column(modifier = Modifier.weight(1f)) {
            Text(conversation.otherUserName, fontWeight = FontWeight.Bold, maxLines = 1)
            // The last message is cut to one line and ends with an ellipsis when it is longer.
            Text(conversation.lastMessage, fontSize = 13.sp, color = Color.Gray, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        Column(horizontalAlignment = Alignment.End) {
            // A new formatter with the fa locale is built on each composition. It shows only hours
            // and minutes, such as 14:05, whatever day the message was sent.
            Text(SimpleDateFormat("HH:mm", Locale("fa")).format(conversation.lastMessageTime), fontSize = 11.sp, color = Color.Gray)
            // The badge is drawn only for a positive count, so zero or a negative count shows
            // nothing.
            if (conversation.unreadCount > 0) {
                Box(
                    modifier = Modifier.size(20.dp).background(MaterialTheme.colorScheme.primary, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Text(conversation.unreadCount.toString(), fontSize = 11.sp, color = Color.White)
                }
            }
        }
    }
}

// ---- The chat --------------------------------------------------------------------------------

private val quickReplies = listOf("سلام، وقت بخیر", "موجود است؟", "قیمت نهایی چقدر است؟", "زمان ارسال چقدر است؟", "ممنون از شما")

/**
 * One conversation: the messages (ChatDetailScreen5), the deal of its offer, quick replies, the
 * reply preview and the input row that sends, edits, or sends an image.
 */
@Composable
fun ChatDetailScreen(
    conversationId: String,
    navController: NavController,
    viewModel: ChatViewModel,
    authViewModel: AuthViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    orderViewModel: OrderViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Null until the loaded conversations contain this id. In that case the offer, the top bar's
    // data and the effects below all see null.
    val conversation = viewModel.conversations.find { it.id == conversationId }
    val currentUser = authViewModel.currentUser
    // Read again on every recomposition. The list below gets these messages in reverse order.
    val messages = viewModel.getMessagesForConversation(conversationId)
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val messageText = remember { mutableStateOf("") }
    // The message being answered. Its id goes with the next text or image sent, and the send path
    // clears it afterwards.
    val replyingTo = remember { mutableStateOf<ChatMessage?>(null) }
    // While this is set, the send button saves the typed text as this message's new text instead
    // of sending a new message.
    val editingMessage = remember { mutableStateOf<ChatMessage?>(null) }
    // Holds the message whose action dialog is open. The reply, edit and delete buttons all act on
    // it.
    val messageToDelete = remember { mutableStateOf<ChatMessage?>(null) }
    val showMessageActions = remember { mutableStateOf(false) }
    val showQuickReplies = remember { mutableStateOf(false) }
    val showActionConfirm = remember { mutableStateOf(false) }
    val actionConfirmText = remember { mutableStateOf("") }
    // The action the shared confirmation dialog runs on confirm. Callers set it together with
    // actionConfirmText just before turning showActionConfirm on, so one dialog serves both
    // message deletion and offer cancellation.
    val onConfirmAction = remember { mutableStateOf<() -> Unit>({}) }
    val showOrderSuccess = remember { mutableStateOf(false) }
    val showNegotiationDialog = remember { mutableStateOf(false) }
    val showRatingDialog = remember { mutableStateOf(false) }
    val showOfferDialog = remember { mutableStateOf(false) }
    // Starts true, so the offer's action buttons show until the panel's toggle hides them.
    val showOfferActions = remember { mutableStateOf(true) }
    val isDeletingOffer = remember { mutableStateOf(false) }
    // Matched by the conversation's proposalId across the user's offers and then the request's
    // proposals, and the first match wins. It is null when there is no proposalId or no match,
    // which hides the offer panel and every offer dialog.
    val offer = conversation?.proposalId?.let { id ->
        (marketplaceViewModel.offers + marketplaceViewModel.requestProposals).find { it.id == id }
    }
    // A null uri means the picker closed without a choice. Nothing is sent, and a staged reply
    // stays staged.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            // The image goes with empty text, as a reply when one is staged. The staged reply is
            // cleared afterwards.
            viewModel.sendMessage(conversationId, "", MessageType.IMAGE, replyingTo.value?.id, uri, context)
            replyingTo.value = null
        }
    }

    // Messages reload whenever the conversation id changes.
    LaunchedEffect(conversationId) { viewModel.loadChatMessages(conversationId) }
    // Runs again when the other user's id changes. A missing conversation, or an id that does not
    // parse as a Long, skips the check.
    LaunchedEffect(conversation?.otherUserId) {
        conversation?.otherUserId?.toLongOrNull()?.let { viewModel.checkAuthorizedContact(it) }
    }
    // Keyed on the proposal id, so offers and proposals reload once the conversation has one. The
    // same call also closes the offer dialog.
    LaunchedEffect(conversation?.proposalId) {
        if (conversation?.proposalId != null) refreshOffersAndProposals(marketplaceViewModel, conversation, showOfferDialog)
    }

    Scaffold(
        topBar = { ChatDetailScreen3(conversation, navController, viewModel, context)(currentComposer, 0) },
        bottomBar = {
            Column(modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(8.dp)) {
                // Both values are needed because the panel decides the buyer or seller side by
                // comparing the offer's ids with the user's id.
                if (offer != null && currentUser != null) {
                    ChatOfferPanel(
                        offer, currentUser, showOfferActions,
                        onOfferClick = { showOfferDialog.value = true },
                        onAccept = { onAcceptProposalClick(viewModel, offer.id, offer, context, marketplaceViewModel, conversation) },
                        onProposePrice = { showNegotiationDialog.value = true },
                        onConfirmCompletion = { onConfirmCompletionClick(viewModel, conversationId, offer, context, marketplaceViewModel, conversation, showOrderSuccess) },
                        onRate = { showRatingDialog.value = true },
                        onOpenOrder = { orderViewModel.orders.find { it.id == offer.orderId }?.let { onOrderClick(navController, it) } },
                        isDeletingOffer = isDeletingOffer,
                        onCancelOffer = {
                            actionConfirmText.value = "آیا از لغو این پیشنهاد مطمئن هستید؟"
                            onConfirmAction.value = { onCancelOfferClick(marketplaceViewModel, offer, isDeletingOffer, conversation, viewModel, context, navController) }
                            showActionConfirm.value = true
                        }
                    )
                }
                AnimatedVisibility(showQuickReplies.value) {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        listContent(quickReplies, viewModel, conversationId, context, showQuickReplies, this)
                    }
                }
                if (currentUser != null) {
                    AnimatedVisibility(replyingTo.value != null) { ReplyPreviewContent(replyingTo, currentUser)(this) }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { toggleQuickReplies(showQuickReplies) }) { QuickRepliesIconContent(showQuickReplies)() }
                    // Accepts any image MIME type. The picked uri comes back to imagePicker's
                    // callback above.
                    IconButton(onClick = { imagePicker.launch("image/*") }) {
                        Icon(Icons.Default.AttachFile, contentDescription = "ارسال تصویر")
                    }
                    OutlinedTextField(
                        value = messageText.value,
                        onValueChange = { onMessageTextChange(messageText, it) },
                        modifier = Modifier.weight(1f),
                        placeholder = { EditingPlaceholderText(editingMessage)() },
                        maxLines = 4
                    )
                    Spacer(Modifier.width(8.dp))
                    // The semantics label gives this icon-only button a description for
                    // accessibility services.
                    FilledIconButton(
                        onClick = { onSendMessageClick(viewModel, conversationId, context, messageText, replyingTo, editingMessage) },
                        modifier = Modifier.semantics { contentDescription = "ارسال" },
                        colors = IconButtonDefaults.filledIconButtonColors(containerColor = MaterialTheme.colorScheme.primary)
                    ) { SendIconContent(editingMessage)() }
                }
            }
        }
    ) { padding ->
        if (currentUser != null) {
            // The list gets the messages in reverse of the view model's order, together with the
            // shared state holders its rows read and write.
            ChatDetailScreen5(
                listState, messages.reversed(), currentUser, coroutineScope, viewModel, conversationId, context,
                marketplaceViewModel, conversation, messageToDelete, showMessageActions, replyingTo
            ).invoke(padding)
        }
    }

    if (showMessageActions.value) {
        AlertDialog(
            onDismissRequest = { showMessageActions.value = false },
            confirmButton = {},
            text = {
                Column {
                    // Reply stages the chosen message as the one answered, then closes the action
                    // dialog.
                    TextButton(onClick = {
                        a(messageToDelete, replyingTo)
                        showMessageActions.value = false
                    }) { Text("پاسخ") }
                    // Edit copies the chosen message's text into the input field. Because
                    // editingMessage is now set, send saves the edit instead of sending. If no
                    // message is chosen, the field becomes empty.
                    TextButton(onClick = {
                        editingMessage.value = messageToDelete.value
                        messageText.value = messageToDelete.value?.text ?: ""
                        showMessageActions.value = false
                    }) { Text("ویرایش") }
                    // The message is captured now, because the holder may change before the user
                    // confirms. Deletion runs only if a message was chosen.
                    TextButton(onClick = {
                        val message = messageToDelete.value
                        actionConfirmText.value = "آیا از حذف این پیام مطمئن هستید؟"
                        onConfirmAction.value = { if (message != null) viewModel.deleteMessage(conversationId, message.id) }
                        showMessageActions.value = false
                        showActionConfirm.value = true
                    }) { Text("حذف", color = MaterialTheme.colorScheme.error) }
                }
            }
        )
    }
    // One dialog serves every confirmation. Its prompt and action come from the two holders filled
    // just before it opens.
    if (showActionConfirm.value) {
        AlertDialog(
            onDismissRequest = { hideConfirmDialog(showActionConfirm) },
            confirmButton = { ChatDetailScreen11(onConfirmAction, showActionConfirm)(currentComposer, 0) },
            dismissButton = { ChatDetailScreen12(showActionConfirm)(currentComposer, 0) },
            text = { Text(actionConfirmText.value) }
        )
    }
    // The success panel opens from the completion confirmation's callback and closes on dismiss.
    if (showOrderSuccess.value) {
        Dialog(onDismissRequest = { hideOrderSuccess(showOrderSuccess) }) {
            Card { ChatDetailScreen16Part1(showOrderSuccess)(currentComposer, 0) }
        }
    }
    // Dialogs tied to the offer compose only while the offer exists. If the offer disappears they
    // vanish, but their flags stay true, so they reappear when it returns.
    if (showNegotiationDialog.value && offer != null) {
        NegotiationPriceDialog(
            onDismiss = { dismissNegotiationDialog(showNegotiationDialog) },
            onConfirm = { price, note ->
                submitPriceProposal(viewModel, conversationId, offer, context, marketplaceViewModel, conversation, showNegotiationDialog, price, note)
            }
        )
    }
    // The rating is sent only when the offer has an orderId. The toast, the reload and the closing
    // of the dialog happen in either case.
    if (showRatingDialog.value && offer != null) {
        SimpleRatingDialog(onDismiss = { hideRatingDialog(showRatingDialog) }) { stars, comment ->
            offer.orderId?.let { orderViewModel.submitRating(it, stars, comment) }
            onRatingSubmitted(context, marketplaceViewModel, conversation, showRatingDialog)
        }
    }
    if (showOfferDialog.value && offer != null) {
        AlertDialog(
            onDismissRequest = { hideOfferDialog(showOfferDialog) },
            confirmButton = { TextButton(onClick = { hideOfferDialog(showOfferDialog) }, content = ChatScreenLambda1.lambda_1) },
            text = { ChatOfferDetails(offer) }
        )
    }
}

/**
 * The deal of the conversation's offer: its card, and the steps open to this side of it (accept or
 * propose a price while it is pending, confirm completion once accepted, rate once completed).
 */
@Composable
fun ChatOfferPanel(
    offer: DraretorOffer,
    currentUser: UserProfile,
    showActions: MutableState<Boolean>,
    onOfferClick: () -> Unit,
    onAccept: () -> Unit,
    onProposePrice: () -> Unit,
    onConfirmCompletion: () -> Unit,
    onRate: () -> Unit,
    onOpenOrder: () -> Unit,
    isDeletingOffer: MutableState<Boolean>,
    onCancelOffer: () -> Unit
) {
    // The buyer is the offer's receiver and the seller its proposer. A user who is neither gets no
    // actions, apart from the order link.
    val isBuyer = offer.receiverId == currentUser.id
    val isSeller = offer.proposerId == currentUser.id
    // Only pending and negotiating count as open, which gates acceptance, price proposals and
    // cancellation.
    val open = offer.status == "pending" || offer.status == "negotiating"
    // Outside the buyer case this reads the seller's confirmation time. The confirm button below
    // still requires the user to be on one side.
    val myConfirmation = if (isBuyer) offer.buyerConfirmedAt else offer.sellerConfirmedAt
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
        Row(modifier = Modifier.clickable { toggleState(showActions) }, verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.weight(1f).clickable(onClick = onOfferClick)) { ChatOfferCard(offer) }
            // Only the seller can cancel, and only while the offer is open.
            if (isSeller && open) ChatActionItem(ColorKt.getErrorRed(), onCancelOffer) { ChatDetailScreen4DeletingIcon(isDeletingOffer)(currentComposer, 0) }
        }
        if (showActions.value) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (isBuyer && open) Button(onClick = onAccept) { ChatDetailScreen4ButtonText("پذیرش پیشنهاد")(this, currentComposer, 0) }
                if (open && (isBuyer || isSeller)) TextButton(onClick = onProposePrice) { Text("پیشنهاد قیمت") }
                // Confirmation is offered while the deal is accepted or completion_pending, and
                // only until this side has confirmed. A buyer whose buyerConfirmedAt is set no
                // longer sees the button.
                if ((offer.status == "accepted" || offer.status == "completion_pending") && myConfirmation == null && (isBuyer || isSeller)) {
                    Button(onClick = onConfirmCompletion) { ChatDetailScreen4ButtonText("تایید پایان معامله")(this, currentComposer, 0) }
                }
                // Only the buyer rates, and only once: hasRated hides the button afterwards.
                if (offer.status == "completed" && isBuyer && !offer.hasRated) {
                    // getWarningOrange returns a packed colour value, so Color(ULong) rebuilds it.
                    Button(onClick = onRate, colors = ButtonDefaults.buttonColors(containerColor = Color(ColorKt.getWarningOrange().toULong()))) {
                        ChatDetailScreen4RatingButton("ثبت امتیاز")(this, currentComposer, 0)
                    }
                }
                if (offer.orderId != null) TextButton(onClick = onOpenOrder) { Text("مشاهده سفارش") }
            }
        }
    }
}

/** The offer in one line: what it is for and its price. */
@Composable
fun ChatOfferCard(offer: DraretorOffer) {
    Column(modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp)).padding(8.dp)) {
        Text(offer.requestTitle ?: "پیشنهاد", fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // The final price replaces the asking price unless it is null or blank. For example, a
        // finalPriceFormatted of "" shows priceFormatted. The raw status string follows the dot.
        Text("${offer.finalPriceFormatted?.ifBlank { null } ?: offer.priceFormatted} · ${offer.status}", fontSize = 12.sp)
    }
}

/** The offer's details: quantity, delivery time and description. */
@Composable
fun ChatOfferDetails(offer: DraretorOffer) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        ChatOfferCard(offer)
        // A missing quantity is shown as 1.
        Text("تعداد: ${offer.quantity ?: 1}")
        if (!offer.deliveryTime.isNullOrBlank()) Text("زمان تحویل: ${offer.deliveryTime}")
        if (!offer.description.isNullOrBlank()) Text(offer.description)
    }
}

/** A small round action in the given colour. */
@Composable
fun ChatActionItem(color: Long, onClick: () -> Unit, content: @Composable () -> Unit) {
    // The same colour is used for the icon and, at 10% alpha, for the round background.
    IconButton(
        onClick = onClick,
        colors = IconButtonDefaults.iconButtonColors(containerColor = Color(color.toULong()).copy(alpha = 0.1f), contentColor = Color(color.toULong()))
    ) { content() }
}

/** A message bubble: own messages on one side in the primary colour; an image above its text. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChatMessageItem(
    message: ChatMessage,
    isMe: Boolean,
    actions: () -> Unit,
    onReplyClick: (ChatMessage) -> Unit = { ignoreMessageReply() },
    onConfirmPrice: () -> Unit = { noOpMessageClick() },
    onRejectPrice: () -> Unit = { noOpMessageTap() },
    onConfirmOrder: () -> Unit = { ignoreMessageLongClick() }
) {
    val textColor = if (isMe) Color.White else MaterialTheme.colorScheme.onSurfaceVariant
    // Own messages align to the end side and others to the start side. The bubble is capped at 300
    // dp wide.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = if (isMe) Alignment.CenterEnd else Alignment.CenterStart) {
        Surface(
            shape = RoundedCornerShape(12.dp),
            color = if (isMe) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
            modifier = Modifier.widthIn(max = 300.dp).combinedClickable(onClick = {}, onLongClick = actions)
        ) {
            Column {
                // The image shows only for IMAGE messages that have a mediaUrl. It is cropped to a
                // 200 dp square.
                if (message.type == MessageType.IMAGE && message.mediaUrl != null) {
                    AsyncImage(
                        model = message.mediaUrl,
                        contentDescription = "تصویر",
                        modifier = Modifier.padding(4.dp).size(200.dp),
                        contentScale = ContentScale.Crop
                    )
                }
                // The text colour is passed on as a Long holding its packed value, and the content
                // helper rebuilds the Color from it.
                ChatMessageItemContent(message, onReplyClick, isMe, onConfirmPrice, onRejectPrice, onConfirmOrder, textColor.value.toLong())(currentComposer, 0)
            }
        }
    }
}

/** The quoted message inside a reply bubble (ChatMessageItemReplyContent). */
fun `ChatScreenKt$ChatMessageItem$4$3$1$2`(isMe: Boolean, message: ChatMessage, textColor: Long): @Composable () -> Unit =
    { ChatMessageItemReplyContent(isMe, message, Color(textColor.toULong())).invoke() }

/** A price proposal in the chat: the new price and note, and for the other side confirm and reject. */
@Composable
fun NegotiationActionCard(message: ChatMessage, isMe: Boolean, onAction: () -> Unit, onReject: () -> Unit) {
    // new_price may be any type. A Number shows its whole part, so 1500.75 appears as 1500, and
    // anything else shows its toString.
    val price = message.metadata?.get("new_price")
    val note = message.metadata?.get("note")?.toString()
    Column(modifier = Modifier.padding(vertical = 4.dp)) {
        Text(message.text.ifBlank { "پیشنهاد قیمت جدید" }, fontWeight = FontWeight.Bold)
        if (price != null) Text("قیمت پیشنهادی: ${(price as? Number)?.toLong() ?: price} تومان")
        if (!note.isNullOrBlank()) Text(note, fontSize = 12.sp)
        // Confirm and reject appear only for the side that did not send the proposal.
        if (!isMe) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = onAction) { Text("تایید") }
                TextButton(onClick = onReject) { Text("رد", color = MaterialTheme.colorScheme.error) }
            }
        }
    }
}

/** An order notice in the chat, which the other side confirms. */
@Composable
fun OrderActionCard(message: ChatMessage, isMe: Boolean, onConfirm: () -> Unit) {
    Column(modifier = Modifier.padding(vertical = 4.dp)) {
        Text(message.text.ifBlank { "سفارش" }, fontWeight = FontWeight.Bold)
        if (!isMe) Button(onClick = onConfirm) { Text("تایید") }
    }
}

/** The price dialog of a negotiation: a new price and a note. */
@Composable
fun NegotiationPriceDialog(onDismiss: () -> Unit, onConfirm: (Double, String) -> Unit) {
    // Both fields are typed text. They start empty each time the dialog enters composition.
    val price = remember { mutableStateOf("") }
    val note = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = { invokeNegotiationDialogCallback(onDismiss) },
        title = { Text("پیشنهاد قیمت جدید") },
        text = {
            Column {
                // Every change passes through onPriceChange, which filters what can be typed.
                OutlinedTextField(price.value, { onPriceChange(price, it) }, label = { Text("قیمت جدید (تومان)") }, singleLine = true)
                OutlinedTextField(note.value, { onNoteChange(note, it) }, label = ChatScreenLambda10.lambda_10)
            }
        },
        confirmButton = { TextButton(onClick = { onConfirmClick(onConfirm, price, note) }) { Text("ارسال") } },
        dismissButton = { TextButton(onClick = onDismiss, content = ChatScreenLambda1.lambda_1) }
    )
}

// ---- Named bodies of the chat's lambdas (called by the lambda classes) -------------------------

fun ChatDetailMessageActions(
    message: ChatMessage,
    isMe: Boolean,
    messageToDelete: MutableState<ChatMessage?>,
    showMessageActions: MutableState<Boolean>,
    replyingTo: MutableState<ChatMessage?>
): () -> Unit = MessageActionClickAction(isMe, message, messageToDelete, showMessageActions, replyingTo)

fun ChatDetailScrollToMessage(reversedMessages: List<ChatMessage>, coroutineScope: CoroutineScope, listState: LazyListState): (ChatMessage) -> Unit =
    ReplyScrollAction(reversedMessages, coroutineScope, listState)

/** After a price is confirmed: the offers again, and the request's proposals when it is known. */
fun ChatDetailConfirmCallback(marketplaceViewModel: MarketplaceViewModel, conversation: Conversation?): () -> Unit = {
    marketplaceViewModel.loadMyOffers()
    conversation?.requestId?.let { marketplaceViewModel.loadRequestProposals(it) }
}

/** Sends the typed text, as a reply when one is staged, or saves it as the edit of a message. */
fun onSendMessageClick(
    viewModel: ChatViewModel,
    conversationId: String,
    context: Context,
    messageText: MutableState<String>,
    replyingTo: MutableState<ChatMessage?>,
    editingMessage: MutableState<ChatMessage?>
): Any {
    // Trimmed, so whitespace-only input sends nothing and leaves the field as typed.
    val text = messageText.value.trim()
    if (text.isEmpty()) return Unit
    val editing = editingMessage.value
    // Editing takes precedence: while an edit is pending, a staged reply is neither sent nor
    // cleared.
    if (editing != null) {
        viewModel.editMessage(conversationId, editing.id, text, context)
        editingMessage.value = null
    } else {
        viewModel.sendMessage(conversationId, text, MessageType.TEXT, replyingTo.value?.id, context = context)
        replyingTo.value = null
    }
    // The field clears at once, without waiting for the server's answer.
    messageText.value = ""
    return Unit
}

fun onMessageTextChange(messageText: MutableState<String>, text: String): Any {
    messageText.value = text
    return Unit
}

/** The quick replies; each is sent as it is (ChatDetailScreen4SendReply). */
fun listContent(
    replies: List<String>,
    viewModel: ChatViewModel,
    conversationId: String,
    context: Context,
    showQuickReplies: MutableState<Boolean>,
    scope: LazyListScope
): Any {
    // One chip per reply. The chip's click helper receives the visibility flag along with the
    // reply text.
    scope.items(replies) { reply ->
        SuggestionChip(
            onClick = ChatDetailScreen4SendReply(viewModel, conversationId, reply, context, showQuickReplies),
            label = { ChatDetailScreen4ReplyText(reply)(currentComposer, 0) }
        )
    }
    return Unit
}

/** The message list (ChatDetailScreen5's rows). */
fun messageListContent(
    reversedMessages: List<ChatMessage>,
    currentUser: UserProfile,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    viewModel: ChatViewModel,
    conversationId: String,
    context: Context,
    marketplaceViewModel: MarketplaceViewModel,
    conversation: Conversation?,
    messageToDelete: MutableState<ChatMessage?>,
    showMessageActions: MutableState<Boolean>,
    replyingTo: MutableState<ChatMessage?>,
    scope: LazyListScope
): Any {
    // The with block puts ChatDetailScreen5's members in scope, so buildMessageList can be called
    // on the list scope.
    with(ChatDetailScreen5) {
        scope.buildMessageList(
            reversedMessages, currentUser, coroutineScope, listState, viewModel, conversationId, context,
            marketplaceViewModel, conversation, messageToDelete, showMessageActions, replyingTo
        )
    }
    return Unit
}

/**
 * The key comes from ChatDetailScreen5, so both places key messages the same way.
 */
fun messageKey(message: ChatMessage): Any = ChatDetailScreen5.messageKey(message)

fun onMessageLongClick(openMessageActionSheet: (ChatMessage) -> Unit, message: ChatMessage): Any {
    openMessageActionSheet(message)
    return Unit
}

/** Stages the chosen message as the one answered. */
fun a(messageToDelete: MutableState<ChatMessage?>, replyingTo: MutableState<ChatMessage?>): Any {
    // Only the reply state changes. The chosen message stays in its holder.
    replyingTo.value = messageToDelete.value
    return Unit
}

/** The confirm dialog's action, then the dialog closes (ChatDetailScreen11). */
fun c(onConfirmAction: MutableState<() -> Unit>, showActionConfirm: MutableState<Boolean>): Any {
    // The stored action runs before the dialog closes. If the action throws, the flag is never
    // cleared.
    onConfirmAction.value.invoke()
    showActionConfirm.value = false
    return Unit
}

/** The top bar's phone action: the dialer with the contact the server authorised. */
fun onClearChatClick(viewModel: ChatViewModel, context: Context): Any {
    // A helper instance is built and invoked at once with the view model and context.
    ChatDetailScreen3Part2AuthorizedMobileNotBlank(viewModel, context)()
    return Unit
}

fun onOrderClick(navController: NavController, order: Order): Any {
    // The order id is part of the route path, so the route must match one registered with the
    // NavHost.
    navController.navigate("order_detail/${order.id}")
    return Unit
}

fun onOpenListingClick(marketplaceViewModel: MarketplaceViewModel, conversation: Conversation?): Any {
    // Nothing loads when there is no conversation or it has no requestId.
    conversation?.requestId?.let { marketplaceViewModel.loadSingleRequest(it) }
    return Unit
}

/** Reloads the offers, and the proposals of the conversation's request; closes the given dialog. */
fun refreshOffersAndProposals(marketplaceViewModel: MarketplaceViewModel, conversation: Conversation?, dialog: MutableState<Boolean>): Any {
    // The reload runs right away, then whichever flag was passed in is cleared. Callers use this
    // to close their own dialog.
    ChatDetailConfirmCallback(marketplaceViewModel, conversation)()
    dialog.value = false
    return Unit
}

fun onPriceProposed(marketplaceViewModel: MarketplaceViewModel, conversation: Conversation?, dialog: MutableState<Boolean>): Any =
    refreshOffersAndProposals(marketplaceViewModel, conversation, dialog)

fun onAcceptProposalClick(
    viewModel: ChatViewModel,
    proposalId: String,
    offer: DraretorOffer,
    context: Context,
    marketplaceViewModel: MarketplaceViewModel,
    conversation: Conversation?
): Any {
    // With no conversation the id falls back to an empty string. After the view model's callback,
    // offers and proposals reload.
    viewModel.acceptProposal(conversation?.id ?: "", proposalId, context, ChatDetailConfirmCallback(marketplaceViewModel, conversation))
    return Unit
}

/** Confirms the deal's completion; the success panel follows. */
fun onConfirmCompletionClick(
    viewModel: ChatViewModel,
    conversationId: String,
    offer: DraretorOffer,
    context: Context,
    marketplaceViewModel: MarketplaceViewModel,
    conversation: Conversation?,
    showOrderSuccess: MutableState<Boolean>
): Any {
    // The reload and the success panel run in the view model's completion callback, not at once.
    viewModel.confirmProposalCompletion(conversationId, offer.id, context) {
        ChatDetailConfirmCallback(marketplaceViewModel, conversation)()
        showOrderSuccess.value = true
    }
    return Unit
}

/** Withdraws the offer; the spinner shows until the server answers. */
fun onCancelOfferClick(
    marketplaceViewModel: MarketplaceViewModel,
    offer: DraretorOffer,
    isDeletingOffer: MutableState<Boolean>,
    conversation: Conversation?,
    viewModel: ChatViewModel,
    context: Context,
    navController: NavController
): Any {
    // The spinner flag turns on before the request. Only onOfferDeleted, the delete callback,
    // turns it off.
    isDeletingOffer.value = true
    marketplaceViewModel.deleteOffer(offer.id) {
        onOfferDeleted(marketplaceViewModel, conversation, viewModel, context, navController, isDeletingOffer)
    }
    return Unit
}

fun onOfferDeleted(
    marketplaceViewModel: MarketplaceViewModel,
    conversation: Conversation?,
    viewModel: ChatViewModel,
    context: Context,
    navController: NavController,
    isDeletingOffer: MutableState<Boolean>
): Any {
    // After the toast, offers and proposals reload, and the conversation's messages are fetched
    // again.
    isDeletingOffer.value = false
    Toast.makeText(context, "پیشنهاد لغو شد", Toast.LENGTH_SHORT).show()
    refreshOffersAndProposals(marketplaceViewModel, conversation, isDeletingOffer)
    conversation?.let { viewModel.loadChatMessages(it.id) }
    return Unit
}

fun submitPriceProposal(
    viewModel: ChatViewModel,
    conversationId: String,
    offer: DraretorOffer,
    context: Context,
    marketplaceViewModel: MarketplaceViewModel,
    conversation: Conversation?,
    dialog: MutableState<Boolean>,
    price: Double,
    note: String
): Any {
    // A blank note is sent as null. The dialog closes in the callback, through onPriceProposed.
    viewModel.proposePrice(conversationId, offer.id, price, note.ifBlank { null }, context) {
        onPriceProposed(marketplaceViewModel, conversation, dialog)
    }
    return Unit
}

fun onRatingSubmitted(context: Context, marketplaceViewModel: MarketplaceViewModel, conversation: Conversation?, dialog: MutableState<Boolean>): Any {
    Toast.makeText(context, "امتیاز شما ثبت شد", Toast.LENGTH_SHORT).show()
    return refreshOffersAndProposals(marketplaceViewModel, conversation, dialog)
}

/** The price dialog's send: only a number is proposed. */
@Suppress("UNCHECKED_CAST")
fun onConfirmClick(onConfirm: Function2<*, *, *>, price: MutableState<String>, note: MutableState<String>): Any {
    // Input such as "12.5" becomes 12.5. Empty input, or text such as "1.2.3" that the filter lets
    // through, fails to parse, so onConfirm is not called and the dialog stays open.
    val value = price.value.trim().toDoubleOrNull() ?: return Unit
    (onConfirm as (Double, String) -> Unit)(value, note.value)
    return Unit
}

fun invokeNegotiationDialogCallback(onDismiss: () -> Unit): Any {
    onDismiss()
    return Unit
}

fun onPriceChange(price: MutableState<String>, text: String): Any {
    // Keeps only digits and dots, so "1,500 t" becomes "1500". Several dots can remain.
    price.value = text.filter { it.isDigit() || it == '.' }
    return Unit
}

fun onNoteChange(note: MutableState<String>, text: String): Any {
    note.value = text
    return Unit
}

fun toggleQuickReplies(showQuickReplies: MutableState<Boolean>): Any {
    // Flips the flag that AnimatedVisibility reads, so the quick-reply row slides in or out.
    showQuickReplies.value = !showQuickReplies.value
    return Unit
}

fun toggleState(state: MutableState<Boolean>): Any {
    // Flips the offer panel's action-row flag.
    state.value = !state.value
    return Unit
}

fun hideOrderSuccess(showOrderSuccess: MutableState<Boolean>): Any {
    showOrderSuccess.value = false
    return Unit
}

fun hideRatingDialog(state: MutableState<Boolean>) {
    state.value = false
}

fun dismissNegotiationDialog(state: MutableState<Boolean>) {
    state.value = false
}

fun hideConfirmDialog(state: MutableState<Boolean>) {
    state.value = false
}

fun hideOfferDialog(state: MutableState<Boolean>) {
    state.value = false
}

// Defaults of the chat composables' callbacks.
fun noOpDialogDismiss(): Any = Unit
fun noOpConversationClick(): Any = Unit
fun noOpMessageTap(): Any = Unit
fun noOpMessageClick(): Any = Unit
fun ignoreMessageLongClick(): Any = Unit
fun ignoreMessageReply(): Any = Unit

// ---- Recomposition bridges of the restart lambdas: the composable again with the given composer --

fun l(navController: NavController, viewModel: ChatViewModel, authViewModel: AuthViewModel, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { ChatsScreen(navController, viewModel, authViewModel) }

/**
 * Bit 2 of default marks onDeleteClick as omitted and bit 4 marks onClick. An omitted or null
 * callback becomes its no-op default.
 */
fun v(conversation: Conversation, onDeleteClick: (() -> Unit)?, onClick: (() -> Unit)?, changed: Int, default: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) {
        val onDelete: () -> Unit = if (default and 2 != 0 || onDeleteClick == null) { { noOpDialogDismiss() } } else onDeleteClick
        val onOpen: () -> Unit = if (default and 4 != 0 || onClick == null) { { noOpConversationClick() } } else onClick
        ConversationItem(conversation, onDelete, onOpen)
    }

fun chatScreenContent(
    conversationId: String,
    navController: NavController,
    viewModel: ChatViewModel,
    authViewModel: AuthViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    orderViewModel: OrderViewModel?,
    changed: Int,
    default: Int,
    composer: Composer,
    unused: Int
): Any = runComposable(composer, changed) {
    // Bit 32 marks orderViewModel as omitted. ChatDetailScreen then takes its default from
    // hiltViewModel().
    if (default and 32 != 0 || orderViewModel == null) {
        ChatDetailScreen(conversationId, navController, viewModel, authViewModel, marketplaceViewModel)
    } else {
        ChatDetailScreen(conversationId, navController, viewModel, authViewModel, marketplaceViewModel, orderViewModel)
    }
}

/**
 * Passes every argument unchanged to chatScreenContent.
 */
fun conversationContent(
    conversationId: String,
    navController: NavController,
    viewModel: ChatViewModel,
    authViewModel: AuthViewModel,
    marketplaceViewModel: MarketplaceViewModel,
    orderViewModel: OrderViewModel?,
    changed: Int,
    default: Int,
    composer: Composer,
    unused: Int
): Any = chatScreenContent(conversationId, navController, viewModel, authViewModel, marketplaceViewModel, orderViewModel, changed, default, composer, unused)

/**
 * Runs ChatMessageItem again through runComposable with the given composer and changed flags.
 */
fun i(
    message: ChatMessage,
    isMe: Boolean,
    actions: () -> Unit,
    onReplyClick: ((ChatMessage) -> Unit)?,
    onConfirmPrice: (() -> Unit)?,
    onRejectPrice: (() -> Unit)?,
    onConfirmOrder: (() -> Unit)?,
    changed: Int,
    default: Int,
    composer: Composer,
    unused: Int
): Any = runComposable(composer, changed) {
    // Bits 8, 16, 32 and 64 of default mark the four optional callbacks as omitted. Each omitted
    // or null callback gets its no-op default.
    val onReply: (ChatMessage) -> Unit = if (default and 8 != 0 || onReplyClick == null) { { ignoreMessageReply() } } else onReplyClick
    val onConfirm: () -> Unit = if (default and 16 != 0 || onConfirmPrice == null) { { noOpMessageClick() } } else onConfirmPrice
    val onReject: () -> Unit = if (default and 32 != 0 || onRejectPrice == null) { { noOpMessageTap() } } else onRejectPrice
    val onOrder: () -> Unit = if (default and 64 != 0 || onConfirmOrder == null) { { ignoreMessageLongClick() } } else onConfirmOrder
    ChatMessageItem(message, isMe, actions, onReply, onConfirm, onReject, onOrder)
}

/**
 * Runs NegotiationActionCard again with the same arguments.
 */
fun h(message: ChatMessage, isMe: Boolean, onAction: () -> Unit, onReject: () -> Unit, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { NegotiationActionCard(message, isMe, onAction, onReject) }

fun recomposeOrderActionCard(message: ChatMessage, isMe: Boolean, onConfirm: () -> Unit, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { OrderActionCard(message, isMe, onConfirm) }

/**
 * The content is called with the current composer and a changed value of 0.
 */
fun chatActionItem(color: Long, onClick: () -> Unit, content: Function2<Composer, Int, Unit>, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { ChatActionItem(color, onClick) { content(currentComposer, 0) } }

fun offerCardContent(offer: DraretorOffer, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { ChatOfferCard(offer) }

fun offerDetailsContent(offer: DraretorOffer, changed: Int, composer: Composer, unused: Int): Any =
    runComposable(composer, changed) { ChatOfferDetails(offer) }

/**
 * The chat's shared lambdas that its lowered fragments read under the compiler's singleton name;
 * the compiler makes a class of that name for this file, so the object has its own.
 */
typealias `ComposableSingletons$ChatScreenKt` = ChatScreenSingletons

/**
 * Holds the chat's shared lambdas as single object properties, so every call hands back the same
 * instances.
 */
object ChatScreenSingletons {
    /**
     * Returns the object itself for callers that read INSTANCE.
     */
    val INSTANCE get() = this

    /**
     * Built once, the first time the object is used. Private, so it is reached only through the
     * getters below.
     */
    private val confirmLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("تایید") }
    private val callIcon: @Composable () -> Unit = { Icon(Icons.Default.Call, contentDescription = "تماس") }

    /**
     * Getters 1 and 10 both return ChatScreenLambda1.lambda_1, cast to the type their callers
     * expect.
     */
    fun `getLambda_1$app_release`(): K2.f_2 = lowered(ChatScreenLambda1.lambda_1)
    /**
     * Returns the call icon lambda, cast to the type its callers expect.
     */
    fun `getLambda_5$app_release`(): K2.e_2 = lowered(callIcon)
    fun `getLambda_9$app_release`(): K2.f_2 = lowered(confirmLabel)
    fun `getLambda_10$app_release`(): K2.f_2 = lowered(ChatScreenLambda1.lambda_1)

    /**
     * A composable lambda as the plain function type of its lowered form. The cast is left unchecked:
     * Kotlin's checked cast to a function type counts a composable lambda's parameters wrongly.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> lowered(lambda: Any): T = lambda as T
}
