package nl.elletec.buienradar.shared.extensions

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import nl.elletec.buienradar.shared.event.LiveEvent

/**
 * Null source values skip fn and set the result to null, so observers still see the null.
 */
fun <T, U> LiveData<T>.mapNonNull(fn: (T) -> U) :LiveData<U> {
    val result = MediatorLiveData<U>()
    result.addSource(this, FunctionObserver { result.value = it?.run { fn(this) } })
    return result
}

fun <T : Any> LiveData<out T?>.observeNonNull(owner: LifecycleOwner, fn: (T) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (this as LiveData<T?>).observe(owner) { it?.run(fn) }
}

fun<T> LiveData<T>.observeNullable(lifecycleOwner: LifecycleOwner, fn: (T) -> Unit) {
    this.observe(lifecycleOwner) { fn(it) }
}

/**
 * Every source value, null included, is forwarded into a LiveEvent.
 */
fun <T> LiveData<T>.toSingleEvent(): LiveData<T> {
    val result = LiveEvent<T>()
    result.addSource(this, FunctionObserver { result.value = it })
    return result
}

/**
 * Emits only while both sources hold a non-null latest value; a null from either one holds back
 * output until it is non-null again.
 */
@MainThread
fun <X, Y, Z> LiveData<X>.zipNotNull(source2: LiveData<Y>, mapFunction: (X, Y) -> Z): LiveData<Z> {
    //container for a zipped result
    val result = MediatorLiveData<Z>()

    //variables for the last values changed from either livedata source.
    var result1: X? = null
    var result2: Y? = null

    //add the second source and update its variables.
    // and do work with the newly gotten data
    result.addSource(source2, FunctionObserver {
        // Store first so a later emission from this source can pair with it.
        result2 = it
        updateZipped(result, mapFunction, result1, it)
    })

    //add the first source and update its variables.
    // and do work with the newly gotten data
    result.addSource(
        this,
        FunctionObserver {
            result1 = it
            updateZipped(result, mapFunction, it, result2)
        })
    return result
}

// Emits the mapped value only when both values are present
private fun <X, Y, Z> updateZipped(data: MediatorLiveData<Z>, function: (X, Y) -> Z, value1: X?, value2: Y?) {
    if (value1 != null && value2 != null) {
        data.value = function(value1, value2)
    }
}
