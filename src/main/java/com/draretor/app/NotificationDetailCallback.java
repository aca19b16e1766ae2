package com.draretor.app;

/**
 * Notification detail action; classId selects which action runs.
 */
public final class NotificationDetailCallback implements K2.a {
  public final int classId;
  public final MarketplaceViewModel viewModel;
  public final DraretorNotification notification;
  public final x1.A_2 action;

  public NotificationDetailCallback(
      MarketplaceViewModel viewModel,
      DraretorNotification notification, x1.A_2 action, int classId) {
    this.classId = classId;
    this.viewModel = viewModel;
    this.notification = notification;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    // Only classId 0 opens the target. Every other value, not just 1, falls through to delete, so
    // a new action needs its own case above default.
    switch (classId) {
      case 0: {
        x1.A_2 action = this.action;
        return NotificationDetailScreenKt$NotificationDetailScreen$2.onOpenTargetClick(viewModel, notification, action);
      }
      default: {
        x1.A_2 action = this.action;
        return NotificationDetailScreenKt$NotificationDetailScreen$2.onDeleteClick(viewModel, notification, action);
      }
    }
  }
}
