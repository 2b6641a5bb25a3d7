/*
 * Turns a content rating's age recommendation and reason keys into single-character codes and
 * renders them as a spannable. In it, each code character carries a black-and-white
 * ContentRatingIconSpan, and the characters are separated by horizontally scaled non-breaking
 * spaces. getContentRatingSpannable builds the code string through ratingCodes and hands it to
 * buildRatingSpannable.
 */
package nl.elletec.videoplayer.ui.rating

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ScaleXSpan

import nl.elletec.videoplayer.content.ContentRatingViewerAdvisor

object ContentRatingMapping {

    /**
     * Blank or null input gives an empty builder, while a SpannableStringBuilder argument is
     * changed in place rather than copied.
     */
    private fun buildRatingSpannable(src: CharSequence?, kerning: Float): Spannable {
        if (src.isNullOrBlank()) {
            return SpannableStringBuilder("")
        }

        val spannableText = src as? SpannableStringBuilder ?: SpannableStringBuilder(src)

        // A single code gets its icon span and a trailing non-breaking space, with no scaling span
        // on that space.
        if (src.length == 1) {
            spannableText.setSpan(
                ContentRatingIconSpan(Color.BLACK, Color.WHITE),
                0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableText.insert(1, "\u00A0")
            return spannableText
        }

        spannableText.setSpan(
            ContentRatingIconSpan(Color.BLACK, Color.WHITE),
            src.lastIndex, src.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Walks from the end so each insertion at i shifts only characters already handled: "1g"
        // becomes "1", a scaled space, then "g", and each letter keeps its own icon span.
        for (i in src.lastIndex downTo 1) {
            spannableText.setSpan(
                ContentRatingIconSpan(Color.BLACK, Color.WHITE),
                i - 1, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableText.insert(i, "\u00A0") // adds space between each character.
            spannableText.setSpan(
                ScaleXSpan(kerning), // scales the inserted space horizontally.
                i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableText
    }

    private val ratingCodes: Map<String, String> = mapOf(
        "AllAges" to "1",
        "Six" to "2",
        "Nine" to "3",
        "Twelve" to "4",
        "Fourteen" to "5",
        "Sixteen" to "6",
        "Eighteen" to "7",
        "Violence" to "g",
        "Fear" to "a",
        "Sex" to "s",
        "CoarseLanguage" to "t",
        "DrugsAndAlcoholAbuse" to "h",
        "Discrimination" to "d",
    )

    fun getContentRatingSpannable(contentRating: ContentRatingViewerAdvisor): Spannable {
        // Keys missing from ratingCodes map to an empty string and drop out, and the age code
        // always comes first, followed by the reasons in list order.
        val result = buildRatingSpannable(
            ratingCodes[contentRating.ageRecommendation].orEmpty() + contentRating.reasons.map { ratingCodes[it].orEmpty() }
                .joinToString(""),
            -0.2f,
        )
        return result
    }

}
