package websocket;

import app.holder.CallbackHolder;

import connection.ExchangeCall;
import connection.Streams;

import java.io.IOException;
import java.net.ProtocolException;
import java.security.SecureRandom;
import java.util.Collections;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketExtensions;
import okio.ByteString;

/**
 * An okhttp WebSocket whose upgrade call is answered by CallbackHolder; once the streams are open, okhttp's
 * RealWebSocket reads and writes the frames and tells the listener of them, and of a failure once.
 */
public final class WebSocketHandler implements WebSocket {
    private static final SecureRandom RANDOM = new SecureRandom();
    public final WebSocketListener listener;
    private final Request request;
    private final String key;
    private final RealWebSocket socket;
    private Call call;

    public WebSocketHandler(Request request, WebSocketListener listener) {
        byte[] nonce = new byte[16];
        RANDOM.nextBytes(nonce);
        key = ByteString.of(nonce).base64();
        this.request = request.newBuilder().header("Upgrade", "websocket").header("Connection", "Upgrade")
                .header("Sec-WebSocket-Key", key).header("Sec-WebSocket-Version", "13").build();
        this.listener = listener;
        socket = new RealWebSocket(TaskRunner.INSTANCE, this.request, listener, RANDOM, 0, new WebSocketExtensions(),
                RealWebSocket.DEFAULT_MINIMUM_DEFLATE_SIZE);
    }

    public void connect(OkHttpClient client) {
        call = client.newBuilder().eventListener(EventListener.NONE)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1)).build().newCall(request);
        call.enqueue(new CallbackHolder(this, request));
    }

    public void attach(Response response, ExchangeCall exchange) throws IOException {
        String accept = ByteString.encodeUtf8(key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").sha1().base64();
        if (response.code() != 101 || !"websocket".equalsIgnoreCase(response.header("Upgrade"))
                || !"Upgrade".equalsIgnoreCase(response.header("Connection"))
                || !accept.equals(response.header("Sec-WebSocket-Accept")) || exchange == null) {
            throw new ProtocolException("Not a web socket upgrade: " + response);
        }
    }

    public void openStreams(String name, Streams streams) throws IOException {
        socket.initReaderAndWriter(name, streams);
    }

    public void loop() throws IOException {
        socket.loopReader();
    }

    public void fail(Exception e, Response response) {
        socket.failWebSocket(e, response);
    }

    @Override
    public Request request() {
        return request;
    }

    @Override
    public long queueSize() {
        return socket.queueSize();
    }

    @Override
    public boolean send(String text) {
        return socket.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        return socket.send(bytes);
    }

    @Override
    public boolean close(int code, String reason) {
        return socket.close(code, reason);
    }

    @Override
    public void cancel() {
        call.cancel();
    }
}
