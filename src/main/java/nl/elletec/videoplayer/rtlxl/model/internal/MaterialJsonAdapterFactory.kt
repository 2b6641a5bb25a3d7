package nl.elletec.videoplayer.rtlxl.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import nl.elletec.videoplayer.rtlxl.model.Material
import nl.elletec.videoplayer.rtlxl.model.MaterialJsonAdapter

/**
 * Hands Moshi the generated adapter for [Material]; other types go to the next factory.
 */
class MaterialJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (annotations.isEmpty() && Types.getRawType(type) == Material::class.java) MaterialJsonAdapter(moshi) else null
}
