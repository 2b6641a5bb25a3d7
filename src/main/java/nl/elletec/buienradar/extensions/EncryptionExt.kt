/*
 * Hashes the string's UTF-8 bytes with SHA-256 into lowercase hex, or returns an empty string if
 * hashing throws.
 */
package nl.elletec.buienradar.extensions

import java.security.MessageDigest

fun String.toSha256() =
    try {
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(this.toByteArray(Charsets.UTF_8))
        val hexString = StringBuilder()

        for (h in hash) {
            val unsignedByte = h.toInt() and 0xFF
            val hex = Integer.toHexString(unsignedByte)
            // Pads single-digit hex such as 'a' for byte 10, keeping the result at 64 characters.
            if (hex.length == 1) hexString.append('0')
            hexString.append(hex)
        }
        hexString.toString()
    } catch (e: Exception) {
        ""
    }
