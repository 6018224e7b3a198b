/*
 * One-method confirm listener that can be written as a Kotlin lambda.
 */
package listener

fun interface TipListener {
    fun onConfirm()
}
