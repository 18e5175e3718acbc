/*
 * Fills a BootReceiver's repository and notificationScheduler fields from two providers. create
 * captures the providers once. Each injectMembers call asks both providers for a value, repository
 * first and scheduler second. The static inject methods each assign one field and can also be
 * called on their own.
 */
package water.eject.speaker.cleaner.features.reminder;

import dagger.MembersInjector;
import dagger.internal.Provider;

import water.eject.speaker.cleaner.data.repository.WaterEjectRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<WaterEjectRepository> repositoryProvider;

  private final Provider<NotificationScheduler> notificationSchedulerProvider;

  private BootReceiver_MembersInjector(Provider<WaterEjectRepository> repositoryProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    // A fresh get is made on every injection, and this class keeps no value between calls.
    injectRepository(instance, repositoryProvider.get());
    injectNotificationScheduler(instance, notificationSchedulerProvider.get());
  }

  public static MembersInjector<BootReceiver> create(
      Provider<WaterEjectRepository> repositoryProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider) {
    return new BootReceiver_MembersInjector(repositoryProvider, notificationSchedulerProvider);
  }

  // The field is written directly, so BootReceiver must expose it to this package instead of
  // keeping it private.
  public static void injectRepository(BootReceiver instance, WaterEjectRepository repository) {
    instance.repository = repository;
  }

  public static void injectNotificationScheduler(BootReceiver instance,
      NotificationScheduler notificationScheduler) {
    instance.notificationScheduler = notificationScheduler;
  }
}
