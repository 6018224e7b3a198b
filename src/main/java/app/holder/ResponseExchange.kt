package app.holder

import connection.ExchangeCall
import okhttp3.Response

/** The exchange behind an upgraded response (okhttp keeps it internal), or null for one built by hand. */
internal fun Response.exchange(): ExchangeCall? = ExchangeCall.of(this)
