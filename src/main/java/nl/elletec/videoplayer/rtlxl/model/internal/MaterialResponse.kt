package nl.elletec.videoplayer.rtlxl.model.internal

import nl.elletec.videoplayer.rtlxl.model.Material

/**
 * A material lookup's answer, as MaterialResponseJsonAdapter reads and writes it.
 */
data class MaterialResponse(val material: Material?) {
    data class Meta(val uuid: String?)
}
