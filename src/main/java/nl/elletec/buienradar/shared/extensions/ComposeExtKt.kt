/*
 * Compose helpers: a Compose view as fragment content, conversions between dp and px, a tablet
 * check, parsing of HTML into Spanned, TextFieldValue from strings that can be null, and
 * conversion of Spanned into AnnotatedString.
 */
package nl.elletec.buienradar.shared.extensions

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

/**
 * A Compose view with the given content, for a fragment's onCreateView.
 */
fun Fragment.contentView(
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    setupContent: @Composable () -> Unit
): ComposeView = ComposeView(requireContext()).apply {
    // The default strategy disposes the composition when the view tree lifecycle is destroyed, so
    // it lives no longer than the fragment view.
    setViewCompositionStrategy(compositionStrategy)
    setContent(setupContent)
}

/**
 * Uses the current density; for example, 16.dp at density 2.0 gives 32f.
 */
@Composable
fun dpToPx(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

/**
 * Divides by the current density; for example, 3 px at density 2.0 gives 1.5.dp.
 */
@Composable
fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

/**
 * True on screens of 600dp and wider, where the tablet layouts apply.
 */
@Composable
fun isTablet(): Boolean = LocalConfiguration.current.smallestScreenWidthDp >= 600

/**
 * Compact mode separates block elements with single line breaks.
 */
fun getFormattedHtmlSpanned(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)

/**
 * Without this JvmName, the receiver function and the top-level function would both compile to
 * getFormattedHtmlSpanned(String) and clash.
 */
@JvmName("formattedHtmlSpanned")
fun String.getFormattedHtmlSpanned(): Spanned = getFormattedHtmlSpanned(this)

/**
 * Images go through imageGetter; there is no tag handler, so unknown tags get no special handling.
 */
fun String.getFormattedHtmlWithImageSpanned(imageGetter: Html.ImageGetter): Spanned =
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT, imageGetter, null)

/**
 * Null becomes an empty text value.
 */
fun String?.getTextFieldValue(): TextFieldValue = TextFieldValue(orEmpty())

val String?.textFieldValue: TextFieldValue
    /**
     * The default getter name would clash with getTextFieldValue on the JVM.
     */
    @JvmName("textFieldValueOf")
    get() = getTextFieldValue()

/**
 * The text with its bold, italic, underline and link spans as Compose styles; links keep their
 * address as a "URL" annotation.
 */
fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    // The plain text goes in first, so span offsets from the Spanned point at the same characters
    // here.
    append(this@toAnnotatedString.toString())
    // Asking for Any returns every span; kinds not matched below are dropped.
    getSpans(0, length, Any::class.java).forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        // StyleSpan with NORMAL or any other style adds nothing.
        when (span) {
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                Typeface.BOLD_ITALIC ->
                    addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
            }
            is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            is URLSpan -> {
                addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                // Tagged "URL" over the link range, so a click handler can read the address at the
                // tapped offset.
                addStringAnnotation("URL", span.url, start, end)
            }
        }
    }
}
