package com.draretor.app;

import java.util.Set;

/**
 * Recomposition callback for the add-product form.
 */
public final class AddProductScreenCallback implements K2.e_2 {
  public final Integer initialId;
  public final Set selectedIds;
  public final K2.c_2 onSelect;
  public final Set excludedIds;
  public final K2.c_2 onToggle;
  public final String titleText;
  public final K2.c_2 onTitle;
  public final String subtitleText;
  public final K2.c_2 onSubtitle;
  public final String hintText;
  public final K2.c_2 onHint;
  public final String labelText;
  public final K2.c_2 onLabel;
  public final K2.a onDismiss;
  public final int minCount;
  public final int maxCount;

  public AddProductScreenCallback(Integer initialId, Set selectedIds,
      K2.c_2 onSelect, Set excludedIds, K2.c_2 onToggle, String titleText,
      K2.c_2 onTitle, String subtitleText, K2.c_2 onSubtitle, String hintText,
      K2.c_2 onHint, String labelText, K2.c_2 onLabel, K2.a onDismiss, int minCount,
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
    O.m_2 composer = (O.m_2) p0;
    // p1 is unboxed straight to int, so a null here throws NullPointerException.
    int changed = (Integer) p1;
    // Arguments go in the same order the constructor took them, with composer and changed added
    // last. Several are same-typed Strings or K2.c_2 callbacks, so a reorder still compiles but
    // swaps them silently.
    return AddProductScreenKt.recomposeProductForm(initialId, selectedIds, onSelect, excludedIds, onToggle, titleText,
    onTitle, subtitleText, onSubtitle, hintText, onHint, labelText, onLabel, onDismiss, minCount,
    maxCount, composer, changed);
  }
}
