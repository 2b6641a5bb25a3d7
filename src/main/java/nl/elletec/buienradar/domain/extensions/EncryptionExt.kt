/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns the 32-byte digest as 64 lowercase hex
 * characters, or an empty string if hashing throws.
 */
package nl.elletec.buienradar.domain.extensions

fun String.toSha256()  : String =
    try {
        val digest = java.security.MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(toByteArray(charset("UTF-8")))
        val hexString = StringBuilder()
        for (i in hash.indices) {
            // Masking with 0xff keeps negative bytes from sign-extending; a one-digit result gets
            // a leading zero, so 0x0a becomes 0a.
            val hex = Integer.toHexString(0xff and hash[i].toInt())
            if (hex.length == 1) hexString.append('0')
            hexString.append(hex)
        }
        hexString.toString()
    } catch (ex: Exception) {
        ""
    }
