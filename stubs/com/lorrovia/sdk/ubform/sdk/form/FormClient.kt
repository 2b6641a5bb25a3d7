// Stand-in for the Lorrovia feedback SDK (see ../../Lorrovia.kt): a loaded form and its fragment, a star
// rating (the SDK's UbRatingBar) above a comment field.
package com.lorrovia.sdk.ubform.sdk.form

import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.lorrovia.sdk.ubform.ClosingForm
import com.lorrovia.sdk.ubform.FeedbackResult
import com.lorrovia.sdk.ubform.R
import com.lorrovia.sdk.ubform.customViews.UbRatingBar

class FormClient(
    val formId: String,
    private val showNavigationButtons: Boolean,
    private val onClose: (ClosingForm) -> Unit
) {
    val fragment: Fragment? = FormFragment().also { it.client = this }

    internal var ratingBar: UbRatingBar? = null
    internal var comment: EditText? = null

    /** Sends the form once a rating is given; without one the form stays open. */
    fun navigationButtonPushed() {
        val rating = ratingBar?.rating?.toInt() ?: 0
        if (rating > 0) {
            onClose(ClosingForm(formId, FeedbackResult(rating, comment?.text?.toString().orEmpty())))
        }
    }

    class FormFragment : Fragment() {
        internal var client: FormClient? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val context = requireContext()
            val stars = resources.getDrawable(R.drawable.ub_star_bar, null) as LayerDrawable
            val ratingBar = UbRatingBar(
                context,
                hashMapOf(
                    "numStars" to 5,
                    "unselectStarDrawable" to stars.findDrawableByLayerId(android.R.id.background),
                    "selectStarDrawable" to stars.findDrawableByLayerId(android.R.id.progress)
                )
            )
            val comment = EditText(context)
            client?.ratingBar = ratingBar
            client?.comment = comment
            return LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(ratingBar)
                addView(comment)
                if (client?.showNavigationButtons == true) {
                    addView(Button(context).apply {
                        text = SEND
                        setOnClickListener { client?.navigationButtonPushed() }
                    })
                }
            }
        }
    }

    companion object {
        const val SEND = "Send"
    }
}
