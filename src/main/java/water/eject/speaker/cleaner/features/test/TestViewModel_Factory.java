/*
 * Supplies TestViewModel instances to Dagger. create keeps a provider for the StereoAudioService
 * and one for the Context. Each get call reads both providers and hands the values to newInstance,
 * so every call constructs a fresh TestViewModel.
 */
package water.eject.speaker.cleaner.features.test;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import water.eject.speaker.cleaner.features.test.data.StereoAudioService;

/**
 * The StereoAudioService provider is stored first, matching the constructor's parameter order.
 */
public final class TestViewModel_Factory implements Factory<TestViewModel> {
  private final Provider<StereoAudioService> stereoAudioServiceProvider;

  private final Provider<Context> contextProvider;

  private TestViewModel_Factory(Provider<StereoAudioService> stereoAudioServiceProvider,
      Provider<Context> contextProvider) {
    this.stereoAudioServiceProvider = stereoAudioServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TestViewModel get() {
    // Both providers are queried anew on each call, so this factory holds no instance of its own.
    return newInstance(stereoAudioServiceProvider.get(), contextProvider.get());
  }

  public static TestViewModel_Factory create(
      Provider<StereoAudioService> stereoAudioServiceProvider, Provider<Context> contextProvider) {
    return new TestViewModel_Factory(stereoAudioServiceProvider, contextProvider);
  }

  public static TestViewModel newInstance(StereoAudioService stereoAudioService,
      Context context) {
    return new TestViewModel(stereoAudioService, context);
  }
}
