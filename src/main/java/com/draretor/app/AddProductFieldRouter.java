/*
 * Routes a single-argument value change to one of many screen-level update functions. Each
 * function receives the same captured MutableState plus the argument, cast to the type that
 * function needs. The int chosen at construction fixes the target for the object's life; invoke
 * switches on it on every call and returns the target's result unchanged. Cases 0 to 12 feed the
 * add-product form, 13 to 16 auth text fields, 17 a search query, 18 to 20 chat fields, 21 a
 * reason field, and 22 onward the create-request form.
 */
package com.draretor.app;

import android.net.Uri;

import java.util.Set;

/**
 * Field change callback writing into a captured state; classId selects the field.
 */
public final class AddProductFieldRouter implements kotlin.jvm.functions.Function1 {
  /**
   * Fixed at construction. Any value outside 0 to 28, negatives included, falls to the default
   * branch and calls onNotesChange.
   */
  public final int classId;
  /**
   * The one state every target receives; only case 8 passes it after the argument instead of
   * first.
   */
  public final androidx.compose.runtime.MutableState state;

  public AddProductFieldRouter(int classId, androidx.compose.runtime.MutableState state) {
    this.classId = classId;
    this.state = state;
  }

  @Override
  public final Object invoke(Object p0) {
    int classId = this.classId;
    switch (classId) {
      case 0: {
        // The cast runs before the target is called, so a non-String argument throws
        // ClassCastException and the state is left as it was.
        return AddProductScreenKt.onNameChange(state, (String) p0);
      }

      case 1: {
        return AddProductScreenKt.onDescriptionChange(state, (String) p0);
      }

      case 2: {
        return AddProductScreenKt.onImageSelected(state, (Uri) p0);
      }

      case 3: {
        return AddProductScreenKt.onPriceChange(state, (String) p0);
      }

      case 4: {
        return AddProductScreenKt.onStockChange(state, (String) p0);
      }

      case 5: {
        return AddProductScreenKt.onUnitChange(state, (String) p0);
      }

      case 6: {
        return AddProductScreenKt.onBrandChange(state, (String) p0);
      }

      case 7: {
        // Unboxing to a primitive long means a null argument throws NullPointerException here,
        // before onCategorySelected runs.
        long idValue = (Long) p0;
        return AddProductScreenKt.onCategorySelected(state, idValue);
      }

      case 8: {
        // The argument order is reversed here: the Integer goes first and state second.
        return AddProductScreenKt.onCatalogSelected((Integer) p0, state);
      }

      case 9: {
        // Set is raw, so the cast checks only that the argument is a Set, not what its elements
        // are.
        return AddProductScreenKt.onSizesChange(state, (Set) p0);
      }

      case 10: {
        return AddProductScreenKt.onColorsChange(state, (Set) p0);
      }

      case 11: {
        return AddProductScreenKt.onMinQuantityChange(state, (String) p0);
      }

      case 12: {
        return AddProductScreenKt.onMaxQuantityChange(state, (String) p0);
      }

      case 13: {
        // Cases 13 to 16 all make this same call, so which auth field changes depends only on
        // which state object was captured.
        return AuthScreensKt.updateTextState(state, (String) p0);
      }

      case 14: {
        return AuthScreensKt.updateTextState(state, (String) p0);
      }

      case 15: {
        androidx.compose.runtime.MutableState textState = state;
        String text = (String) p0;
        return AuthScreensKt.updateTextState(textState, text);
      }

      case 16: {
        return AuthScreensKt.updateTextState(state, (String) p0);
      }

      case 17: {
        // The only case whose target lives in the ui package rather than a screen file of this
        // package.
        return com.draretor.app.ui.DraretorDesignSystemKt.updateSearchQuery(state, (String) p0);
      }

      case 18: {
        return ChatScreenKt.onMessageTextChange(state, (String) p0);
      }

      case 19: {
        return ChatScreenKt.onPriceChange(state, (String) p0);
      }

      case 20: {
        return ChatScreenKt.onNoteChange(state, (String) p0);
      }

      case 21: {
        return CommonComponentsKt.onReasonChange(state, (String) p0);
      }

      case 22: {
        return CreateRequestScreenKt.onTitleChange(state, (String) p0);
      }

      case 23: {
        return CreateRequestScreenKt.onDescriptionChange(state, (String) p0);
      }

      case 24: {
        return CreateRequestScreenKt.onBudgetChange(state, (String) p0);
      }

      case 25: {
        return CreateRequestScreenKt.onQuantityChange(state, (String) p0);
      }

      case 26: {
        return CreateRequestScreenKt.onLocationChange(state, (String) p0);
      }

      case 27: {
        return CreateRequestScreenKt.onDeadlineChange(state, (String) p0);
      }

      case 28: {
        return CreateRequestScreenKt.onPhoneChange(state, (String) p0);
      }

      // Reached for 29 and any other unmatched classId, so a mistyped id silently edits the notes
      // field.
      default: {
        return CreateRequestScreenKt.onNotesChange(state, (String) p0);
      }
    }
  }
}
