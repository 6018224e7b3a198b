package connection;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.internal.connection.Exchange;

public final class ExchangeCall {
    private final Exchange exchange;

    private ExchangeCall(Exchange exchange) {
        this.exchange = exchange;
    }

    /** The response's exchange, or null for a response built by hand. */
    public static ExchangeCall of(Response response) {
        Exchange exchange = response.exchange();
        return exchange == null ? null : new ExchangeCall(exchange);
    }

    public Streams takeStreams() throws IOException {
        return new Streams(exchange.newWebSocketStreams());
    }

    public void closeStreams(long bytesRead, boolean responseDone, boolean requestDone, IOException e) {
        exchange.bodyComplete(bytesRead, responseDone, requestDone, e);
    }
}
