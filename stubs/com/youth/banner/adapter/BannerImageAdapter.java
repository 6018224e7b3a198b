// Stand-in for the banner library's image adapter.
package com.youth.banner.adapter;

import android.widget.ImageView;

import java.util.List;

public abstract class BannerImageAdapter<T> {
    public final List<T> mDatas;

    public BannerImageAdapter(List<T> datas) {
        mDatas = datas;
    }

    public abstract void onBindView(ImageView imageView, T data, int position, int size);
}
