/*
 * Fills the fragment's banner with the StkResBean list and adds a CallbackHolder page listener
 * over the same list, but only for a successful, non-empty result. A failure, a null result or an
 * empty list leaves the banner untouched.
 */
package dispatch

import app.holder.CallbackHolder
import callback.ResultCallback
import flc.ast.adapter.MyBannerAdapter
import flc.ast.fragment.WallFragment
import stark.common.bean.StkResBean

class ResourceListCallback(val fragment: WallFragment, val kind: Int) : ResultCallback {
    override fun onResult(success: Boolean, msg: String?, result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = result as List<StkResBean>?
        if (success && !list.isNullOrEmpty()) {
            val banner = fragment.mDataBinding!!.banner
            banner.addOnPageChangeListener(CallbackHolder(3, this, list))
            banner.setAdapter(MyBannerAdapter(fragment.mContext!!, list))
        }
    }
}
