package com.draretor.app;

import java.util.Set;

/**
 * Recomposition callback for the add-product form.
 */
public final class AddProductScreenCallback implements kotlin.jvm.functions.Function2 {
  public final Integer initialId;
  public final Set selectedIds;
  public final kotlin.jvm.functions.Function1 onSelect;
  public final Set excludedIds;
  public final kotlin.jvm.functions.Function1 onToggle;
  public final String titleText;
  public final kotlin.jvm.functions.Function1 onTitle;
  public final String subtitleText;
  public final kotlin.jvm.functions.Function1 onSubtitle;
  public final String hintText;
  public final kotlin.jvm.functions.Function1 onHint;
  public final String labelText;
  public final kotlin.jvm.functions.Function1 onLabel;
  public final kotlin.jvm.functions.Function0 onDismiss;
  public final int minCount;
  public final int maxCount;

  public AddProductScreenCallback(Integer initialId, Set selectedIds,
      kotlin.jvm.functions.Function1 onSelect, Set excludedIds, kotlin.jvm.functions.Function1 onToggle, String titleText,
      kotlin.jvm.functions.Function1 onTitle, String subtitleText, kotlin.jvm.functions.Function1 onSubtitle, String hintText,
      kotlin.jvm.functions.Function1 onHint, String labelText, kotlin.jvm.functions.Function1 onLabel, kotlin.jvm.functions.Function0 onDismiss, int minCount,
      int maxCount) {
    this.initialId = initialId;
    this.selectedIds = selectedIds;
    this.onSelect = onSelect;
    this.excludedIds = excludedIds;
    this.onToggle = onToggle;
    this.titleText = titleText;
    this.onTitle = onTitle;
    this.subtitleText = subtitleText;
    this.onSubtitle = onSubtitle;
    this.hintText = hintText;
    this.onHint = onHint;
    this.labelText = labelText;
    this.onLabel = onLabel;
    this.onDismiss = onDismiss;
    this.minCount = minCount;
    this.maxCount = maxCount;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
    // p1 is unboxed straight to int, so a null here throws NullPointerException.
    int changed = (Integer) p1;
    // Arguments go in the same order the constructor took them, with composer and changed added
    // last. Several are same-typed Strings or kotlin.jvm.functions.Function1 callbacks, so a reorder still compiles but
    // swaps them silently.
    return AddProductScreenKt.recomposeProductForm(initialId, selectedIds, onSelect, excludedIds, onToggle, titleText,
    onTitle, subtitleText, onSubtitle, hintText, onHint, labelText, onLabel, onDismiss, minCount,
    maxCount, composer, changed);
  }
}
