package nl.elletec.buienradar.utils.compose

import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target

/**
 * Special class which loads *specific* image to a [TextView]. Specific means that it can only load one specific image.
 * Transparent [BitmapDrawable] is returned which is used as placeholder. When the actual image is loaded then
 * we use "redraw" trick which then will render correct bitmap drawable.
 *
 * This is an [android.text.Html.ImageGetter] that uses coil.
 *
 * [drawSrcModifier] This property can be used to modify the source.
 */
open class CoilImageGetter(
    private val textView: TextView,
    private val imageLoader: ImageLoader = Coil.imageLoader(textView.context),
    private val drawSrcModifier: ((String) -> String)? = null
) : Html.ImageGetter {

    /**
     * Place holder method for html. Transparent and bounded image is returned as placeholder until the actual image is loaded.
     * If loaded then the "redraw" trick is used to update the text.
     */
    override fun getDrawable(source: String?): Drawable = DeferredDrawable().apply {
        // A null source returns the blank placeholder and starts no load, so nothing is ever drawn
        // for it.
        source ?: return this

        // When drawSrcModifier is set, its result is loaded instead of the raw source.
        val src =
            drawSrcModifier
                ?.invoke(source)
                ?: source

        // Loading is asynchronous: the placeholder is returned at once and filled in later.
        imageLoader.enqueue(ImageRequest.Builder(textView.context).data(src).target(object : Target {
            override fun onStart(placeholder: Drawable?) = Unit
            // Failed loads are ignored, so the placeholder stays blank and zero-sized.
            override fun onError(error: Drawable?) = Unit
            // Reassigning the text makes the TextView lay out again, so the span picks up the new
            // bounds.
            override fun onSuccess(result: Drawable) {
                setDrawable(result)
                // redraw trick
                textView.text = textView.text
            }

        }).build())
    }

    /**
     * The actual drawable is drawn by this class as soon as [setDrawable] has been called.
     */
    private class DeferredDrawable : BitmapDrawable() {


        private var currentDrawable: Drawable? = null

        /**
         * Draws nothing until setDrawable has been called.
         */
        override fun draw(canvas: Canvas) = currentDrawable?.draw(canvas) ?: Unit

        fun setDrawable(drawable: Drawable) {
            currentDrawable = drawable

            // Bounds follow the loaded image's intrinsic size in pixels, with no scaling to the
            // text.
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight

            drawable.setBounds(0, 0, width, height)
            setBounds(0, 0, width, height)
        }
    }
}
