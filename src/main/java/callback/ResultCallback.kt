/*
 * Callback with a success flag, an optional message and an untyped result that receivers cast.
 */
package callback

fun interface ResultCallback {
    fun onResult(success: Boolean, msg: String?, result: Any?)
}
