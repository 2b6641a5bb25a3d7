/*
 * Binds one index to the callback, so a call with no arguments reports that photo's index.
 */
package nl.elletec.buienradar.ui.weerzine.overview.screen

internal class PhotoClickHandler(private val onPhotoClick: (Int) -> Unit, private val index: Int) :
    () -> Unit {

    fun onClick() {
        onPhotoClick(index)
    }

    override fun invoke() = onClick()
}
