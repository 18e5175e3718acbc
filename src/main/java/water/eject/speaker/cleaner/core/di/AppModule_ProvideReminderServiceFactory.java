/*
 * Supplies a ReminderService by pulling a Context and a NotificationScheduler from two providers
 * and passing both to AppModule.INSTANCE.provideReminderService. create builds the factory around
 * the providers, and get resolves them afresh on each call. The static provideReminderService
 * skips the providers for callers that already hold both values.
 */
package water.eject.speaker.cleaner.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import water.eject.speaker.cleaner.features.reminder.NotificationScheduler;
import water.eject.speaker.cleaner.features.support.data.ReminderService;

public final class AppModule_ProvideReminderServiceFactory implements Factory<ReminderService> {
  private final Provider<Context> contextProvider;

  /**
   * Only the provider is kept; the scheduler itself is obtained anew inside every get call.
   */
  private final Provider<NotificationScheduler> notificationSchedulerProvider;

  private AppModule_ProvideReminderServiceFactory(Provider<Context> contextProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider) {
    this.contextProvider = contextProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
  }

  @Override
  public ReminderService get() {
    return provideReminderService(contextProvider.get(), notificationSchedulerProvider.get());
  }

  public static AppModule_ProvideReminderServiceFactory create(Provider<Context> contextProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider) {
    return new AppModule_ProvideReminderServiceFactory(contextProvider, notificationSchedulerProvider);
  }

  public static ReminderService provideReminderService(Context context,
      NotificationScheduler notificationScheduler) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // ReminderService.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideReminderService(context, notificationScheduler));
  }
}
