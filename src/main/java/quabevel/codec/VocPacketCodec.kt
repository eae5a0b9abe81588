/*
 * Builds and parses the lock's hex-string frames. The session key is the 16-byte random number
 * from the lock's reply (b5Hex) XORed with the last 16 bytes of aesKey. buildEncryptedFrame wraps
 * a padded plain payload, AES-encrypted through AesUtils, in a 55AA header, a byte length and a
 * checksum. parseResponse derives the same key, cuts out the length-delimited body, decrypts it
 * and checks its marker and status byte. The errorMessages table is filled once in init.
 */
package quabevel.codec

import android.util.Log

import app.common.AesUtils

import java.util.Locale
import java.util.regex.Pattern

object VocPacketCodec {
    /**
     * Matches a 24-byte reply: 55AA, one byte, 0D0011, one byte, a 16-byte random number, then one
     * checksum byte. Input must already be uppercase for the literal parts to match.
     */
    private val randomNumberPattern = Pattern.compile("^55AA[a-fA-F0-9]{2}0D0011[a-fA-F0-9]{2}[a-fA-F0-9]{32}[a-fA-F0-9]{2}$")

    private val errorMessages = HashMap<String, String>()

    /**
     * Sums every byte mod 256 and returns two lowercase hex digits. For example, "55AA" gives
     * 0x55+0xAA=0xFF, so "ff". A trailing odd character is ignored, and non-hex input throws.
     */
    fun checksum(content: String): String {
        val length = content.length / 2
        var i = 0
        for (i2 in 0 until length) {
            val index = i2 * 2
            i += content.substring(index, index + 2).toInt(16)
        }
        return String.format("%02x", i % 256)
    }

    fun extractRandomNumber(content: String): String {
        val upperCase = content.uppercase(Locale.getDefault())
        if (!matchesPattern(upperCase, randomNumberPattern)) {
            throw IllegalArgumentException("随机数不匹配")
        }
        // Skips 14 chars (header 4, byte 2, 0D0011 6, byte 2) and takes the 32-char random number,
        // in uppercase.
        return upperCase.substring(14, 46)
    }

