package nl.elletec.buienradar.ui.today.view

/** What a tap on the zoom location button does about the location permission. */
enum class PermissionType {
    NONE,
    DENIED,
    DISABLED,
    GRANTED
}
