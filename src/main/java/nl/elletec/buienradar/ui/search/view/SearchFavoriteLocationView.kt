/*
 * Renders one favourite-location row in an Epoxy list. setLocationData fills the city, country,
 * weather icon, temperature and favourite icon, and stores the model. The two click setters
 * install handlers that read that stored model only when clicked. A click before any data is bound
 * therefore does nothing. Rebinding new data changes what later clicks report without the
 * listeners being registered again.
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
import nl.elletec.buienradar.databinding.FavoriteLocationItemBinding
import nl.elletec.buienradar.ui.search.model.SearchLocationModel

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SearchFavoriteLocationView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * Holds the last bound model; it stays null until setLocationData runs, and while it is null
     * both click handlers do nothing.
     */
    private var location: SearchLocationModel? = null
    /**
     * The layout is inflated with attachToParent set to true, so its views become children of this
     * LinearLayout itself.
     */
    private val binding: FavoriteLocationItemBinding =
        FavoriteLocationItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.background_primary_color))
    }

    @CallbackProp
    fun setFavoriteClickListener(listener: ((location: SearchLocationModel) -> Unit)?) {
        // A null listener still installs a click handler; that handler just ignores the click.
        binding.favoriteLocationItemFavoriteImageview.setOnClickListener {
            location?.let {
                listener?.invoke(it)
            }
        }
    }

    @CallbackProp
    fun setItemClickListener(listener: ((location: SearchLocationModel) -> Unit)?) {
        binding.favoriteLocationItemContainer.setOnClickListener {
            location?.let {
                listener?.invoke(it)
            }
        }
    }

    /**
     * Epoxy calls this setter when it binds a model, so the row stays in step with the most recent
     * data.
     */
    @ModelProp
    fun setLocationData(searchLocationModel: SearchLocationModel) {
        this.location = searchLocationModel
        binding.apply {
            favoriteLocationItemCity.text = searchLocationModel.city
            favoriteLocationItemCountry.text = searchLocationModel.country
            // With no icon resource id, setImageDrawable receives null and the weather image is
            // cleared rather than keeping a recycled row's old icon.
            favoriteLocationItemWeatherImageview.setImageDrawable(searchLocationModel.icon?.let {
                context.getDrawable(
                    it
                )
            })
            favoriteLocationItemTemperature.text =
                context.getString(R.string.unit_degrees, searchLocationModel.temperature)

            if (searchLocationModel.isFavorite) {
                favoriteLocationItemFavoriteImageview.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context, R.drawable.ic_favorite_yes
                    )
                )
            } else {
                favoriteLocationItemFavoriteImageview.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context, R.drawable.ic_favorite_no
                    )
                )
            }
            // The content description follows the same isFavorite flag as the drawable, so
            // accessibility services announce the current favourite state.
            favoriteLocationItemFavoriteImageview.contentDescription = context.getString(
                when (searchLocationModel.isFavorite) {
                    true -> R.string.location_favourite_selected
                    false -> R.string.location_favourite_unselected
                }
            )
        }
    }
}
