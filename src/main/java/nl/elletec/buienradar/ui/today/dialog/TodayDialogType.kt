package nl.elletec.buienradar.ui.today.dialog

/**
 * This class represents the type of the current dialog that's being shown
 */
enum class TodayDialogType {
    /**
     *  indicates that the dialog to be shown is the BrPlusOffers dialog
     */
    BR_PLUS_OFFERS,

    /**
     * indicates no dialog is being shown at the moment
     */
    NONE
}
