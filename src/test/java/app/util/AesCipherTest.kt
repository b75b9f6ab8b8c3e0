/*
 * Checks AesCipher. Encrypting the same text twice gives different results, and the first still
 * decrypts to the original. A different password throws. Text that does not split into exactly
 * three ']'-separated fields is rejected with an IllegalArgumentException.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AesCipherTest {
    @Test
    fun encryptThenDecryptGivesThePlainTextBack() {
        val first = AesCipher.encrypt("key", "http://127.0.0.1:8000/ é")
        // Equal inputs giving unequal outputs shows that encryption is not deterministic.
        assertNotEquals(first, AesCipher.encrypt("key", "http://127.0.0.1:8000/ é"))
        assertEquals("http://127.0.0.1:8000/ é", AesCipher.decrypt("key", first))
    }

    @Test(expected = RuntimeException::class)
    fun aWrongPasswordFails() {
        AesCipher.decrypt("other", AesCipher.encrypt("key", "secret text"))
    }

    @Test
    fun textNotInThreeFieldsIsRejected() {
        for (text in listOf("plain", "a]b", "a]b]c]d")) {
            try {
                AesCipher.decrypt("key", text)
                throw AssertionError("accepted $text")
            } catch (e: IllegalArgumentException) {
                assertEquals("Invalid encypted text format", e.message)
            }
        }
    }
}
