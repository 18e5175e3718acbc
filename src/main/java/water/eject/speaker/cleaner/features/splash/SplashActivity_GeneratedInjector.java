/*
 * Declares the single hook that fills a SplashActivity's dependency fields.
 */
package water.eject.speaker.cleaner.features.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
