package com.draretor.app;

import android.content.Context;

import java.util.List;

/**
 * Builds the chat detail message list content.
 */
public final class ChatDetailCallback implements kotlin.jvm.functions.Function1 {
  public final List items;
  public final UserProfile userProfile;
  public final kotlinx.coroutines.CoroutineScope coroutineScope;
  public final androidx.compose.foundation.lazy.LazyListState listState;
  public final ChatViewModel chatViewModel;
  public final String conversationId;
  public final Context context;
  public final MarketplaceViewModel marketplaceViewModel;
  public final Conversation conversation;
  public final androidx.compose.runtime.MutableState messageToDelete;
  public final androidx.compose.runtime.MutableState showMessageActions;
  public final androidx.compose.runtime.MutableState replyingTo;

  /**
   * Constructor order differs from the call order: listState comes first here but fourth in
   * messageListContent, so changes must keep both in step.
   */
  public ChatDetailCallback(androidx.compose.foundation.lazy.LazyListState listState, List items, UserProfile userProfile,
      kotlinx.coroutines.CoroutineScope coroutineScope, ChatViewModel chatViewModel, String conversationId,
      Context context, MarketplaceViewModel marketplaceViewModel, Conversation conversation,
      androidx.compose.runtime.MutableState messageToDelete, androidx.compose.runtime.MutableState showMessageActions, androidx.compose.runtime.MutableState replyingTo) {
    this.items = items;
    this.userProfile = userProfile;
    this.coroutineScope = coroutineScope;
    this.listState = listState;
    this.chatViewModel = chatViewModel;
    this.conversationId = conversationId;
    this.context = context;
    this.marketplaceViewModel = marketplaceViewModel;
    this.conversation = conversation;
    this.messageToDelete = messageToDelete;
    this.showMessageActions = showMessageActions;
    this.replyingTo = replyingTo;
  }

  @Override
  public final Object invoke(Object p0) {
    // The single argument is cast to t.t_2 and passed last, after the captured values.
    // messageToDelete, showMessageActions and replyingTo share one type, so swapping them still compiles.
    androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) p0;
    androidx.compose.runtime.MutableState messageToDelete = this.messageToDelete;
    androidx.compose.runtime.MutableState showMessageActions = this.showMessageActions;
    return ChatScreenKt.messageListContent(items, userProfile, coroutineScope, listState, chatViewModel, conversationId, context, marketplaceViewModel, conversation, messageToDelete, showMessageActions, this.replyingTo, scope);
  }
}
