// Stand-in for the banner library's pager: a page at a time, auto-looping every 3 s once started.
package com.youth.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

class Banner(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val page = ImageView(context)
    private val loop = Runnable {
        currentItem += 1
        start()
    }
    private var adapter: BannerImageAdapter<Any?>? = null
    private var bannerListener: OnBannerListener<Any?>? = null
    private var pageListener: OnPageChangeListener? = null
    private var autoLoop = false

    /** The page shown; setting it wraps past the last page and tells the page listener. */
    var currentItem = 0
        set(position) {
            val data = adapter!!.mDatas
            field = position % data.size
            adapter!!.onBindView(page, data[field], field, data.size)
            pageListener?.onPageSelected(field)
        }

    init {
        page.scaleType = ImageView.ScaleType.CENTER_CROP
        page.setOnClickListener { bannerListener?.OnBannerClick(adapter!!.mDatas[currentItem], currentItem) }
        addView(page)
    }

    @Suppress("UNCHECKED_CAST")
    fun setAdapter(adapter: BannerImageAdapter<*>) {
        this.adapter = adapter as BannerImageAdapter<Any?>
        currentItem = 0
    }

    fun setBannerGalleryEffect(leftItemWidth: Int, rightItemWidth: Int, pageMargin: Int, scale: Float) =
        setPadding(leftItemWidth + pageMargin, 0, rightItemWidth + pageMargin, 0)

    @Suppress("UNCHECKED_CAST")
    fun setOnBannerListener(listener: OnBannerListener<*>) {
        bannerListener = listener as OnBannerListener<Any?>
    }

    /** Sets the one page listener. */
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
