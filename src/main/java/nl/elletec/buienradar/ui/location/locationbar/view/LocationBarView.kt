/*
 * Shows a location bar with the location text, a favourite icon, a GPS marker and an optional
 * weather icon with temperature. The layout is inflated into this ConstraintLayout at
 * construction, so every binding view exists before setData, setWeatherData or setListeners is
 * called. setData and setWeatherData touch separate views, so they can be called in either order
 * and repeatedly. Clicks on the favourite icon and the location text become LocationBarItem values
 * and go to one lambda supplied by the caller.
 */
package nl.elletec.buienradar.ui.location.locationbar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources.getDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import nl.elletec.buienradar.AppResources
import nl.elletec.buienradar.databinding.ViewLocationbarBinding
import nl.elletec.buienradar.shared.extensions.hide
import nl.elletec.buienradar.shared.extensions.show
import nl.elletec.buienradar.ui.location.locationbar.enums.LocationBarItem
import nl.elletec.buienradar.ui.location.locationbar.model.LocationBarModel
import nl.elletec.buienradar.ui.today.weatherbar.model.WeatherBarDisplay

/**
 * LocationBarView displays a bar with the current location and options to select it as a favorite.
 */
class LocationBarView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Passing this as parent adds the inflated views as children of this view. One binding is
     * created per view and used by every method below.
     */
    private val binding = ViewLocationbarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The image and the contentDescription change together, so a screen reader announces the same
     * favourite state that is drawn.
     */
    private fun updateFavoriteLogo(isFavourited: Boolean) {
        val favIcon = if (isFavourited) {
            getDrawable(context, AppResources.drawable.ic_favorite_yes)
        }
        else {
            getDrawable(context, AppResources.drawable.ic_favorite_no)
        }

        binding.locationbarFavoriteLogoImageView.setImageDrawable(favIcon)
        binding.locationbarFavoriteLogoImageView.contentDescription = if (isFavourited) context.getString(AppResources.string.location_favourite_selected) else context.getString(AppResources.string.location_favourite_unselected)
    }

    private fun setLocationText(locationText: String) {
        binding.locationbarLocationTextView.text = locationText
    }

    /**
     * isVisible maps false to GONE rather than INVISIBLE, so a hidden GPS icon takes up no space
     * in the layout.
     */
    private fun setGpsLogoVisible(visible: Boolean) {
        binding.locationbarGpsLogoImageView.isVisible = visible
    }

    /**
     * Populate the `View` with the supplied [LocationBarModel].
     */
    fun setData(locationBarModel: LocationBarModel) {
        setLocationText(locationBarModel.location)
        updateFavoriteLogo(locationBarModel.isFavorite)
        setGpsLogoVisible(locationBarModel.isGpsLocation)
    }

    /**
     * Error hides both weather views. Success shows them and fills in the icon resource and the
     * temperature text as given. Any other WeatherBarDisplay state leaves the views as they were.
     */
    fun setWeatherData(weatherBarDisplay: WeatherBarDisplay) {
        when(weatherBarDisplay) {
            WeatherBarDisplay.Error -> {
                binding.locationItemWeatherImageview.hide()
                binding.locationItemTemperature.hide()
            }
            is WeatherBarDisplay.Success -> {
                // The views are shown again here because an earlier Error may have hidden them.
                binding.locationItemWeatherImageview.show()
                binding.locationItemTemperature.show()

                binding.locationItemWeatherImageview.setImageDrawable(getDrawable(context, weatherBarDisplay.iconDrawableId))
                binding.locationItemTemperature.text = weatherBarDisplay.temperature
            }
            else -> {}
        }

    }

    /**
     * Assign onClickListeners to the respective items.
     * The supplied lambda will receive a [LocationBarItem] that refers to which item was clicked.
     */
    fun setListeners(listener: (LocationBarItem) -> Unit) {
        // Calling this again replaces the listeners on both views, so only the latest lambda
        // receives clicks.
        binding.locationbarFavoriteLogoImageView.setOnClickListener { onFavoriteClicked(listener, it) }
        binding.locationbarLocationTextView.setOnClickListener { onLocationClicked(listener, it) }
    }

    private fun onLocationClicked(onLocationClick: (LocationBarItem) -> Unit, view: View) {
        onLocationClick.invoke(LocationBarItem.LOCATION)
    }

    private fun onFavoriteClicked(onLocationClick: (LocationBarItem) -> Unit, view: View) {
        onLocationClick.invoke(LocationBarItem.FAVORITE)
    }

}
