/*
 * Creates ReminderViewModel instances from a repository provider and a reminder service provider.
 * Each get pulls a value from both, repository first, and passes them to newInstance, which calls
 * the constructor. Outside this class, create is the only way to get a factory, because the
 * constructor is private.
 */
package water.eject.speaker.cleaner.features.support;

import dagger.internal.Factory;
import dagger.internal.Provider;

import water.eject.speaker.cleaner.data.repository.WaterEjectRepository;
import water.eject.speaker.cleaner.features.support.data.ReminderService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReminderViewModel_Factory implements Factory<ReminderViewModel> {
  private final Provider<WaterEjectRepository> repositoryProvider;

  private final Provider<ReminderService> reminderServiceProvider;

  private ReminderViewModel_Factory(Provider<WaterEjectRepository> repositoryProvider,
      Provider<ReminderService> reminderServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.reminderServiceProvider = reminderServiceProvider;
  }

  @Override
  public ReminderViewModel get() {
    // Every call builds a new ReminderViewModel, and no instance is cached here.
    return newInstance(repositoryProvider.get(), reminderServiceProvider.get());
  }

  public static ReminderViewModel_Factory create(
      Provider<WaterEjectRepository> repositoryProvider,
      Provider<ReminderService> reminderServiceProvider) {
    return new ReminderViewModel_Factory(repositoryProvider, reminderServiceProvider);
  }

  // Can be used without providers when both dependencies are already at hand.
  public static ReminderViewModel newInstance(WaterEjectRepository repository,
      ReminderService reminderService) {
    return new ReminderViewModel(repository, reminderService);
  }
}
