/*
 * Joins the panel, flag and order identifiers into one string, encrypts it with AES-CBC keyed by
 * the seed, and returns URL-safe Base64.
 */
package br.com.elbeto.pos.util

import android.util.Base64
import br.com.elbeto.pos.enumeration.ValidationType
import br.com.elbeto.pos.extensions.addPipe
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

fun generateHash(
    seed: String,
    salesPanelId: Int,
    flag: ValidationType,
    orderId: String,
    productId: Int? = null,
    index: Int? = null
): String {
    // Product id and index are appended through addPipe only when non-null, e.g. panel 3 and order
    // A1 with neither give "3|<flag value>|A1".
    val input = "$salesPanelId|${flag.value}|$orderId${productId?.let { it.toString().addPipe() } ?: ""}" +
            "${index?.let { index.toString().addPipe() } ?: ""}"
    return encryptString(input, seed.toByteArray())
}

fun encryptString(input: String, seed: ByteArray): String {
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    val key = SecretKeySpec(seed, "AES")
    // The IV is fixed, so equal input and seed always give the same output.
    val iv = IvParameterSpec(ByteArray(16))
    cipher.init(Cipher.ENCRYPT_MODE, key, iv)
    val encryptedBytes = cipher.doFinal(input.toByteArray(Charsets.UTF_8))
    return Base64.encodeToString(encryptedBytes, Base64.URL_SAFE)
}
