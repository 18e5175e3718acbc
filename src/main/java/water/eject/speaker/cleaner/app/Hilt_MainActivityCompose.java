/*
 * Builds the activity's Hilt component lazily and injects the subclass's fields exactly once. The
 * constructor registers a context-available listener, which ComponentActivity fires at the start
 * of its own onCreate, so fields are set before anything after super.onCreate runs. onCreate then
 * takes the saved-state holder from the same component manager and gives it the default creation
 * extras when it is invalid, and onDestroy clears it. Injection, generatedComponent and the view
 * model factory all go through one ActivityComponentManager, so they share one activity component.
 */
package water.eject.speaker.cleaner.app;

import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's Gradle plugin would generate as MainActivityCompose's superclass: the activity is injected from its
 * activity component as soon as it has a context, and its view models come from Hilt's factory.
 */
public abstract class Hilt_MainActivityCompose extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Assigned only in onCreate, so it is still null if the activity is destroyed before that
   * assignment ran.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MainActivityCompose() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read lets later calls skip the lock, and the second
    // check inside stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivityCompose_GeneratedInjector) generatedComponent()).injectMainActivityCompose(UnsafeCasts.<MainActivityCompose>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates Hilt view models itself and hands every other view model to the
    // framework default passed here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
