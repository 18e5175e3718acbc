/*
 * Owns the application's singleton Dagger component and injects the application once, from
 * onCreate. ApplicationComponentManager builds the component from the supplier below on first
 * request, with the application itself as the context module, so no graph exists until
 * generatedComponent is first called.
 */
package water.eject.speaker.cleaner.app;

import android.app.Application;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's Gradle plugin would generate as WaterEjectApplication's superclass: it holds the
 * singleton component and injects the application in onCreate. It names the component Dagger
 * generates, so it is compiled with it in the second javac pass.
 */
public abstract class Hilt_WaterEjectApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * Created with the instance, but the builder in the supplier runs only when the component is
   * first requested.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerWaterEjectApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_WaterEjectApplication.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so a subclass that calls super.onCreate first has its
    // fields set as soon as that call returns.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((WaterEjectApplication_GeneratedInjector) generatedComponent()).injectWaterEjectApplication(UnsafeCasts.<WaterEjectApplication>unsafeCast(this));
    }
  }
}
