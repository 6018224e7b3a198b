/*
 * Client web socket built on okhttp internals. connect sends an HTTP/1.1 upgrade request and
 * attach checks the server's reply; openStreams and loop then run RealWebSocket over the
 * connection, and fail hands RealWebSocket an error. The key is drawn once per instance, so the
 * header that is sent and the expected accept value always match.
 */
package websocket

import app.holder.CallbackHolder
import connection.ExchangeCall
import connection.Streams
import java.net.ProtocolException
import java.security.SecureRandom
import okhttp3.*
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketExtensions
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString

private val random = SecureRandom()

/** An okhttp WebSocket: CallbackHolder answers its upgrade call, then okhttp's RealWebSocket does the frames. */
class WebSocketHandler(request: Request, val listener: WebSocketListener) : WebSocket {
    // 16 random bytes in base64 make a 24-character key.
    private val key = ByteArray(16).also(random::nextBytes).toByteString().base64()
    private val request = request.newBuilder().header("Upgrade", "websocket").header("Connection", "Upgrade")
        .header("Sec-WebSocket-Key", key).header("Sec-WebSocket-Version", "13").build()
    // A ping interval of 0 sends no pings.
    private val socket = RealWebSocket(TaskRunner.INSTANCE, this.request, listener, random, 0, WebSocketExtensions(),
        RealWebSocket.DEFAULT_MINIMUM_DEFLATE_SIZE)
    private var call: Call? = null

    fun connect(client: OkHttpClient) {
        // An upgrade needs HTTP/1.1, so other protocols are left out. The call is kept for
        // cancel(), which needs connect to have run.
        call = client.newBuilder().eventListener(EventListener.NONE).protocols(listOf(Protocol.HTTP_1_1)).build().newCall(request)
        call!!.enqueue(CallbackHolder(this, request))
    }

    fun attach(response: Response, exchange: ExchangeCall?) {
        // SHA-1 of the key joined to the protocol's fixed GUID, in base64; the server must send
        // exactly this value.
        val accept = (key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").encodeUtf8().sha1().base64()
        // Upgrade and Connection are compared ignoring case, the accept value exactly; a plain 200
        // already fails on the status code.
        if (response.code != 101 || !"websocket".equals(response.header("Upgrade"), true) ||
            !"Upgrade".equals(response.header("Connection"), true) ||
            accept != response.header("Sec-WebSocket-Accept") || exchange == null) {
            throw ProtocolException("Not a web socket upgrade: $response")
        }
    }

    fun openStreams(name: String, streams: Streams) = socket.initReaderAndWriter(name, streams)

    fun loop() = socket.loopReader()

    fun fail(e: Exception, response: Response?) = socket.failWebSocket(e, response)

    override fun request() = request
    override fun queueSize() = socket.queueSize()
    override fun send(text: String) = socket.send(text)
    override fun send(bytes: ByteString) = socket.send(bytes)
    override fun close(code: Int, reason: String?) = socket.close(code, reason)
    override fun cancel() = call!!.cancel()
}
