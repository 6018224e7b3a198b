// Stand-in for the image loading library: loads a url into an ImageView over HTTP.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stark.common.api.StkResApi;

public final class Glide {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private String url;

    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    public void into(ImageView view) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(StkResApi.resolve(url)).build()).execute()) {
                Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                main.post(() -> view.setImageBitmap(bitmap));
            } catch (Exception e) {
                Log.w("Glide", "cannot load " + url, e);
            }
        }).start();
    }
}
