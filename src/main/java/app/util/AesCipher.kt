/*
 * Encrypts and decrypts text with AES in CBC mode under a key derived from a password by PBKDF2
 * with HMAC-SHA1, 1000 iterations and 256 bits. encrypt picks a fresh random salt and IV on each
 * call and returns salt, IV and ciphertext as Base64 joined by ']'. decrypt splits that layout,
 * derives the key again from the stored salt and reverses the cipher, so it recovers encrypt's
 * input when given the same password.
 */
package app.util

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object AesCipher {
    private val random = SecureRandom()
    fun decrypt(password: String, ciphertext: String): String {
        val fields = ciphertext.split(']')
        // Base64 never produces ']', so exactly three fields means salt, IV and ciphertext;
        // anything else throws IllegalArgumentException before any cipher work.
        require(fields.size == 3) { "Invalid encypted text format" }
        val salt = base64Decode(fields[0])
        val iv = base64Decode(fields[1])
        val cipherBytes = base64Decode(fields[2])
        // Deriving from the stored salt reproduces the key that encrypt used.
        var key = deriveKey(password = password, salt = salt)
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
            // A wrong password or damaged data usually fails the padding check here, which
            // surfaces as a RuntimeException wrapping the GeneralSecurityException.
            val plaintext = cipher.doFinal(cipherBytes)
            return String(plaintext, Charsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            throw RuntimeException(e)
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException(e)
        }
    }

    private fun deriveKey(password: String, salt: ByteArray): SecretKey {
        return try {
            val keySpec = PBEKeySpec(password.toCharArray(), salt, 1000, 256)
            val keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            val keyBytes = keyFactory.generateSecret(keySpec).encoded
            SecretKeySpec(keyBytes, "AES")
        } catch (e: GeneralSecurityException) {
            throw RuntimeException(e)
        }
    }

    fun encrypt(password: String, plaintext: String): String {
        // 32 random salt bytes give a different key on each call, even for the same password.
        val salt = ByteArray(32)
        random.nextBytes(salt)
        val key = deriveKey(password, salt)
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // The IV is one AES block, 16 bytes.
            val iv = ByteArray(cipher.blockSize)
            random.nextBytes(iv)
            val ivParams = IvParameterSpec(iv)
            cipher.init(Cipher.ENCRYPT_MODE, key, ivParams)
            val cipherText = cipher.doFinal(plaintext.toByteArray(Charset.forName("UTF-8")))
            return String.format(
                "%s%s%s%s%s",
                base64Encode(salt),
                "]",
                base64Encode(iv),
                "]",
                base64Encode(cipherText)
            )
        } catch (e: GeneralSecurityException) {
            throw RuntimeException(e)
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException(e)
        }
    }

    private fun base64Decode(base64: String): ByteArray {
        return Base64.decode(base64, Base64.NO_WRAP)
    }

    private fun base64Encode(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
