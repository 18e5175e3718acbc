/*
 * MutableLiveData that hands each set value to one observer only. setValue raises a pending flag,
 * and each wrapped observer clears it atomically before delivering. So only the first observer to
 * run sees the value, and re-attached observers get no replay. call fires an event with a null
 * value.
 */
package water.eject.speaker.cleaner.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

internal class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    @Suppress("TestOnly")
    fun call() {
        value = null
    }

    companion object {

        private val TAG = "SingleLiveEvent"
    }
}
