/*
 * Declares the single hook that fills a BootReceiver's dependency fields.
 */
package water.eject.speaker.cleaner.features.reminder;

public interface BootReceiver_GeneratedInjector {
  void injectBootReceiver(BootReceiver bootReceiver);
}
