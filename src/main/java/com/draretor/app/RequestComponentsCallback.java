package com.draretor.app;

import android.content.Context;

/**
 * Request action receiving the clicked request; classId selects which action runs.
 */
public final class RequestComponentsCallback implements kotlin.jvm.functions.Function1 {
  public final int classId;
  public final MarketplaceViewModel viewModel;
  public final Context context;
  public final androidx.navigation.NavHostController navController;

  public RequestComponentsCallback(MarketplaceViewModel viewModel,
      Context context, androidx.navigation.NavHostController navController, int classId) {
    this.classId = classId;
    this.viewModel = viewModel;
    this.context = context;
    this.navController = navController;
  }

  @Override
  public final Object invoke(Object p0) {
    int classId = this.classId;
    // The cast runs before the switch, so an argument that is not a DraretorRequest throws
    // ClassCastException whatever classId is set.
    DraretorRequest request = (DraretorRequest) p0;
    // Any classId other than 0 runs the contact action.
    switch (classId) {
      case 0: {
        return RequestComponentsKt.onRequestClick(viewModel, context, navController, request);
      }
      default: {
        return RequestComponentsKt.onRequestContactClick(viewModel, context, navController, request);
      }
    }
  }
}
