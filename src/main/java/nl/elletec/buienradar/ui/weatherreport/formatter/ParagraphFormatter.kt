package nl.elletec.buienradar.ui.weatherreport.formatter

import javax.inject.Inject

class ParagraphFormatter @Inject constructor() {

    /**
     * Keeps one entry per paragraph, in input order; an empty list yields an empty list.
     */
    fun format(paragraphs: List<String>): List<String> = paragraphs.map(::stripMarkup)

    // Unwraps links and removes paragraph and line break tags
    private fun stripMarkup(paragraph: String) = paragraph
        .replace("<a[^>]*>(.*?)</a>".toRegex(), "$1")
        .replace("</?p>".toRegex(), "")
        .replace("<br />", "")

}
