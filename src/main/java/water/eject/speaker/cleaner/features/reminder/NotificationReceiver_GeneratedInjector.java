/*
 * Declares the single hook that fills a NotificationReceiver's dependency fields.
 */
package water.eject.speaker.cleaner.features.reminder;

public interface NotificationReceiver_GeneratedInjector {
  void injectNotificationReceiver(NotificationReceiver notificationReceiver);
}
