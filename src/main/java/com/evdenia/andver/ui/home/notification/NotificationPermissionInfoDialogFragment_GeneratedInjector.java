/*
 * Declares the method a component implements to inject a
 * NotificationPermissionInfoDialogFragment's members.
 */
package com.evdenia.andver.ui.home.notification;

public interface NotificationPermissionInfoDialogFragment_GeneratedInjector {
  void injectNotificationPermissionInfoDialogFragment(
      NotificationPermissionInfoDialogFragment notificationPermissionInfoDialogFragment);
}
