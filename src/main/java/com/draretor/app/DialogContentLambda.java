package com.draretor.app;

/**
 * Dialog confirm action; classId selects which dialog it belongs to.
 */
public final class DialogContentLambda implements K2.a {
  public final int classId;
  public final K2.e_2 content;
  public final O.e0_2 onConfirm;
  public final O.e0_2 onDismiss;

  /**
   * onConfirm and onDismiss share a type, so a caller that swaps them still compiles but crosses
   * the two actions.
   */
  public DialogContentLambda(K2.e_2 content, O.e0_2 onConfirm,
      O.e0_2 onDismiss, int classId) {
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
        O.e0_2 onDismiss = this.onDismiss;
        return ChatScreenKt$NegotiationPriceDialog$1.onConfirmClick(content, onConfirm, onDismiss);
      }

      case 1: {
        O.e0_2 onDismiss = this.onDismiss;
        return CommonComponentsKt.onSubmitClick(content, onConfirm, onDismiss);
      }

      case 2: {
        O.e0_2 onDismiss = this.onDismiss;
        return ManageCatalogsScreenKt$CatalogDialog$1.onSaveClick(content, onConfirm, onDismiss);
      }

      default: {
        O.e0_2 onDismiss = this.onDismiss;
        return PublicProfileScreenKt.onSubmitClick(content, onConfirm, onDismiss);
      }
    }
  }
}
