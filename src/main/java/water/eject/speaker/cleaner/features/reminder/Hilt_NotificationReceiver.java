/*
 * Injects a NotificationReceiver once, on its first onReceive, from the component found through
 * the context. The cast through UnsafeCasts holds only because NotificationReceiver is the
 * subclass.
 */
package water.eject.speaker.cleaner.features.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's Gradle plugin would generate as NotificationReceiver's superclass: the first onReceive injects the
 * receiver from the application's component. Subclasses call super.onReceive first.
 */
public abstract class Hilt_NotificationReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Checked again under the lock, so two broadcasts racing past the first check inject only
        // once.
        if (!injected) {
          ((NotificationReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNotificationReceiver(UnsafeCasts.<NotificationReceiver>unsafeCast(this));
          // Set after injection returns, so an injection that throws is retried on the next
          // broadcast.
          injected = true;
        }
      }
    }
  }
}
