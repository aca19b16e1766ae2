package com.draretor.app;

/**
 * Dialog confirm action; classId selects which dialog it belongs to.
 */
public final class DialogContentLambda implements kotlin.jvm.functions.Function0 {
  public final int classId;
  public final kotlin.jvm.functions.Function2 onSubmit;
  public final androidx.compose.runtime.MutableState first;
  public final androidx.compose.runtime.MutableState second;

  /**
   * first and second share a type, so a caller that swaps them still compiles but crosses
   * the two text fields.
   */
  public DialogContentLambda(kotlin.jvm.functions.Function2 onSubmit, androidx.compose.runtime.MutableState first,
      androidx.compose.runtime.MutableState second, int classId) {
    this.classId = classId;
    this.onSubmit = onSubmit;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    int classId = this.classId;
    // Every branch passes onSubmit, first and second in the same order; only the target
    // dialog changes. Any classId of 3 or above goes to the rating dialog.
    switch (classId) {
      case 0: {
        androidx.compose.runtime.MutableState second = this.second;
        return ChatScreenKt.onConfirmClick(onSubmit, first, second);
      }

      case 1: {
        androidx.compose.runtime.MutableState second = this.second;
        return CommonComponentsKt.onSubmitClick(onSubmit, first, second);
      }

      case 2: {
        androidx.compose.runtime.MutableState second = this.second;
        return ManageCatalogsScreenKt.onSaveClick(onSubmit, first, second);
      }

      default: {
        androidx.compose.runtime.MutableState second = this.second;
        return PublicProfileScreenKt.onSubmitClick(onSubmit, first, second);
      }
    }
  }
}
