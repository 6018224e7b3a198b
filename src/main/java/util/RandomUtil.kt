/*
 * Uniform random Int from 1000 to 99999, both ends included.
 */
package util

object RandomUtil {
    @JvmStatic fun randomNumber() = (1000..99999).random()
}
