/*
 * Adapts a Kotlin lambda to Play services' OnSuccessListener and passes each success result
 * straight to it.
 */
package nl.elletec.buienradar.data.permission

import com.google.android.gms.tasks.OnSuccessListener

internal class SuccessFunctionListener<T>(private val function: (T) -> Unit) : OnSuccessListener<T> {
    override fun onSuccess(response: T) {
        function(response)
    }
}
