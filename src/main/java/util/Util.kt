/*
 * closeQuietly catches any Throwable thrown by close and returns it in the Result.
 */
package util

import okhttp3.Response

object Util {
    fun closeQuietly(response: Response) = runCatching { response.close() }
}
