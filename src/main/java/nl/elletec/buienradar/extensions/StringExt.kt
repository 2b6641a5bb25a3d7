/*
 * Text helpers that capitalise a first letter, classify a link string as a URL or URI deep link,
 * and style placeholder substrings for a Compose AnnotatedString or a view Spannable. Each styling
 * helper finds the first occurrence of its substring and covers exactly that substring's length.
 */
package nl.elletec.buienradar.extensions

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import java.util.Locale
import nl.elletec.buienradar.shared.R
import nl.elletec.buienradar.utils.DeepLinkNavigatorState

/**
 * Only a leading lowercase character changes, titlecased in the default locale: "rain" becomes
 * "Rain", and an empty string comes back unchanged.
 */
fun String.capitalizeFirst(): String = replaceFirstChar {
    if (it.isLowerCase()) {
        it.titlecase(Locale.getDefault())
    } else {
        it.toString()
    }
}

fun String.getDeepLinkType(): DeepLinkNavigatorState {
    return if (startsWith("https")) {
        DeepLinkNavigatorState.DeepLinkUrl(this)
    } else {
        val uri = Uri.parse(this)
        DeepLinkNavigatorState.DeepLinkUri(uri)
    }
}

fun String.getSpanStylesWithBoldPlaceholders(vararg placeholders: String): List<AnnotatedString.Range<SpanStyle>> {
    val boldSpanStyles = mutableListOf<AnnotatedString.Range<SpanStyle>>()
    placeholders.forEach { placeholder ->
        if (this.contains(placeholder)) {
            // Only the first match gets a span: for "a X b X" with placeholder "X" the range is 2
            // until 3, and the second X stays plain.
            val startIndex = indexOf(placeholder)
            val endIndex = startIndex + placeholder.length
            val boldStyle = SpanStyle(fontWeight = FontWeight.Bold)
            boldSpanStyles.add(AnnotatedString.Range(boldStyle, startIndex, endIndex))
        }
    }
    return boldSpanStyles
}

/**
 * Unlike the bold variant, which returns bare ranges, this builds the AnnotatedString itself from
 * the collected ranges.
 */
fun String.getSpanStylesWithPlaceholders(vararg placeholders: Pair<String, SpanStyle>): AnnotatedString {
    val spanStyles = mutableListOf<AnnotatedString.Range<SpanStyle>>()
    placeholders.forEach { placeholder ->
        if (this.contains(placeholder.first)) {
            val startIndex = indexOf(placeholder.first)
            val endIndex = startIndex + placeholder.first.length
            val boldStyle = placeholder.second
            spanStyles.add(AnnotatedString.Range(boldStyle, startIndex, endIndex))
        }
    }
    return AnnotatedString(this, spanStyles)
}

fun String.makeSpecificTextBold(textToBold: String?, context: Context?): Spannable {
    // A null text or context returns the string unstyled, and so does text that does not occur in
    // it.
    return if (textToBold != null && context != null) {
        val startingIndex = this.indexOf(textToBold)
        val spannable = SpannableString(this)
        if (startingIndex != -1) {
            val boldFont = TextAppearanceSpan(
                context,
                R.style.RegularText_Bold
            )
            val endingIndex = startingIndex + textToBold.length
            spannable.setSpan(
                boldFont,
                startingIndex,
                endingIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable
        } else {
            SpannableString.valueOf(this)
        }
    } else {
        SpannableString.valueOf(this)
    }
}
