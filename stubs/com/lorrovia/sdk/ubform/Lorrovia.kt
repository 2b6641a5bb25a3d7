// Stand-in for the Lorrovia feedback SDK (com.lorrovia.sdk.ubform), which no registry serves. Its form
// server can't be had, so the form is a plain one built here: a star rating and a comment. Sending it
// closes the form through sharedFlowClosingForm, as the SDK does. Called members only.
package com.lorrovia.sdk.ubform

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ubform.sdk.form.FormClient
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class FeedbackResult(val rating: Int, val comment: String)

class ClosingForm(val formId: String, val feedbackResult: FeedbackResult)

object Lorrovia {
    private var context: Context? = null
    private var appId: String? = null
    private var fragmentManager: FragmentManager? = null
    private var defaultNavigationButtonsVisible = true
    private val closingForm = MutableSharedFlow<ClosingForm>(extraBufferCapacity = 1)

    val sharedFlowClosingForm: SharedFlow<ClosingForm> = closingForm

    fun initialize(context: Context, appId: String? = this.appId) {
        this.context = context.applicationContext
        this.appId = appId
    }

    fun updateFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    fun setDefaultNavigationButtonsVisibility(visible: Boolean) {
        defaultNavigationButtonsVisible = visible
    }

    /** Campaign triggers need the SDK's server, which isn't here: events are not used. */
    fun sendEvent(context: Context, event: String) {
    }

    fun loadFeedbackForm(
        formId: String,
        screenshot: Any?,
        theme: Any?,
        callback: LorroviaFormCallback
    ) {
        if (context == null || fragmentManager == null) {
            callback.formLoadFail()
            return
        }
        val client = FormClient(formId, defaultNavigationButtonsVisible) { closingForm.tryEmit(it) }
        callback.formLoadSuccess(client)
        callback.mainButtonTextUpdated(FormClient.SEND)
    }
}
