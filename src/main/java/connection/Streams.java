package connection;

import java.io.IOException;

import okhttp3.internal.ws.RealWebSocket;

public final class Streams extends RealWebSocket.Streams {
    private final RealWebSocket.Streams streams;

    Streams(RealWebSocket.Streams streams) {
        super(streams.getClient(), streams.getSource(), streams.getSink());
        this.streams = streams;
    }

    @Override
    public void close() throws IOException {
        streams.close();
    }
}
