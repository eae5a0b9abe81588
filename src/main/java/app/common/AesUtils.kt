/*
 * Provides AES through the platform Cipher API in two styles. The first takes hex strings in and
 * out with a caller-supplied hex key and no padding. The second takes UTF-8 text to Base64, with
 * PKCS5 padding and a key built from the "biz_public_key" extra data. encryptHex and decryptHex
 * pass hexToBytes results into the cipher and turn its output back with bytesToHex. Every public
 * cipher method catches any exception, logs it through logError and returns null instead of
 * throwing.
 */
package app.common

import android.annotation.SuppressLint
import android.util.Base64
import android.util.Log
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * AES加密工具
 */
object AesUtils {

    private val CHARSET_UTF8 = StandardCharsets.UTF_8

    // 生成密钥
    fun generateKey(): String? {
        val keyGen = KeyGenerator.getInstance("AES")
        // 128 bits gives a 16-byte key, so the returned hex string is 32 characters long.
        keyGen.init(128)
        val secretKey = keyGen.generateKey()
        return bytesToHex(secretKey.encoded)
    }

    /**
     * AES加密（Hex）
     */
    @SuppressLint("GetInstance")
    fun encryptHex(data: String, key: String): String? {
        return try {
            val publicK = hexToBytes(key) ?: return null
            // 待加密内容由Hex转为字节
            val clearText = hexToBytes(data) ?: return null
            // The key is forced to exactly 16 bytes for AES-128. A longer key is cut to its first
            // 16 bytes, and a shorter one is padded on the right with zeros: a 10-byte key gets 6
            // trailing zero bytes.
            val aesKey = ByteArray(16)
            System.arraycopy(publicK, 0, aesKey, 0, minOf(publicK.size, 16))
            val keySpec = SecretKeySpec(aesKey, "AES")
            // With NoPadding the decoded data must be a multiple of 16 bytes, otherwise doFinal
            // throws and the catch returns null; the hex result has the same length as the input.
            val cipher = Cipher.getInstance("AES/ECB/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec)
            val encryptBytes = cipher.doFinal(clearText)
            bytesToHex(encryptBytes)
        } catch (exception: Exception) {
            logError(exception)
            null
        }
    }

    /**
     * AES加密（Base64）
     */
    @SuppressLint("GetInstance")
    fun encryptBase64(data: String): String? {
        return try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, getBizKeySpec())
            // The key spec uses the extra-data string's UTF-8 bytes directly, so their byte length
            // must be a valid AES key size or init throws and the catch returns null.
            val encryptedBytes = cipher.doFinal(data.toByteArray(CHARSET_UTF8))
            toBase64(encryptedBytes)
        } catch (exception: Exception) {
            logError(exception)
            null
        }
    }

    /**
     * AES解密（Hex）
     */
    @SuppressLint("GetInstance")
    fun decryptHex(hexData: String, key: String): String? {
        return try {
            val clientPublicKey = hexToBytes(key) ?: return null
            val aesKeyBytes = ByteArray(16)
            System.arraycopy(clientPublicKey, 0, aesKeyBytes, 0, minOf(clientPublicKey.size, 16))
            val secretKey: SecretKey = SecretKeySpec(aesKeyBytes, "AES")
            val cipher = Cipher.getInstance("AES/ECB/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey)
            // The key is decoded before the data; malformed hex in either one returns null from
            // inside the try.
            val dataBytes = hexToBytes(hexData) ?: return null
            bytesToHex(cipher.doFinal(dataBytes))
        } catch (exception: Exception) {
            logError(exception)
            null
        }
    }

    /**
     * Nothing is cached: each call rereads the extra-data value, so a changed key takes effect on
     * the next encryptBase64.
     */
    fun getBizKeySpec(): SecretKeySpec {
        return SecretKeySpec(
            (AppEnvironment.instance.getExtraData("biz_public_key") ?: "").toByteArray(
                CHARSET_UTF8),
            "AES"
        )
    }

    private fun logError(exception: Exception) {
        exception.printStackTrace()
        Log.e("AESUtils", "AESUtils$exception")
    }

    /**
     * Returns null, not an empty string, for null or empty input, so an empty cipher result also
     * makes the callers return null. Each byte is masked to 0..255 and written as two lowercase
     * digits, e.g. -1 becomes ff.
     */
    private fun bytesToHex(bytes: ByteArray?): String? {
        if (bytes == null || bytes.isEmpty()) return null
        val result = StringBuilder(bytes.size * 2)
        for (byte in bytes) {
            result.append(String.format("%02x", byte.toInt() and 0xff))
        }
        return result.toString()
    }

    private fun hexToBytes(hex: String?): ByteArray? {
        return try {
            if (hex != null && hex.isNotEmpty()) {
                var fixedHex = hex
                // An odd-length string gets a leading zero, so "abc" is read as 0a bc, two bytes.
                if (fixedHex.length % 2 != 0) {
                    fixedHex = "0$fixedHex"
                }

                val len = fixedHex.length
                val data = ByteArray(len / 2)

                var i = 0
                while (i < len) {
                    val firstNibble = Character.digit(fixedHex[i], 16)
                    val secondNibble = Character.digit(fixedHex[i + 1], 16)
                    // Character.digit returns -1 for a non-hex character, which makes the whole
                    // conversion null.
                    if (firstNibble == -1 || secondNibble == -1) {
                        return null
                    }

                    data[i / 2] = ((firstNibble shl 4) + secondNibble).toByte()
                    i += 2
                }

                data
            } else {
                // Null or empty input gives an empty array rather than null, so the callers' "?:
                // return null" guards do not fire for it.
                ByteArray(0)
            }
        } catch (exception: Exception) {
            Log.e("AESUtils", "hexStringToByteArray: " + exception.message)
            null
        }
    }

    private fun toBase64(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
