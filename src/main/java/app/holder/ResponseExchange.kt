/*
 * Kotlin extension form of ExchangeCall.of; gives null when the response has no exchange.
 */
package app.holder

import connection.ExchangeCall
import okhttp3.Response

internal fun Response.exchange(): ExchangeCall? = ExchangeCall.of(this)
