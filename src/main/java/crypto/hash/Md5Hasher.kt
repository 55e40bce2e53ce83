/*
 * Returns the MD5 digest of a string's UTF-8 bytes as lowercase hex.
 */
package crypto.hash

import java.security.MessageDigest

fun String.md5Hex(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray())
        .joinToString("") { "%02x".format(it) }
