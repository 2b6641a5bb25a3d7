package nl.elletec.buienradar.extensions

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Whether the content behind the uri is an image or a video, from its MIME type.
 */
fun Uri.getMediaType(context: Context): PhotoVideoMediaType {
    val type = context.contentResolver.getType(this) ?: return PhotoVideoMediaType.UNKNOWN
    return when {
        type.startsWith("image/") -> PhotoVideoMediaType.IMAGE
        type.startsWith("video/") -> PhotoVideoMediaType.VIDEO
        else -> PhotoVideoMediaType.UNKNOWN
    }
}

/**
 * The display name and the size in bytes of the content behind the uri, or null when the provider
 * gives neither.
 */
fun Uri.getDisplayNameSize(context: Context): Pair<String, Long>? =
    context.contentResolver.query(this, null, null, null, null)?.use { cursor ->
        val name = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val size = cursor.getColumnIndex(OpenableColumns.SIZE)
        if (name < 0 || size < 0 || !cursor.moveToFirst()) null
        else Pair(cursor.getString(name), cursor.getLong(size))
    }
