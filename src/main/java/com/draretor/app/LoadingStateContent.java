/*
 * Defers one of two state-view composables until it is invoked with a Composer and a boxed change
 * int. The constructor used fixes classId. The (title, content, modifier) constructor picks
 * recomposeLoadingContent, and the (title, modifier, content) constructor picks
 * recomposeStateView. Both paths pass title, content, modifier and the two stored bit ints in the
 * same order, so the choice of constructor is the only thing that separates them.
 */
package com.draretor.app;

import com.draretor.app.ui.StateViewsKt;

/**
 * Recomposition callback for state views; the constructor used selects which view.
 */
public final class LoadingStateContent implements kotlin.jvm.functions.Function2 {
  /**
   * Not a constructor parameter; only the constructor chosen sets it, to 0 or 1, so the default
   * branch is reached only for 1.
   */
  public final int classId;
  public final String title;
  public final kotlin.jvm.functions.Function0 content;
  public final androidx.compose.ui.Modifier modifier;
  public final int changedBits;
  public final int defaultBits;

  public LoadingStateContent(String title, kotlin.jvm.functions.Function0 content, androidx.compose.ui.Modifier modifier,
      int changedBits, int defaultBits) {
    this.classId = 0;
    this.title = title;
    this.content = content;
    this.modifier = modifier;
    this.changedBits = changedBits;
    this.defaultBits = defaultBits;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    int classId = this.classId;
    switch (classId) {
      case 0: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // Unboxing the second argument: a null throws NullPointerException before either view
        // function runs.
        int changed = (Integer) p1;
        int changedBits = this.changedBits;
        int defaultBits = this.defaultBits;
        return CommonComponentsKt.recomposeLoadingContent(title, content, modifier, changedBits, defaultBits, composer, changed);
      }

      default: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        int changed = (Integer) p1;
        int changedBits = this.changedBits;
        int defaultBits = this.defaultBits;
        String title = this.title;
        androidx.compose.ui.Modifier modifier = this.modifier;
        return StateViewsKt.recomposeStateView(title, content, modifier, changedBits, defaultBits, composer, changed);
      }
    }
  }

  /**
   * Takes the same types as the first constructor with modifier and content swapped. Overload
   * resolution on argument order is what selects classId 1.
   */
  public LoadingStateContent(String title, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 content,
      int changedBits, int defaultBits) {
    this.classId = 1;
    this.title = title;
    this.modifier = modifier;
    this.content = content;
    this.changedBits = changedBits;
    this.defaultBits = defaultBits;
  }
}
