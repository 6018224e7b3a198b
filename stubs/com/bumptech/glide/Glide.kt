// Stand-in for the image loading library: loads a url into an ImageView over HTTP.
package com.bumptech.glide

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import stark.common.api.StkResApi

class Glide private constructor() {
    private var url = ""

    fun load(url: String) = apply { this.url = url }

    fun into(view: ImageView) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            runCatching {
                StkResApi.get(url).use {
                    val bitmap = BitmapFactory.decodeStream(it.body!!.byteStream())
                    main.post { view.setImageBitmap(bitmap) }
                }
            }
        }.start()
    }

    companion object {
        /**
         * The context is ignored here; Glide ties each load to that context's lifecycle.
         */
        @JvmStatic fun with(context: Context) = Glide()
    }
}
