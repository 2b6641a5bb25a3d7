/*
 * Adds TextView helpers for shadows, underlines, HTML text and text-change callbacks. The HTML
 * setters share fromHtmlCompat, so both parse the same way. setHtmlTextWithoutLinkUnderlines also
 * lays a non-underlining URLSpan over each link range after parsing.
 */
package nl.elletec.buienradar.extensions

import android.graphics.Paint
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.URLSpan
import android.widget.TextView

fun TextView.setShadowBehindText(color: Int) {
    // The shadow has blur radius 2 and is offset 3 pixels right and 3 down.
    setShadowLayer(2f, 3f, 3f, color)
}

fun TextView.removeShadowBehindText() {
    paint.clearShadowLayer()
}

fun TextView.underline(): TextView {
    // OR-ing keeps any paint flags already set.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    return this
}

@Suppress("DEPRECATION")
private fun fromHtmlCompat(htmlString: String?): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // A null input becomes an empty string, so the result is an empty Spanned, not an
        // exception.
        Html.fromHtml(htmlString.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(htmlString.orEmpty())
    }

fun TextView.setHtmlText(html: String?) {
    this.text = fromHtmlCompat(html)
}

fun TextView.setHtmlTextWithoutLinkUnderlines(htmlString: String?) {
    // Copying into a SpannableString makes the spans editable.
    val spannableString = SpannableString(fromHtmlCompat(htmlString))
    spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
        .forEach {
            // The new span keeps the link's URL, start and end, with flags 0.
            spannableString.setSpan(
                object : URLSpan(it.url) {
                    override fun updateDrawState(ds: TextPaint) {
                        // Default link styling runs first, so only the underline is switched off
                        // and the link colour stays.
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                },
                spannableString.getSpanStart(it),
                spannableString.getSpanEnd(it),
                0
            )
        }

    this.text = spannableString
}

fun TextView.onTextChanged(fn: (input: CharSequence?) -> Unit) {
    // Only onTextChanged forwards anything; the other two callbacks ignore their calls.
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) { /*noop*/ }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { /*noop*/ }

        override fun onTextChanged(input: CharSequence?, p1: Int, p2: Int, p3: Int) {
            fn(input)
        }
    })
}
