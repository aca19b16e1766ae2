package com.draretor.app;

import android.content.Context;

import java.util.List;

/**
 * Builds the chat detail message list content.
 */
public final class ChatDetailCallback implements K2.c_2 {
  public final List items;
  public final UserProfile userProfile;
  public final T2.w_2 navigator;
  public final t.B_2 callbacks;
  public final ChatViewModel chatViewModel;
  public final String draftText;
  public final Context context;
  public final MarketplaceViewModel marketplaceViewModel;
  public final Conversation conversation;
  public final O.e0_2 onSend;
  public final O.e0_2 onAttach;
  public final O.e0_2 onDismiss;

  /**
   * Constructor order differs from the call order: callbacks comes first here but fourth in
   * messageListContent, so changes must keep both in step.
   */
  public ChatDetailCallback(t.B_2 callbacks, List items, UserProfile userProfile,
      T2.w_2 navigator, ChatViewModel chatViewModel, String draftText,
      Context context, MarketplaceViewModel marketplaceViewModel, Conversation conversation,
      O.e0_2 onSend, O.e0_2 onAttach, O.e0_2 onDismiss) {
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
    t.t_2 telemetry = (t.t_2) p0;
    O.e0_2 onSend = this.onSend;
    O.e0_2 onAttach = this.onAttach;
    return ChatScreenKt$ChatDetailScreen$5.messageListContent(items, userProfile, navigator, callbacks, chatViewModel, draftText, context, marketplaceViewModel, conversation, onSend, onAttach, this.onDismiss, telemetry);
  }
}
