/*
 * Zero-argument action bound to one notification, its view model and a navigation controller.
 * classId 0 calls onOpenTargetClick, and any other value calls onDeleteClick. Both receive the
 * same three captured values in the same order, and their result is returned as is.
 */
package com.draretor.app;

/**
 * Notification detail action; classId selects which action runs.
 */
public final class NotificationDetailCallback implements kotlin.jvm.functions.Function0 {
  /**
   * Any value other than 0, negatives included, takes the delete path.
   */
  public final int classId;
  public final MarketplaceViewModel viewModel;
  public final DraretorNotification notification;
  public final androidx.navigation.NavHostController navController;

  public NotificationDetailCallback(
      MarketplaceViewModel viewModel,
      DraretorNotification notification, androidx.navigation.NavHostController navController, int classId) {
    this.classId = classId;
    this.viewModel = viewModel;
    this.notification = notification;
    this.navController = navController;
  }

  @Override
  public final Object invoke() {
    switch (classId) {
      case 0: {
        androidx.navigation.NavHostController navController = this.navController;
        return NotificationDetailScreenKt.onOpenTargetClick(viewModel, notification, navController);
      }
      default: {
        androidx.navigation.NavHostController navController = this.navController;
        return NotificationDetailScreenKt.onDeleteClick(viewModel, notification, navController);
      }
    }
  }
}
