/*
 * Reads a whole file into memory as Base64 text by copying its bytes through an encoding filter
 * stream.
 */
package nl.elletec.buienradar.extensions

import android.util.Base64
import android.util.Base64OutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.io.copyTo
import kotlin.io.use

fun File.convertFileToBase64(): String {
    return ByteArrayOutputStream().use { outputStream ->
        Base64OutputStream(outputStream, Base64.DEFAULT).use { base64FilterStream ->
            this.inputStream().use { it.copyTo(base64FilterStream) }
        }
        // Read only after the Base64 stream has closed, because closing flushes the final padded
        // block; DEFAULT also wraps lines.
        return@use outputStream.toString()
    }
}
