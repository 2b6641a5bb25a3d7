package nl.elletec.buienradar.shared.compose.ui

/**
 * Font style variants for text in the shared compose UI.
 */
enum class TextType {
    /**
     * Each weight has an upright and an italic variant.
     */
    NORMAL,
    NORMAL_ITALIC,
    /** The normal style, underlined. */
    NORMAL_UNDERLINED,
    BOLD,
    BOLD_ITALIC
}
