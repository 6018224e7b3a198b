/*
 * concat(3, "x") gives "x3"; appendAll adds each part to the given builder, writing a null part as
 * "null".
 */
package text

object TextFormatter {
    @JvmStatic fun concat(number: Int, text: String) = text + number

    fun appendAll(builder: StringBuilder, vararg parts: String?) = parts.fold(builder, StringBuilder::append).toString()
}
