/*
 * An Epoxy view that renders one HTML paragraph as compact styled text in the inflated
 * item_paragraph layout.
 */
package nl.elletec.buienradar.ui.weatherreport.epoxy

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import nl.elletec.buienradar.R

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class ParagraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.item_paragraph, this)
    }

    @ModelProp
    fun setParagraph(paragraph: String) {
        // Strip links (keeping their text), paragraph tags and line breaks before rendering
        requireViewById<TextView>(R.id.text_paragraph).text = HtmlCompat.fromHtml(
            paragraph
                .replace("<a[^>]*>(.*?)</a>".toRegex(), "$1")
                .replace("</?p>".toRegex(), "")
                .replace("<br />", ""),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }
}
