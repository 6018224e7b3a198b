// Stand-in for the downloader library: saves a url's body as a file, in public Pictures or the app's files.
package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stark.common.api.StkResApi;

public final class Downloader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Context context;
    private String url;
    private boolean saveToPublic;
    private String fileName;

    private Downloader(Context context) {
        this.context = context;
    }

    public static Downloader newTask(Context context) {
        return new Downloader(context);
    }

    public Downloader url(String url) {
        this.url = url;
        return this;
    }

    public Downloader saveToPublic(boolean saveToPublic) {
        this.saveToPublic = saveToPublic;
        return this;
    }

    public Downloader fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public void start(ICallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        File dir = saveToPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : context.getFilesDir();
        File file = new File(dir, fileName);
        callback.onStart(file.hashCode());
        new Thread(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(StkResApi.resolve(url)).build()).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
                dir.mkdirs();
                long size = Files.copy(response.body().byteStream(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                main.post(() -> {
                    callback.onProgress(size, size, 100);
                    callback.onComplete(Uri.fromFile(file));
                });
            } catch (IOException | RuntimeException e) {
                main.post(() -> callback.onFail(new FailCause(e.toString())));
            }
        }).start();
    }

    public interface ICallback {
        void onStart(int id);

        void onProgress(long soFarBytes, long totalBytes, int progress);

        void onComplete(Uri uri);

        void onFail(FailCause cause);
    }
}
