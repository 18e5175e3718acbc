package water.eject.speaker.cleaner.core.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A custom implementation of MutableLiveData that handles one-time events.
 * <p>
 * This class is particularly useful for scenarios where you want to ensure that events are not replayed
 * to observers that come back into a state of activity (e.g., after screen rotation).
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set by setValue and cleared by the first observer that receives the value. With several
     * observers, only one receives each value.
     */
    private val pending = AtomicBoolean(false)

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    /**
     * Overrides the observe method of LiveData to handle the observation in a way that ensures
     * only one-time events are fired.
     * <p>
     * This method will only pass the event to the observer if a new value has been set since the last delivery.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    /**
     * Overrides the setValue method of LiveData to set the pending flag to true.
     * This flag is used to ensure that the event is only fired once.
     */
    override fun setValue(value: T?) {
        // Must be set before super.setValue, which dispatches synchronously to active observers.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Sets the value to null and triggers an event.
     * You can call this method to make sure observers are notified.
     */
    fun call() {
        // Goes through setValue, so observers receive null as the event payload.
        value = null
    }
}
