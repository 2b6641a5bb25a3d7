/*
 * Renders one location search result row for an Epoxy list. setLocationData shows the city,
 * province, country and favourite icon, and stores the model. The click setters use that stored
 * model when a click happens, so they do nothing until data is bound. Unlike the favourite row,
 * this row shows no weather icon or temperature.
 */
package nl.elletec.buienradar.ui.search.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.SearchLocationItemBinding
import nl.elletec.buienradar.ui.search.model.SearchLocationModel

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SearchLocationResultView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * Holds the last bound model; it is null before the first setLocationData call, and the click
     * handlers skip the callback while it is null.
     */
    private var location: SearchLocationModel? = null
    private val binding: SearchLocationItemBinding =
        SearchLocationItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.background_primary_color))
    }

    @CallbackProp
    fun setFavoriteClickListener(listener: ((location: SearchLocationModel) -> Unit)?) {
        // The favourite icon has its own click handler, separate from the container's, so the
        // favourite callback and the item callback are told apart.
        binding.searchLocationItemFavoriteImageview.setOnClickListener {
            location?.let {
                listener?.invoke(it)
            }
        }
    }

    @CallbackProp
    fun setItemClickListener(listener: ((location: SearchLocationModel) -> Unit)?) {
        binding.searchLocationItemContainer.setOnClickListener {
            location?.let {
                listener?.invoke(it)
            }
        }
    }

    @ModelProp
    fun setLocationData(searchLocationModel: SearchLocationModel) {
        this.location = searchLocationModel
        binding.apply {
            searchLocationItemCity.text = searchLocationModel.city
            searchLocationItemProvince.text = searchLocationModel.province
            searchLocationItemCountry.text = searchLocationModel.country
            // Both branches set a drawable, so a recycled row never keeps the icon of a previously
            // bound location.
            if (searchLocationModel.isFavorite) {
                searchLocationItemFavoriteImageview.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context, R.drawable.ic_favorite_yes
                    )
                )
            } else {
                searchLocationItemFavoriteImageview.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context, R.drawable.ic_favorite_no
                    )
                )
            }
            // The description is chosen from the same isFavorite flag as the icon, so the spoken
            // state always matches the icon on screen.
            searchLocationItemFavoriteImageview.contentDescription = context.getString(
                when (searchLocationModel.isFavorite) {
                    true -> R.string.location_favourite_selected
                    false -> R.string.location_favourite_unselected
                }
            )
        }
    }
}
