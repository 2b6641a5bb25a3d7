/*
 * A bar that shows an announcement and offers a continue icon and a cancel icon. setData stores
 * the bar type and applies the background, text, text colour and both icon images from the display
 * model. The continue listener reads the stored type only when it is clicked, so listeners may be
 * set before or after setData. Until setData has run, continue clicks do nothing.
 */
package nl.elletec.buienradar.ui.today.announcement.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import nl.elletec.buienradar.databinding.ViewAnnouncementBarBinding
import nl.elletec.buienradar.ui.today.announcement.model.AnnouncementBarDisplay
import nl.elletec.buienradar.ui.today.announcement.model.AnnouncementBarType

class AnnouncementBarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding = ViewAnnouncementBarBinding.inflate(LayoutInflater.from(context), this)

  /**
   * This is null until the first setData, and each later call replaces it.
   */
  private var barType: AnnouncementBarType? = null

  fun setCancelClickListener(listener: () -> Unit) {
    binding.announcementBarCancelIcon.setOnClickListener { listener.invoke() }
  }

  fun setContinueClickListener(listener: (AnnouncementBarType) -> Unit) {
    val clickListener = View.OnClickListener {
      // The type is read at click time, so the listener receives the most recent type from
      // setData, and nothing is delivered while it is null.
      barType?.let(listener)
    }
    binding.announcementBarContinueIcon.setOnClickListener(clickListener)
  }

  fun setData(announcementBarDisplay: AnnouncementBarDisplay) {
    barType = announcementBarDisplay.barType
    binding.announcementBarBackground.setBackgroundResource(announcementBarDisplay.backgroundColorResId)
    binding.announcementBarText.setText(announcementBarDisplay.title)
    binding.announcementBarText.setTextColor(
      ContextCompat.getColor(context, announcementBarDisplay.textColorResId)
    )
    binding.announcementBarContinueIcon.setImageResource(announcementBarDisplay.continueIconImageResId)
    binding.announcementBarCancelIcon.setImageResource(announcementBarDisplay.cancelIconImageResId)
  }
}
