/*
 * Builds random strings of letters and digits with SecureRandom. The nonce call fixes the length
 * at 16.
 */
package com.example.mhua360.utils

import androidx.annotation.Keep
import java.security.SecureRandom

/**
 *  签名相关工具类。
 */
@Keep
object SignUtil {

    /**
     * 用于签名的密钥
     */
    const val appSecureKey = "YOUR_APP_SECURE_KEY"

    /**
     * 获取一个16位的随机字符串
     */
    fun nonce(): String {
        return random(16)
    }

    /**
     * 用于获取一个随机字符串。
     *
     * @param length 需要获取的随机字符串的长度
     */
    fun random(length: Int): String {
        val random = SecureRandom()
        val sb = StringBuilder()
        val letterAndNumberArray =
                "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray()
        for (i in 0 until length) {
            // The bound 62 matches the 26 lowercase letters, 26 uppercase letters and 10 digits,
            // so index 0 to 61 always fits the array.
            val index = random.nextInt(62)
            sb.append(letterAndNumberArray[index])
        }
        return sb.toString()
    }

}
