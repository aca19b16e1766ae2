/*
 * Keeps the chat state for Compose screens: a list of conversations and a map from chat id to that
 * chat's messages, both snapshot state, so screens recompose when either changes. Loads and
 * actions run as viewModelScope coroutines that call DraretorRepository. Sending, editing and
 * deleting change the local lists first, then call the server, and either undo the change or
 * reload on failure. Each proposal and negotiation action calls the repository, reloads that chat
 * through loadChatMessages, shows a toast and then runs its onSuccess. getMessagesForConversation
 * and loadChatMessages reuse one list object per chat id, so a screen that holds the list sees
 * later reloads.
 */
package com.draretor.app

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.util.NetworkErrorHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.util.Date
import java.util.UUID
import java.util.regex.Pattern
import javax.inject.Inject

@HiltViewModel
class ChatViewModel @Inject constructor(
    private val draretorRepository: DraretorRepository
) : ViewModel() {
    /**
     * True only while loadConversations is running; its finally block resets it whether the fetch
     * succeeds or fails.
     */
    var isLoadingChats by mutableStateOf(false)

    private val _conversations = mutableStateListOf<Conversation>()
    /**
     * Read-only view of the backing list. getOrCreateConversation and findOrCreateChat insert at
     * index 0, so newly added chats appear first.
     */
    val conversations: List<Conversation> get() = _conversations

    /**
     * Each chat id maps to one list that is created lazily by getOrPut. Reloads clear and refill
     * that same instance rather than replacing it, so a screen already holding the list keeps
     * observing it.
     */
    private val _chatMessages = mutableStateMapOf<String, SnapshotStateList<ChatMessage>>()

    /**
     * Holds the "mobile" entry of the contact response, or null when the entry is absent or the
     * call throws.
     */
    var authorizedMobile by mutableStateOf<String?>(null)
    var isCheckingContact by mutableStateOf(false)

    /**
     * Any exception clears authorizedMobile, including a ClassCastException from the cast when the
     * "mobile" value is not a String.
     */
    fun checkAuthorizedContact(targetUserId: Long) {
        viewModelScope.launch {
            isCheckingContact = true
            try {
                val res = draretorRepository.getAuthorizedContact(targetUserId)
                authorizedMobile = res["mobile"] as String?
            } catch (e: Exception) {
                authorizedMobile = null
            } finally {
                isCheckingContact = false
            }
        }
    }

    /**
     * On success the whole list is replaced by the server's chats. On failure the error is
     * swallowed and the old list stays.
     */
    fun loadConversations() {
        viewModelScope.launch {
            isLoadingChats = true
            try {
                val chats = draretorRepository.getChats()
                _conversations.clear()
                _conversations.addAll(chats)
            } catch (e: Exception) {}
            finally { isLoadingChats = false }
        }
    }

    /**
     * Refills the chat's message list in place and swaps in the server's summary for that chat in
     * conversations. Errors are ignored, so the previous messages stay on screen.
     */
    fun loadChatMessages(chatId: String) {
        viewModelScope.launch {
            try {
                val response = draretorRepository.getChatDetails(chatId)
                val messages = _chatMessages.getOrPut(chatId) { mutableStateListOf() }
                messages.clear()
                messages.addAll(response.messages)

                // بروزرسانی اطلاعات مکالمه در لیست مکالمات
                val index = _conversations.indexOfFirst { it.id == chatId }
                // A chat missing from conversations is not added here; only an entry already
                // listed gets updated.
                if (index != -1) {
                    _conversations[index] = response.chat
                }
            } catch (e: Exception) {}
        }
    }

    /**
     * Works only in memory and makes no repository call. An existing chat matches when the other
     * user's phone is in either user slot and the requestId is equal, so null matches only null.
     * Otherwise a random id is generated and the chat is inserted at the top.
     */
    fun getOrCreateConversation(currentUserPhone: String, otherUser: UserProfile, requestId: String? = null): String {
        val otherPhoneNumber = otherUser.phoneNumber
        val existingConversation = _conversations.find {
            (it.userOneId == otherPhoneNumber || it.userTwoId == otherPhoneNumber) && it.requestId == requestId
        }
        if (existingConversation != null) return existingConversation.id

        val newConversationId = UUID.randomUUID().toString()
        // Falls back to the full name when the business name is null or blank.
        val displayName = if (otherUser.businessName.isNullOrBlank()) otherUser.fullName else otherUser.businessName
        _conversations.add(0, Conversation(
            id = newConversationId,
            userOneId = currentUserPhone,
            userTwoId = otherPhoneNumber,
            otherUserName = displayName,
            otherUserAvatar = otherUser.profileImage,
            lastMessage = "شروع گفتگو...",
            lastMessageTime = Date(),
            unreadCount = 0,
            requestId = requestId
        ))
        // Registers an empty list so that getMessagesForConversation returns this same instance.
        _chatMessages[newConversationId] = mutableStateListOf()
        return newConversationId
    }

    fun sendMessage(
        conversationId: String,
        text: String = "",
        type: MessageType = MessageType.TEXT,
        parentId: String? = null,
        imageUri: Uri? = null,
        context: Context
    ) {
        // Only TEXT messages are screened; an IMAGE or FILE message's text is sent without the
        // check.
        if (type == MessageType.TEXT && isMessageBlocked(text)) {
            Toast.makeText(context, "ارسال اطلاعات تماس در چت آوینو مجاز نیست.", Toast.LENGTH_SHORT).show()
            return
        }

        // The else branch covers TEXT and any other enum value, both sent as "text".
        val apiType = when(type) {
            MessageType.IMAGE -> "image"
            MessageType.FILE -> "file"
            MessageType.NEGOTIATION -> "negotiation"
            MessageType.SYSTEM -> "system"
            else -> "text"
        }

        viewModelScope.launch {
            // The temporary id exists only locally. After a successful send, loadChatMessages
            // refills the list from the server, and the placeholder disappears unless the server
            // returns that id.
            val tempId = UUID.randomUUID().toString()
            val newMessage = ChatMessage(
                id = tempId,
                senderId = "me",
                type = type,
                text = text,
                timestamp = Date(),
                status = MessageStatus.SENDING,
                replyToId = parentId
            )

            // If the chat has no list yet, a new one is created and stored so the placeholder
            // still shows.
            val messages = _chatMessages[conversationId] ?: mutableStateListOf()
            messages.add(newMessage)
            _chatMessages[conversationId] = messages

            try {
                // The multipart is built inside the try, so a failure reading the image also
                // removes the placeholder and shows the error toast.
                val multipart = imageUri?.let { MediaUtils.createImageMultipart(context, it, "attachment") }
                draretorRepository.sendMessage(conversationId, text, apiType, parentId, multipart)
                // This starts a separate coroutine that is not awaited; a failed reload is silent
                // and leaves the SENDING placeholder in place.
                loadChatMessages(conversationId)
            } catch (e: Exception) {
                val messagesList = _chatMessages[conversationId]
                if (messagesList != null) {
                    // The placeholder is found by id rather than by a saved index, because other
                    // messages may have been added or removed meanwhile.
                    val index = messagesList.indexOfFirst { it.id == tempId }
                    if (index != -1) {
                        messagesList.removeAt(index)
                    }
                }
                Toast.makeText(context, "خطا در ارسال پیام. دوباره تلاش کنید.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Returns true when any pattern is found in the normalized text: a phone-like number, any run
     * of seven or more digits, an email-like address, or one of the listed keywords.
     */
    private fun isMessageBlocked(text: String): Boolean {
        val patterns = listOf(
            "(?:0|\\+98|0098|98)?9\\d{9}", // تلفن همراه
            "\\d{7,}",                     // هر عدد طولانی
            "[a-z0-9._%+-]+@[a-z0-9.-]+\\.[a-z]{2,}", // ایمیل
            "telegram", "whatsapp", "instagram", "تلگرام", "واتساپ", "اینستا"
        )
        // Lowercasing and removing spaces, hyphens and underscores defeats simple splitting; for
        // example "12 34-567" becomes "1234567", which the seven-digit pattern matches.
        val lowerText = text.lowercase().replace(" ", "").replace("-", "").replace("_", "")
        // Every pattern is compiled again on each call, and find() matches anywhere in the text,
        // not just the whole string.
        return patterns.any { Pattern.compile(it).matcher(lowerText).find() }
    }

    /**
     * The edit is shown right away through copy(); if the server call fails, the old message is
     * put back.
     */
    fun editMessage(conversationId: String, messageId: String, newText: String, context: Context) {
        val messages = _chatMessages[conversationId] ?: return
        val index = messages.indexOfFirst { it.id == messageId }
        if (index != -1) {
            val oldMessage = messages[index]
            messages[index] = oldMessage.copy(text = newText)
            viewModelScope.launch {
                try {
                    draretorRepository.editMessage(conversationId, messageId, newText)
                } catch (e: Exception) {
                    // The old message is written back wherever the message now sits, if still listed.
                    val currentIndex = messages.indexOfFirst { it.id == messageId }
                    if (currentIndex != -1) messages[currentIndex] = oldMessage
                    Toast.makeText(context, "خطا در ویرایش پیام", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * The message disappears at once. If the server call fails for any reason except HTTP 404,
     * which is taken to mean the message is already gone, it is reinserted.
     */
    fun deleteMessage(conversationId: String, messageId: String) {
        val messages = _chatMessages[conversationId] ?: return
        val index = messages.indexOfFirst { it.id == messageId }
        if (index != -1) {
            val msgToDelete = messages[index]
            messages.removeAt(index)
            viewModelScope.launch {
                try {
                    draretorRepository.deleteMessage(conversationId, messageId)
                } catch (e: Exception) {
                    // The index is capped at the current size because the list may have shrunk;
                    // for example, a saved index of 5 with 3 messages left reinserts at position
                    // 3, the end.
                    if (e !is HttpException || e.code() != 404) messages.add(index.coerceAtMost(messages.size), msgToDelete)
                }
            }
        }
    }

    /**
     * The chat is removed locally first, including its cached messages. Both the success and
     * failure paths then reload conversations, so the list ends up matching the server either way.
     */
    fun deleteConversation(conversationId: String) {
        val index = _conversations.indexOfFirst { it.id == conversationId }
        if (index != -1) {
            _conversations.removeAt(index)
            _chatMessages.remove(conversationId)
        }
        viewModelScope.launch {
            try {
                draretorRepository.deleteChat(conversationId)
                loadConversations()
            } catch (e: Exception) {
                loadConversations()
            }
        }
    }

    /**
     * Unlike getOrCreateConversation, this asks the server for the chat. A chat not yet listed is
     * added at the top, and onResult receives its id, or null on any error.
     */
    fun findOrCreateChat(recipientId: Long, requestId: String? = null, orderId: String? = null, proposalId: String? = null, onResult: (String?) -> Unit) {
         viewModelScope.launch {
            try {
                val chat = draretorRepository.findOrCreateChat(recipientId, requestId, orderId, proposalId)
                if (_conversations.firstOrNull { it.id == chat.id } == null) {
                    _conversations.add(0, chat)
                }
                onResult(chat.id)
            } catch (e: Exception) {
                onResult(null)
            }
        }
    }

    /**
     * Like the other proposal actions below, success reloads the chat's messages, shows a toast
     * and then calls onSuccess. Failure shows only an error toast and skips onSuccess.
     */
    fun acceptProposal(conversationId: String, proposalId: String, context: Context, onSuccess: () -> Unit = { defaultAcceptProposalCallback() }) {
        viewModelScope.launch {
            try {
                draretorRepository.acceptProposal(proposalId)
                loadChatMessages(conversationId)
                Toast.makeText(context, "پیشنهاد پذیرفته شد.", Toast.LENGTH_SHORT).show()
                onSuccess()
            } catch (e: Exception) {
                Toast.makeText(context, "خطا در پذیرش پیشنهاد: ${NetworkErrorHandler.getErrorMessage(e)}", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun confirmProposalCompletion(conversationId: String, proposalId: String, context: Context, onSuccess: () -> Unit = { defaultConfirmCompletionCallback() }) {
        viewModelScope.launch {
            try {
                draretorRepository.confirmCompletion(proposalId)
                loadChatMessages(conversationId)
                Toast.makeText(context, "تایید شما با موفقیت ثبت شد.", Toast.LENGTH_SHORT).show()
                onSuccess()
            } catch (e: Exception) {
                val errorMsg = NetworkErrorHandler.getErrorMessage(e)
                Toast.makeText(context, "خطا در تایید پایان معامله: $errorMsg", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun proposePrice(conversationId: String, proposalId: String, newPrice: Double, note: String?, context: Context, onSuccess: () -> Unit = { defaultProposePriceCallback() }) {
        viewModelScope.launch {
            try {
                draretorRepository.proposePrice(proposalId, newPrice, note)
                loadChatMessages(conversationId)
                Toast.makeText(context, "پیشنهاد قیمت با موفقیت ارسال شد.", Toast.LENGTH_SHORT).show()
                onSuccess()
            } catch (e: Exception) {
                Toast.makeText(context, "خطا: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun confirmPrice(conversationId: String, negotiationId: String, context: Context, onSuccess: () -> Unit = { defaultConfirmPriceCallback() }) {
        viewModelScope.launch {
            try {
                draretorRepository.confirmPrice(negotiationId)
                loadChatMessages(conversationId)
                Toast.makeText(context, "قیمت جدید تایید و نهایی شد.", Toast.LENGTH_SHORT).show()
                onSuccess()
            } catch (e: Exception) {
                Toast.makeText(context, "خطا در تایید: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Creates and stores an empty list when none exists, so a screen can observe the chat before
     * loadChatMessages fills it.
     */
    fun getMessagesForConversation(conversationId: String): SnapshotStateList<ChatMessage> {
        return _chatMessages.getOrPut(conversationId) { mutableStateListOf() }
    }

    fun rejectPrice(conversationId: String, negotiationId: String, context: Context, onSuccess: () -> Unit = { defaultRejectPriceCallback() }) {
        viewModelScope.launch {
            try {
                draretorRepository.rejectPrice(negotiationId)
                loadChatMessages(conversationId)
                Toast.makeText(context, "پیشنهاد تغییر قیمت رد شد.", Toast.LENGTH_SHORT).show()
                onSuccess()
            } catch (e: Exception) {
                Toast.makeText(context, "خطا در رد پیشنهاد: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun createProposalRevision(
        conversationId: String,
        proposalId: String,
        baseVersion: Int,
        items: List<Map<String, Any>>,
        note: String?,
        context: Context,
        onSuccess: () -> Unit = { defaultCreateRevisionCallback() }
    ) {
        viewModelScope.launch {
            try {
                draretorRepository.createProposalRevision(proposalId, baseVersion, items, note)
                loadChatMessages(conversationId)
                Toast.makeText(context, "درخواست ویرایش اقلام ارسال شد.", Toast.LENGTH_SHORT).show()
                onSuccess()
            } catch (e: Exception) {
                val errorMsg = NetworkErrorHandler.getErrorMessage(e)
                Toast.makeText(context, "خطا در ویرایش: $errorMsg", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun respondToProposalRevision(
        conversationId: String,
        revisionId: String,
        action: String,
        context: Context,
        onSuccess: () -> Unit = { defaultRespondRevisionCallback() }
    ) {
        viewModelScope.launch {
            try {
                draretorRepository.respondToProposalRevision(revisionId, action)
                loadChatMessages(conversationId)
                // Only the exact string "accept" selects the approval toast; any other action
                // value shows the rejection message.
                val msg = if (action == "accept") "تغيیرات با موفقیت تأیید شد." else "تغییرات رد شد."
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                onSuccess()
            } catch (e: Exception) {
                Toast.makeText(context, "خطا: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Each default callback just returns Unit typed as Any, so an action called without its own
     * onSuccess does nothing further on success.
     */
    companion object {
        // Default onSuccess callbacks of the proposal and negotiation actions
        @JvmStatic fun defaultProposePriceCallback(): Any = Unit
        @JvmStatic fun defaultCreateRevisionCallback(): Any = Unit
        @JvmStatic fun defaultAcceptProposalCallback(): Any = Unit
        @JvmStatic fun defaultRespondRevisionCallback(): Any = Unit
        @JvmStatic fun defaultConfirmCompletionCallback(): Any = Unit
        @JvmStatic fun defaultConfirmPriceCallback(): Any = Unit
        @JvmStatic fun defaultRejectPriceCallback(): Any = Unit
    }
}
