package com.draretor.app;

/**
 * Dialog confirm action; classId selects which dialog it belongs to.
 */
public final class DialogContentLambda implements kotlin.jvm.functions.Function0 {
  public final int classId;
  public final kotlin.jvm.functions.Function2 content;
  public final androidx.compose.runtime.MutableState onConfirm;
  public final androidx.compose.runtime.MutableState onDismiss;

  /**
   * onConfirm and onDismiss share a type, so a caller that swaps them still compiles but crosses
   * the two actions.
   */
  public DialogContentLambda(kotlin.jvm.functions.Function2 content, androidx.compose.runtime.MutableState onConfirm,
      androidx.compose.runtime.MutableState onDismiss, int classId) {
    this.classId = classId;
    this.content = content;
    this.onConfirm = onConfirm;
    this.onDismiss = onDismiss;
  }

  @Override
  public final Object invoke() {
    int classId = this.classId;
    // Every branch passes content, onConfirm and onDismiss in the same order; only the target
    // dialog changes. Any classId of 3 or above goes to the rating dialog.
    switch (classId) {
      case 0: {
        androidx.compose.runtime.MutableState onDismiss = this.onDismiss;
        return ChatScreenKt.onConfirmClick(content, onConfirm, onDismiss);
      }

      case 1: {
        androidx.compose.runtime.MutableState onDismiss = this.onDismiss;
        return CommonComponentsKt.onSubmitClick(content, onConfirm, onDismiss);
      }

      case 2: {
        androidx.compose.runtime.MutableState onDismiss = this.onDismiss;
        return ManageCatalogsScreenKt.onSaveClick(content, onConfirm, onDismiss);
      }

      default: {
        androidx.compose.runtime.MutableState onDismiss = this.onDismiss;
        return PublicProfileScreenKt.onSubmitClick(content, onConfirm, onDismiss);
      }
    }
  }
}
