/*
 * Holds the add-product form's values and change callbacks so that recomposeProductForm can be run
 * again with them later. invoke receives two arguments, casts the first to Composer and unboxes
 * the second, then forwards every captured field followed by these two. The field references are
 * final, so every run uses the values captured at construction, not newer ones.
 */
package com.draretor.app;

import java.util.Set;

/**
 * Recomposition callback for the add-product form.
 */
public final class AddProductScreenCallback implements kotlin.jvm.functions.Function2 {
  public final Integer categoryId;
  public final Set selectedColors;
  public final kotlin.jvm.functions.Function1 onColorsChange;
  public final Set selectedSizes;
  public final kotlin.jvm.functions.Function1 onSizesChange;
  public final String minOrder;
  public final kotlin.jvm.functions.Function1 onMinOrderChange;
  public final String maxOrder;
  public final kotlin.jvm.functions.Function1 onMaxOrderChange;
  public final String stock;
  public final kotlin.jvm.functions.Function1 onStockChange;
  public final String description;
  public final kotlin.jvm.functions.Function1 onDescriptionChange;
  public final kotlin.jvm.functions.Function0 onNext;
  /**
   * Together with changedBits1, passed through untouched to recomposeProductForm next to the
   * per-call changed value; this class never inspects their bits.
   */
  public final int changedBits;
  public final int changedBits1;

  public AddProductScreenCallback(Integer categoryId, Set selectedColors,
      kotlin.jvm.functions.Function1 onColorsChange, Set selectedSizes, kotlin.jvm.functions.Function1 onSizesChange, String minOrder,
      kotlin.jvm.functions.Function1 onMinOrderChange, String maxOrder, kotlin.jvm.functions.Function1 onMaxOrderChange, String stock,
      kotlin.jvm.functions.Function1 onStockChange, String description, kotlin.jvm.functions.Function1 onDescriptionChange, kotlin.jvm.functions.Function0 onNext, int changedBits,
      int changedBits1) {
    this.categoryId = categoryId;
    this.selectedColors = selectedColors;
    this.onColorsChange = onColorsChange;
    this.selectedSizes = selectedSizes;
    this.onSizesChange = onSizesChange;
    this.minOrder = minOrder;
    this.onMinOrderChange = onMinOrderChange;
    this.maxOrder = maxOrder;
    this.onMaxOrderChange = onMaxOrderChange;
    this.stock = stock;
    this.onStockChange = onStockChange;
    this.description = description;
    this.onDescriptionChange = onDescriptionChange;
    this.onNext = onNext;
    this.changedBits = changedBits;
    this.changedBits1 = changedBits1;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
    // Unboxing the second argument: a null here throws NullPointerException before the form
    // function is called.
    int changed = (Integer) p1;
    // Arguments go in the same order the constructor took them, with composer and changed added
    // last. Several are same-typed Strings or kotlin.jvm.functions.Function1 callbacks, so a reorder still compiles but
    // swaps them silently.
    return AddProductScreenKt.recomposeProductForm(categoryId, selectedColors, onColorsChange, selectedSizes, onSizesChange, minOrder,
    onMinOrderChange, maxOrder, onMaxOrderChange, stock, onStockChange, description, onDescriptionChange, onNext, changedBits,
    changedBits1, composer, changed);
  }
}
