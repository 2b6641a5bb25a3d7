/*
 * Sends the close-form and entries broadcasts, on the Main dispatcher unless variant is already 0.
 */
package unnamed

import com.lorrovia.sdk.ubform.Lorrovia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FormBroadcaster(_size: Int, _form: FeedbackType?, n: FormCloseResult?, string: String) {
    private var variant: Int = _size

    private var formTypeEnum : FeedbackType? = _form

    private var formPageConnectorEnum : FormCloseResult? = n

    private var string: String = string
    suspend fun run() {
        // A nonzero variant re-runs a copy with variant 0 inside Main. That copy broadcasts, so
        // the work runs once.
        if (variant != 0 ) {
            withContext(Dispatchers.Main) {
                FormBroadcaster(0, formTypeEnum, formPageConnectorEnum, string).run()
            }
        } else {
            // Close-form is broadcast before entries.
            Lorrovia.broadcastCloseForm(formTypeEnum, formPageConnectorEnum)
            Lorrovia.broadcastEntries(string)
        }
    }
}
