package nl.elletec.buienradar.extensions

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import nl.elletec.buienradar.event.LiveEvent

/**
 * Accepts a transformation and applies that transformation to the get [LiveData], excactly as [Transformations.map] does
 * BUT conditionally (i.e. it checks for non-null values and only applies the transformation if the wrapped value isn't null)
 */
fun <T, U> LiveData<T>.mapNonNull(fn: (T) -> U): LiveData<U> {
    // A null source value still emits null downstream. Only fn is skipped, so observers of the
    // result can receive null.
    return MediatorLiveData<U>().also { result ->
        result.addSource(this) {
            it.also { item ->
                result.value = item?.let(fn)
            }
        }
    }
}

/**
 * It checks for non-null values and only applies the provided function if the wrapped value isn't null)
 */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, fn: (T) -> Unit) {
    // Null values are dropped, so fn never receives null.
    observe(owner) { it?.let(fn) }
}

/**
 * It observes nullable values. With [LiveData.observe] we cannot directly specify our observer to receive nullable values.
 * Rather, we always need to add the nullability check (e.g. by making our lambda accept a nullable and do nullable checks inside itself, or
 * by unwrapping values with aa let block before invoking the function like we do in [observeNonNull]).
 * With this we can do:
 * <code>
 *     observerNullable {value -> //value is of Nullable type, i.e. it is T? generally
 *      ...
 *     }
 * </code>
 */
fun <T> LiveData<T>.observeNullable(lifecycleOwner: LifecycleOwner, fn: (T?) -> Unit) {
    observe(lifecycleOwner) { item -> fn(item) }
}

fun <T> LiveData<T>.toSingleEvent(): LiveData<T> {
    return LiveEvent<T>().also { result ->
        result.addSource(this) {
            result.value = it
        }
    }
}

/**
 * Setting MediatorLiveData.value directly requires the main thread.
 */
@MainThread
fun <X, Y, Z> LiveData<X>.zipNotNull(source2: LiveData<Y>, mapFunction: (X, Y) -> Z): LiveData<Z> {
    // Emits only once both sources hold a non-null value. After that, an update from either side
    // re-emits with the other's latest value. Example: source1 emits 1 and nothing is emitted;
    // source2 emits "a" and f(1, "a") is emitted; source1 emits 2 and f(2, "a") is emitted.
    val data = MediatorLiveData<Z>()
    var source1Value: X? = null
    var source2Value: Y? = null

    fun combineIfBothPresent(source1: X?, source2: Y?) {
        if (source1 != null && source2 != null) {
            data.value = mapFunction(source1, source2)
        }
    }

    // A null value is stored but emits nothing, so output pauses until that side is non-null
    // again.
    data.addSource(source2) { item2 ->
        source2Value = item2
        combineIfBothPresent(source1Value, item2)
    }
    data.addSource(this) { item1 ->
        source1Value = item1
        combineIfBothPresent(item1, source2Value)
    }

    return data
}
