/*
 * Stores an int value, an action and a count. On invoke it casts the first argument, unboxes the
 * second as Integer, and forwards all five to recomposeRequestFilterChips.
 */
package com.draretor.app;

/**
 * Recomposition callback for the request filter chips.
 */
public final class RequestComponentsDialogCallback implements K2.e_2 {
  public final int value;
  public final K2.c_2 action;
  public final int count;

  /**
   * Takes count before action, while the forwarded call puts action before count.
   */
  public RequestComponentsDialogCallback(int value, int count,
      K2.c_2 action) {
    this.value = value;
    this.action = action;
    this.count = count;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    O.m_2 composer = (O.m_2) p0;
    // A null second argument throws NullPointerException at this unboxing.
    int changed = (Integer) p1;
    K2.c_2 action = this.action;
    int count = this.count;
    return RequestComponentsKt.recomposeRequestFilterChips(value, action, count, composer, changed);
  }
}
