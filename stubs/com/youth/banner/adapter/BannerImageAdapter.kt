// Stand-in for the banner library's image adapter.
package com.youth.banner.adapter

import android.widget.ImageView

abstract class BannerImageAdapter<T>(@JvmField val mDatas: List<T>) {
    abstract fun onBindView(imageView: ImageView, data: T, position: Int, size: Int)
}
