package nl.elletec.videoplayer.rtlxl.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Hands Moshi the generated adapters for [MaterialResponse] and its [MaterialResponse.Meta]; other
 * types go to the next factory.
 */
class MaterialResponseJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        return when (Types.getRawType(type)) {
            MaterialResponse::class.java -> MaterialResponseJsonAdapter(moshi)
            MaterialResponse.Meta::class.java -> MaterialResponse_MetaJsonAdapter(moshi)
            else -> null
        }
    }
}
