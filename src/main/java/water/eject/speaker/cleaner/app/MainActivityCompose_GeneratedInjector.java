/*
 * Declares the hook through which a component injects MainActivityCompose.
 */
package water.eject.speaker.cleaner.app;

public interface MainActivityCompose_GeneratedInjector {
  void injectMainActivityCompose(MainActivityCompose mainActivityCompose);
}
