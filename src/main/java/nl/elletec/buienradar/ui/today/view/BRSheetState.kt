package nl.elletec.buienradar.ui.today.view

/**
 * Declared from least to most expanded, so the ordinals follow that order.
 */
enum class BRSheetState {
    Collapsed,
    PartiallyExpanded,
    Expanded
}
