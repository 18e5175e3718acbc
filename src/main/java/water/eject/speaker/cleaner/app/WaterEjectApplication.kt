/*
 * Application class that Hilt uses to build the app-wide dependency graph. On startup it
 * initialises OneSignal and registers itself for per-activity callbacks and for process-wide
 * foreground and background events. Those process events set a shared volatile flag that other
 * code can read to decide when to reset its ad counter. It also gives WorkManager a Hilt worker
 * factory, so workers can receive injected dependencies.
 */
package water.eject.speaker.cleaner.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.onesignal.OneSignal
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class WaterEjectApplication : Hilt_WaterEjectApplication(), Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver, Configuration.Provider {
    companion object {
        /**
         * Volatile makes a write from the main-thread lifecycle callbacks visible to reads on any
         * other thread. The flag starts as true, so the first read after the process starts
         * already sees a reset as due.
         */
        @Volatile
        var shouldResetAdCounter: Boolean = true
    }

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun onCreate() {
        // Hilt's generated base class injects workerFactory here, so it must run before
        // WorkManager can ask for workManagerConfiguration.
        super<Hilt_WaterEjectApplication>.onCreate()

        // Initialize OneSignal
        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID")

        // Register lifecycle callbacks for activity and process lifecycle
        registerActivityLifecycleCallbacks(this)
        // The process lifecycle calls onStart and onStop once for the whole app, not once per
        // activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onStart(owner: LifecycleOwner) {
        // Called on app foreground
        shouldResetAdCounter = true  // Reset ad counter when app returns to foreground
    }

    /**
     * The flag is set to true on both transitions, so a round trip to the background and back
     * requests the reset twice.
     */
    override fun onStop(owner: LifecycleOwner) {
        // Called on app background
        shouldResetAdCounter = true  // Reset also when going to background
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
