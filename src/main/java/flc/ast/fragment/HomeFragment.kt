/*
 * Home tab that requests banner, picture and item tag lists and opens a tapped image's url with
 * ACTION_VIEW. initView records eleven images in a fixed order. A tap's index in that order picks
 * the url at the same index of urlList, which this class never fills itself and exposes through
 * getUrlList.
 */
package flc.ast.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import app.home.HomeDataCallback
import flc.ast.R
import flc.ast.databinding.FragmentHomeBinding
import stark.common.api.StkResApi
import stark.common.basic.base.BaseNoModelFragment

/** Its three lists are answered in the order asked, so urlList holds the pictures' urls, then the items'. */
class HomeFragment : BaseNoModelFragment<FragmentHomeBinding>() {
    private val urlList = mutableListOf<String>()
    private var clickable = listOf<View>()

    override fun getPageType() = 0

    override fun onCreate() = R.layout.fragment_home

    override fun initView() {
        val b = mDataBinding!!
        clickable = listOf(b.ivPic1, b.ivPic2, b.ivPic3, b.ivPic4, b.ivPic5, b.ivPic6, b.ivItem1, b.ivItem2, b.ivItem3, b.ivItem4, b.ivItem5)
        clickable.forEach { it.setOnClickListener(this) }
    }

    override fun initData() {
        // The index becomes the callback's type: 0 banner, 1 picture, 2 item.
        listOf("banner" to 10, "picture" to 6, "item" to 5).forEachIndexed { type, (tag, size) ->
            StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/$tag",
                StkResApi.createParamMap(1, size), false, HomeDataCallback(this, type))
        }
    }

    override fun onClickCallback(view: View) {
        // ivItem5 is index 10, which is the fifth item url after six picture urls. An index of -1,
        // or one past the loaded urls, gives null, so nothing opens.
        urlList.getOrNull(clickable.indexOf(view))?.let { openUrl(this, it) }
    }

    companion object {
        @JvmStatic fun getUrlList(fragment: HomeFragment) = fragment.urlList

        fun openUrl(fragment: HomeFragment, url: String) = fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
