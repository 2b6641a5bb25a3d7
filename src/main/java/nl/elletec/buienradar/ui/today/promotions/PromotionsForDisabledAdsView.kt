/*
 * A promotions carousel that shows a submitted list in a ViewPager and moves forward one page
 * every 4 seconds, wrapping from the last page back to the first. setData submits the list and
 * restarts a background Timer. The Timer's task posts the update Runnable to the view's handler,
 * so the paging itself runs on the UI thread. Detaching stops the timer and remembers whether it
 * was running, so that attaching again restarts it. Clicking an item stops the timer and forwards
 * the click to the listener.
 */
package nl.elletec.buienradar.ui.today.promotions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Timer
import java.util.TimerTask
import nl.elletec.buienradar.databinding.ViewPromotionsForDisabledAdsOverviewBinding

class PromotionsForDisabledAdsView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: ViewPromotionsForDisabledAdsOverviewBinding = ViewPromotionsForDisabledAdsOverviewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This is posted rather than run directly because a TimerTask runs on the Timer's own
     * background thread.
     */
    val update = Runnable { advancePage(this) }
    /**
     * After a click, auto-advance stays off until setData is called again.
     */
    private val adapter = PromotionsForDisabledAdsAdapter {
        stopTimer()
        onItemClicked?.invoke()
    }
    private var onItemClicked: (() -> Unit)? = null
    private var timer: Timer? = null
    private var resumeOnAttach = false

    init {
        attachAdapter()
    }

    private fun stopTimer() {
        timer?.cancel()
        timer?.purge()
        timer = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            startTimer()
        }
    }

    override fun onDetachedFromWindow() {
        // This must be read before stopTimer sets the timer to null, or resuming on attach would
        // never happen.
        resumeOnAttach = timer != null
        stopTimer()
        super.onDetachedFromWindow()
    }

    private fun startTimer() {
        if (timer != null) {
            // Call stop just in case
            stopTimer()
        }

        // Advance to the next page every 4 seconds on the UI thread
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    try {
                        // The handler is null while the view is detached, so no page change is
                        // posted then.
                        handler?.post(update)
                    } catch (exception: Exception) {
                        // Stop timer
                        stopTimer()
                    }
                }
            }, 4000, 4000)
        }
    }

    private fun attachAdapter() {
        binding.viewPager.adapter = adapter
    }

    private fun advancePage(view: PromotionsForDisabledAdsView) {
        val adapter = view.binding.viewPager.adapter
        if (adapter !== null) {
            // With 3 items, index 2 goes to 0, while index 0 goes to 1.
            if (view.binding.viewPager.currentItem == adapter.itemCount - 1) {
                view.binding.viewPager.setCurrentItem(0, true)
            } else {
                view.binding.viewPager.setCurrentItem(
                    view.binding.viewPager.currentItem + 1, true
                )
            }
        }
    }

    fun setData(data: PromotionsForDisabledAdsDisplay.ShowUI) {
        adapter.submitList(data.list)
        // Every call restarts the 4-second countdown from zero.
        startTimer()
    }

    fun setOnItemClickedListener(fn: () -> Unit) {
        onItemClicked = fn
    }
}
