/*
 * Banner adapter that uses Glide to load each StkResBean's thumbUrl into its page's ImageView,
 * with the context given at construction.
 */
package flc.ast.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import stark.common.bean.StkResBean

class MyBannerAdapter(private val context: Context, list: List<StkResBean>) : BannerImageAdapter<StkResBean>(list) {
    override fun onBindView(imageView: ImageView, data: StkResBean, position: Int, size: Int) =
        Glide.with(context).load(data.thumbUrl).into(imageView)
}
