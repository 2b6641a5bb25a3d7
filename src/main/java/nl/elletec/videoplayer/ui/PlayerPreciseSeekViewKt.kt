/*
 * Two-phase tap feedback animations. Each one first makes the view visible and fully opaque. Over
 * 300 ms it then fades the view out while sliding the label or rotating the icon by the given
 * amount. When that ends, a second animation brings the view back to opaque at its original
 * offset.
 */
package nl.elletec.videoplayer.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

@SuppressLint("SetTextI18n")
internal fun animateSlideFade(
    textView: TextView,
    translateX: Float,
) {
    textView.visibility = View.VISIBLE
    textView.alpha = OPACITY_VISIBLE
    textView.clearAnimation()
    textView
        .animate()
        .translationXBy(translateX)
        .alpha(OPACITY_INVISIBLE)
        .setDuration(BASE_DURATION)
        .setListener(
            object : AnimatorListenerAdapter() {
                // The label text is cleared before it fades back in, so the view ends opaque but
                // empty at its starting offset. setListener(null) keeps this callback from firing
                // again when the return animation ends.
                override fun onAnimationEnd(animation: Animator) {
                    textView.text = null
                    textView
                        .animate()
                        .alpha(OPACITY_VISIBLE)
                        .translationXBy(-translateX)
                        .setListener(null)
                        .start()
                }
            },
        )
}

internal fun animateRotateFade(
    imageView: ImageView,
    translateX: Float,
) {
    imageView.visibility = View.VISIBLE
    imageView.alpha = OPACITY_VISIBLE
    imageView.clearAnimation()
    imageView
        .animate()
        .rotation(translateX)
        .alpha(OPACITY_INVISIBLE)
        .setDuration(BASE_DURATION)
        .setListener(
            object : AnimatorListenerAdapter() {
                // Rotation is absolute here, so the icon turns back to 0 in 150 ms, half the
                // outgoing duration.
                override fun onAnimationEnd(animation: Animator) {
                    imageView
                        .animate()
                        .alpha(OPACITY_VISIBLE)
                        .rotation(0f)
                        .setListener(null)
                        .setDuration(HALF_DURATION)
                        .start()
                }
            },
        )
}

private const val OPACITY_INVISIBLE: Float = 0f

private const val OPACITY_VISIBLE: Float = 1f

private const val HALF_DURATION: Long = 150L

private const val BASE_DURATION: Long = HALF_DURATION * 2