    /**
     * Reverses byte order while adding colons, so "112233445566" becomes "66:55:44:33:22:11". Any
     * length other than 12 gives null, and the digits are not checked as hex.
     */
    fun formatMacAddress(macNoColon: String?): String? {
        if (macNoColon == null || macNoColon.length != 12) {
            return null
        }
        val stringBuilder = StringBuilder()
        for (i in macNoColon.length - 2 downTo 0 step 2) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(":")
            }
            stringBuilder.append(macNoColon.substring(i, i + 2))
        }
        return stringBuilder.toString()
    }

    /**
     * Null or empty input gives an empty array. Odd length or a non-hex character throws inside
     * the try, is logged, and yields null.
     */
    fun hexToBytes(hexString: String?): ByteArray? {
        try {
            if (hexString.isNullOrEmpty()) {
                return ByteArray(0)
            }
            if (hexString.length % 2 != 0) {
                throw IllegalArgumentException("Hex string must have an even number of characters.")
            }
            val upperCase = hexString.uppercase(Locale.US)
            val bArr = ByteArray(upperCase.length / 2)
            for (i in 0 until upperCase.length step 2) {
                val first = upperCase[i].digitToIntOrNull(16) ?: -1
                val second = upperCase[i + 1].digitToIntOrNull(16) ?: -1
                if (first == -1 || second == -1) {
                    throw IllegalArgumentException("Invalid hex character found in string: " + upperCase.substring(i, i + 2))
                }
                // For example, "FF" gives (15 shl 4)+15=255, stored as the signed byte -1.
                bArr[i / 2] = ((first shl 4) + second).toByte()
            }
            return bArr
        } catch (e: Exception) {
            Log.d("BluetoothHelper", "hexStringToByteArray: " + e.message)
            return null
        }
    }

    fun bytesToHex(data: ByteArray?): String? {
        // Empty input gives null here, while hexToBytes gives an empty array for empty input.
        if (data == null || data.isEmpty()) {
            return null
        }
        val stringBuilder = StringBuilder(data.size * 2)
        for (b in data) {
            // Masking with 255 stops sign extension, so byte -1 prints as "ff".
            stringBuilder.append(String.format("%02x", b.toInt() and 255))
        }
        return stringBuilder.toString()
    }

    // XORs each byte of content with the last 16 bytes of hexString, repeating them cyclically
    fun xorWithKey(content: String, hexString: String): String {
        // hexString must hold at least 32 chars or substring throws. The output is lowercase.
        val key = hexString.substring(hexString.length - 32)
        val stringBuilder = StringBuilder()
        val length = content.length / 2
        for (i in 0 until length) {
            val index = i * 2
            val substring = content.substring(index, index + 2)
            val index2 = (i % 16) * 2
            val xor = substring.toInt(16) xor key.substring(index2, index2 + 2).toInt(16)
            stringBuilder.append(String.format("%02x", xor))
        }
        return stringBuilder.toString()
    }

    fun buildEncryptedFrame(mac: String?, content: String, b5Hex: String?, aesKey: String): String? {
        // A blank b5Hex, a reply that fails randomNumberPattern, or any other exception all give
        // null.
        if (b5Hex.isNullOrBlank()) {
            return null
        }
        return try {
            val randomNumber = extractRandomNumber(b5Hex)
            val sessionKey = xorWithKey(randomNumber, aesKey)
            Log.d("VocUnlockBridge", "build")
            val stringBuilder = StringBuilder()
            stringBuilder.append("55AA")
            val plainPayload = buildPlainPayload(mac, content)
            val encryptHex = AesUtils.encryptHex(plainPayload, sessionKey)
            // The length field counts ciphertext bytes, so 32 hex chars give "0010".
            stringBuilder.append(String.format("%04x", (encryptHex?.length ?: 0) / 2))
            stringBuilder.append(encryptHex)
            // The checksum covers the header, length and ciphertext. It is lowercase until the
            // whole frame is uppercased below.
            stringBuilder.append(checksum(stringBuilder.toString()))
            stringBuilder.toString().uppercase(Locale.getDefault())
        } catch (unused: Exception) {
            null
        }
    }

    fun matchesPattern(content: String, pattern: Pattern): Boolean {
        // Blank input returns false before the regex is tried. matches() requires the whole string
        // to fit.
        if (content.isBlank()) {
            return false
        }
        return pattern.matcher(content).matches()
    }

    // Plain frame: FF + mac + length + content + checksum, zero-padded to a multiple of 32 hex chars
    fun buildPlainPayload(mac: String?, content: String): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("FF")
        stringBuilder.append(mac)
        // The length counts bytes of content, so 6 hex chars give "0003".
        stringBuilder.append(String.format("%04x", content.length / 2))
        stringBuilder.append(content)
        // The checksum is taken as if the 55AA header preceded the payload, although the header is
        // not added to it.
        val checksumInput = "55AA$stringBuilder"
        stringBuilder.append(checksum(checksumInput))
        // Pads with '0' to a 16-byte boundary. For example, 40 chars leave remainder 8, so 24
        // zeros are added for 64 chars in total.
        val remainder = stringBuilder.length % 32
        if (remainder != 0) {
            val paddingCount = 32 - remainder
            val newEntity = "0"
            for (i in 0 until paddingCount) {
                stringBuilder.append(newEntity)
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Returns (true, decrypted hex) on success. Otherwise it returns false with an error text or
     * null.
     */
    fun parseResponse(contentProtocol: String, b5Hex: String?, aesKey: String?, responsePattern: Pattern? = null): Pair<Boolean, String?> {
        if (b5Hex.isNullOrBlank() || aesKey.isNullOrBlank()) {
            return Pair(false, null)
        }
        return try {
            val randomNumber = extractRandomNumber(b5Hex)
            val sessionKey = xorWithKey(randomNumber, aesKey)
            Log.d("BluetoothHelper", "parse: actualAesKey derived")
            val extractMessage = extractMessage(contentProtocol, responsePattern)
            val decryptedHex = AesUtils.decryptHex(extractMessage, sessionKey)
                ?: return Pair(false, null)
            // The check is case-sensitive, so the plaintext must start with lowercase "ff".
            if (!decryptedHex.startsWith("ff")) {
                return Pair(false, "密钥丢失,请联系厂家或经销商")
            }
            // Chars 8-9 hold the status byte, and "00" means success. The table keys are
            // lowercase, so an uppercase code maps to null.
            val errorCode = decryptedHex.substring(8, 10)
            if (errorCode != "00") {
                Log.d("parse: originalMessage->{}", decryptedHex)
                val message = errorMessages[errorCode]
                Log.d("BluetoothHelper", "parse: $message")
                return Pair(false, message)
            }
            Pair(true, decryptedHex)
        } catch (e: Exception) {
            Pair(false, e.message)
        }
    }

    private fun extractMessage(str: String, responsePattern: Pattern?): String {
        return try {
            val upperCase = str.uppercase(Locale.getDefault())
            if (responsePattern != null && !matchesPattern(upperCase, responsePattern)) {
                val message = "extractMessage: 内容不匹配"
                Log.d("BluetoothHelper", message)
                throw IllegalArgumentException(message)
            }
            // Chars 4-7 give the body length in bytes. For example, "0010" means 16 bytes, read
            // from chars 8 to 39. A pattern mismatch, a short string or bad hex all give "", which
            // is then handed to decryptHex.
            val substring = upperCase.substring(4, 8)
            upperCase.substring(8, (Integer.parseInt(substring, 16) * 2) + 8)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Fills the status-code table once, when the object is initialised, with lowercase hex keys
     * from 01 to 14.
     */
    init {
        errorMessages["01"] = "格式错误"
        errorMessages["02"] = "超时"
        errorMessages["03"] = "ID已存在"
        errorMessages["04"] = "添加失败"
        errorMessages["05"] = "删除失败"
        errorMessages["06"] = "修改失败"
        errorMessages["07"] = "ID已满"
        errorMessages["08"] = "手动取消"
        errorMessages["09"] = "等待"
        errorMessages["0a"] = "ID不存在"
        errorMessages["0b"] = "门锁未进入待激活状态"
        errorMessages["0c"] = "系统锁定中"
        errorMessages["0d"] = "请先关闭安全模式"
        errorMessages["0e"] = "请先开启所有开门方式"
        errorMessages["0f"] = "超出规定绑定时间"
        errorMessages["10"] = "超出规定时间内的绑定次数"
        errorMessages["11"] = "密码过于简单"
        errorMessages["12"] = "锁体信息查询失败"
        errorMessages["13"] = "锁体配置失败"
        errorMessages["14"] = "锁体不适配"
    }
}
