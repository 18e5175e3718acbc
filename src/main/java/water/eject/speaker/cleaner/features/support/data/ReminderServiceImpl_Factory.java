/*
 * Builds ReminderServiceImpl objects for Dagger from a Context and a NotificationScheduler. create
 * stores one provider for each dependency. Each get call asks both providers for a value and
 * passes them to newInstance, which calls the constructor, so every get returns a new
 * ReminderServiceImpl. Whether the context or scheduler is shared between instances depends on how
 * those providers are bound.
 */
package water.eject.speaker.cleaner.features.support.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import water.eject.speaker.cleaner.features.reminder.NotificationScheduler;

/**
 * The constructor is private, so a factory is only obtained through create; newInstance is static
 * and needs no factory when both dependencies are already at hand.
 */
public final class ReminderServiceImpl_Factory implements Factory<ReminderServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationScheduler> notificationSchedulerProvider;

  private ReminderServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider) {
    this.contextProvider = contextProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
  }

  @Override
  public ReminderServiceImpl get() {
    // The provider values are read in constructor order, context before scheduler, on every call;
    // nothing is cached here.
    return newInstance(contextProvider.get(), notificationSchedulerProvider.get());
  }

  public static ReminderServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider) {
    return new ReminderServiceImpl_Factory(contextProvider, notificationSchedulerProvider);
  }

  public static ReminderServiceImpl newInstance(Context context,
      NotificationScheduler notificationScheduler) {
    return new ReminderServiceImpl(context, notificationScheduler);
  }
}
