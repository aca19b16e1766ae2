/*
 * Holds two view models, an action and a count. On invoke it forwards them, together with the two
 * call arguments, to one of two request functions. classId 0 calls recomposeRequestsSection, and
 * any other value calls recomposeRequestsTab. Both receive the same arguments in the same order.
 */
package com.draretor.app;

/**
 * Recomposition callback for request sections; classId selects the section.
 */
public final class RequestComponentsPairCallback implements K2.e_2 {
  /**
   * Any value other than 0 selects the tab function.
   */
  public final int classId;
  public final MarketplaceViewModel viewModel;
  public final DraretorViewModel draretorViewModel;
  public final x1.A_2 action;
  public final int count;

  public RequestComponentsPairCallback(MarketplaceViewModel viewModel,
      DraretorViewModel draretorViewModel, x1.A_2 action, int count,
      int classId) {
    this.classId = classId;
    this.viewModel = viewModel;
    this.draretorViewModel = draretorViewModel;
    this.action = action;
    this.count = count;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    switch (classId) {
      case 0: {
        O.m_2 composer = (O.m_2) p0;
        // Unboxed from Integer, so a null second argument throws NullPointerException before the
        // section function runs.
        int changed = (Integer) p1;
        x1.A_2 action = this.action;
        int count = this.count;
        return RequestComponentsKt.recomposeRequestsSection(viewModel, draretorViewModel, action, count, composer, changed);
      }
      default: {
        O.m_2 composer = (O.m_2) p0;
        int changed = (Integer) p1;
        x1.A_2 action = this.action;
        int count = this.count;
        // Takes exactly the same arguments as case 0; only the target function differs.
        return RequestComponentsKt.recomposeRequestsTab(viewModel, draretorViewModel, action, count, composer, changed);
      }
    }
  }
}
