/*
 * Wraps the okhttp Exchange of a response so that callers can take its web socket streams or
 * complete its body. of() is the only way to build one and gives null when the response has no
 * exchange, so an instance never holds a null exchange.
 */
package connection;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.ws.RealWebSocket;

public final class ExchangeCall {
    private final Exchange exchange;

    private ExchangeCall(Exchange exchange) {
        this.exchange = exchange;
    }

    public static ExchangeCall of(Response response) {
        Exchange exchange = response.exchange();
        return exchange == null ? null : new ExchangeCall(exchange);
    }

    public RealWebSocket.Streams takeStreams() throws IOException {
        return exchange.newWebSocketStreams();
    }

    public void closeStreams(long bytesRead, boolean responseDone, boolean requestDone, IOException e) {
        exchange.bodyComplete(bytesRead, responseDone, requestDone, e);
    }
}
