package util;

import okhttp3.Response;

public final class Util {
    public static void closeQuietly(Response response) {
        try {
            response.close();
        } catch (RuntimeException ignored) {
        }
    }
}
