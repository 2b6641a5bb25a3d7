package nl.elletec.videoplayer.rtlxl.config

/**
 * Error codes for content loading failures.
 */
object ContentLoaderErrorCodes {
    /**
     * Each value is distinct, so a code alone identifies which kind of loading failure occurred.
     */
    const val IO_EXCEPTION = 3000
    const val PARSING_EXCEPTION = 2500
    const val UNKNOWN_LOADING_ERROR = 6000
    const val ILLEGAL_STATE_EXCEPTION = 4000
}
