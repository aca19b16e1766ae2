package com.draretor.app;

import android.content.Context;

import java.util.List;

/**
 * Builds the chat detail message list content.
 */
public final class ChatDetailCallback implements kotlin.jvm.functions.Function1 {
  public final List items;
  public final UserProfile userProfile;
  public final kotlinx.coroutines.CoroutineScope navigator;
  public final androidx.compose.foundation.lazy.LazyListState callbacks;
  public final ChatViewModel chatViewModel;
  public final String draftText;
  public final Context context;
  public final MarketplaceViewModel marketplaceViewModel;
  public final Conversation conversation;
  public final androidx.compose.runtime.MutableState onSend;
  public final androidx.compose.runtime.MutableState onAttach;
  public final androidx.compose.runtime.MutableState onDismiss;

  /**
   * Constructor order differs from the call order: callbacks comes first here but fourth in
   * messageListContent, so changes must keep both in step.
   */
  public ChatDetailCallback(androidx.compose.foundation.lazy.LazyListState callbacks, List items, UserProfile userProfile,
      kotlinx.coroutines.CoroutineScope navigator, ChatViewModel chatViewModel, String draftText,
      Context context, MarketplaceViewModel marketplaceViewModel, Conversation conversation,
      androidx.compose.runtime.MutableState onSend, androidx.compose.runtime.MutableState onAttach, androidx.compose.runtime.MutableState onDismiss) {
    this.items = items;
    this.userProfile = userProfile;
    this.navigator = navigator;
    this.callbacks = callbacks;
    this.chatViewModel = chatViewModel;
    this.draftText = draftText;
    this.context = context;
    this.marketplaceViewModel = marketplaceViewModel;
    this.conversation = conversation;
    this.onSend = onSend;
    this.onAttach = onAttach;
    this.onDismiss = onDismiss;
  }

  @Override
  public final Object invoke(Object p0) {
    // The single argument is cast to t.t_2 and passed last, after the captured values. onSend,
    // onAttach and onDismiss share one type, so swapping them still compiles.
    androidx.compose.foundation.lazy.LazyListScope telemetry = (androidx.compose.foundation.lazy.LazyListScope) p0;
    androidx.compose.runtime.MutableState onSend = this.onSend;
    androidx.compose.runtime.MutableState onAttach = this.onAttach;
    return ChatScreenKt.messageListContent(items, userProfile, navigator, callbacks, chatViewModel, draftText, context, marketplaceViewModel, conversation, onSend, onAttach, this.onDismiss, telemetry);
  }
}
