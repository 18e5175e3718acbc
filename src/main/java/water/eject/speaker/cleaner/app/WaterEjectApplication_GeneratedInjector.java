/*
 * Declares the hook through which a component injects WaterEjectApplication.
 */
package water.eject.speaker.cleaner.app;

public interface WaterEjectApplication_GeneratedInjector {
  void injectWaterEjectApplication(WaterEjectApplication waterEjectApplication);
}
