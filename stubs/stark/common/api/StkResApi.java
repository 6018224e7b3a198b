// Stand-in for the stark framework's resource API; the "res.example" property points http://res.example at ResServer.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import callback.ResultCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stark.common.bean.StkResBean;

public final class StkResApi {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Map<HttpUrl, List<StkResBean>> CACHE = new ConcurrentHashMap<>();

    public static String resolve(String url) {
        return url.replace("http://res.example", System.getProperty("res.example", "http://res.example"));
    }

    public static Map<String, String> createParamMap(int page, int pageSize) {
        return Map.of("page", String.valueOf(page), "pageSize", String.valueOf(pageSize));
    }

    public static void getTagResourceList(Object owner, String url, Map<String, String> params, boolean cache,
                                          ResultCallback callback) {
        HttpUrl.Builder builder = HttpUrl.get(resolve(url)).newBuilder();
        params.forEach(builder::addQueryParameter);
        HttpUrl full = builder.build();
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                List<StkResBean> list = cache && CACHE.containsKey(full) ? CACHE.get(full) : fetch(full);
                CACHE.put(full, list);
                main.post(() -> callback.onResult(true, "success", list));
            } catch (IOException | JSONException e) {
                main.post(() -> callback.onResult(false, e.toString(), null));
            }
        });
    }

    private static List<StkResBean> fetch(HttpUrl url) throws IOException, JSONException {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
            JSONArray array = new JSONArray(response.body().string());
            List<StkResBean> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                list.add(new StkResBean(item.getString("name"), item.getString("url"), item.getString("thumbUrl")));
            }
            return list;
        }
    }
}
