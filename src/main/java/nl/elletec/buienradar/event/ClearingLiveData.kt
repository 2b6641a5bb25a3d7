package nl.elletec.buienradar.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A [MutableLiveData] that will clear itself after the first run
 * This makes sure the [ClearingLiveData] doesn't trigger the observer on resume or created.
 * But it will still trigger when the value has been changed with [ClearingLiveData.setValue] or [ClearingLiveData.postValue]
 */
class ClearingLiveData<T> : MutableLiveData<T>() {
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) {
            observer.onChanged(it)
            // Runs inside an observer callback on the main thread, so setValue is allowed here.
            // Afterwards a re-attaching observer gets null instead of the old value.
            if (it != null) setValue(null)
        }
    }
}
