/*
 * Lists the seven fields a photo add or edit error can refer to.
 */
package nl.elletec.buienradar.ui.settings.account.photos.shared

enum class AccountPhotoAddEditErrorType {
    TITLE,
    DESCRIPTION,
    PHOTOGRAPHER,
    LOCATION,
    DATE,
    TAGS,
    TERMS
}
