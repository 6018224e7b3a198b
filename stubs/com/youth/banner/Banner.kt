// Stand-in for the banner library's pager: a page at a time, auto-looping every 3 s.
package com.youth.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

@Suppress("UNCHECKED_CAST")
class Banner(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    private val loop = Runnable {
        currentItem += 1
        start()
    }
    private var adapter: BannerImageAdapter<Any?>? = null
    private var bannerListener: OnBannerListener<Any?>? = null
    private var pageListener: OnPageChangeListener? = null
    /**
     * Off by default, unlike the library, where auto loop is on.
     */
    private var autoLoop = false

    var currentItem = 0
        set(position) {
            val data = adapter!!.mDatas
            field = position % data.size
            adapter!!.onBindView(this, data[field], field, data.size)
            pageListener?.onPageSelected(field)
        }

    init {
        scaleType = ScaleType.CENTER_CROP
        setOnClickListener { bannerListener?.OnBannerClick(adapter!!.mDatas[currentItem], currentItem) }
    }

    fun setAdapter(adapter: BannerImageAdapter<*>) {
        this.adapter = adapter as BannerImageAdapter<Any?>
        currentItem = 0
    }

    /**
     * Only pads the view, ignoring scale, unlike the library, which shows scaled neighbouring
     * pages.
     */
    fun setBannerGalleryEffect(leftItemWidth: Int, rightItemWidth: Int, pageMargin: Int, scale: Float) =
        setPadding(leftItemWidth + pageMargin, 0, rightItemWidth + pageMargin, 0)

    fun setOnBannerListener(listener: OnBannerListener<*>) {
        bannerListener = listener as OnBannerListener<Any?>
    }

    fun addOnPageChangeListener(listener: OnPageChangeListener) {
        pageListener = listener
    }

    fun isAutoLoop(autoLoop: Boolean) {
        this.autoLoop = autoLoop
    }

    fun start() {
        removeCallbacks(loop)
        if (autoLoop) postDelayed(loop, 3000)
    }
}
