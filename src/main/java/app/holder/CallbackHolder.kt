/*
 * Adapts several Android, UI-library and OkHttp callback interfaces to one class, with each
 * instance serving the single role selected by its constructor. Every callback casts primary and
 * secondary to the types its role expects, so calling a method on an instance built for another
 * role throws ClassCastException. Banner clicks and page selections look up a StkResBean in the
 * primary list, item clicks run a MoreItem action, and the permission callback either finishes the
 * activity or requests permissions. For a websocket, the HTTP response is handed to the primary
 * WebSocketHandler, which is opened and then looped.
 */
package app.holder

import android.util.SparseArray
import android.view.View

import connection.ExchangeCall
import connection.Streams

import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.PermissionUtils.OnExplainListener.ShouldRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.stark.more.MoreInfoActivity
import com.stark.more.MoreItemAdapter
import com.stark.more.entity.MoreItem
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

import flc.ast.fragment.HomeFragment
import flc.ast.fragment.WallFragment

import app.home.HomeDataCallback

import dispatch.ResourceListCallback

import text.TextFormatter

import websocket.WebSocketHandler

import util.Util

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import stark.common.bean.StkResBean

// kind selects the role this instance plays; primary and secondary hold that role's data
class CallbackHolder(
    val kind: Int,
    var secondary: Any? = null,
    var primary: Any? = null
) : ShouldRequest, OnItemClickListener, Callback, OnBannerListener<Any?>, OnPageChangeListener {

    /**
     * The shared instance is built lazily with kind 0 and both fields null.
     */
    companion object {
        @JvmField
        @Volatile
        var instance: CallbackHolder? = null

        @JvmStatic
        fun getInstance(): CallbackHolder {
            // Double-checked locking: the unsynchronized check skips the lock once the instance
            // exists, and the second check inside the lock stops two threads from both creating
            // it.
            if (instance == null) {
                synchronized(CallbackHolder::class.java) {
                    if (instance == null) {
                        instance = CallbackHolder(0)
                    }
                }
            }
            return instance!!
        }
    }

    override fun OnBannerClick(data: Any?, position: Int) {
        // position indexes the primary list of StkResBean, and the clicked item's url is opened
        // through the fragment held by the HomeDataCallback in secondary.
        HomeFragment.openUrl((secondary as HomeDataCallback).fragment, ((primary as List<*>)[position] as StkResBean).url)
    }

    fun hasTarget(): Boolean {
        // True whenever secondary is non-null; a non-null value that is not a Boolean throws
        // instead of returning.
        return (secondary as Boolean?) != null
    }

    override fun start(shouldRequest: Boolean) {
        val activity = primary as UtilsTransActivity
        // On false the activity is finished and the permissions are never requested.
        if (!shouldRequest) {
            activity.finish()
            return
        }
        PermissionUtils.requestPermissions(secondary as PermissionUtils?, activity)
    }

    override fun onFailure(call: Call, e: IOException) {
        (primary as WebSocketHandler).fail(e, null)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        ((primary as MoreItemAdapter).getItem(i) as MoreItem).action(secondary as MoreInfoActivity?)
    }

    override fun onPageScrollStateChanged(i: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(i: Int) {
        // The selected page index picks a StkResBean from primary, and its thumbnail URL becomes
        // the wall fragment's selected image.
        WallFragment.setSelImg((secondary as ResourceListCallback).fragment as WallFragment, ((primary as List<*>)[i] as StkResBean).thumbUrl)
    }

    override fun onResponse(call: Call, response: Response) {
        val handler = primary as WebSocketHandler
        val exchange: ExchangeCall? = response.exchange()
        val streams: Streams
        // Attaching and taking the streams form a setup phase; an IOException here closes the
        // exchange's streams, reports the failure together with the response, and closes the
        // response.
        try {
            handler.attach(response, exchange)
            streams = exchange!!.takeStreams()
        } catch (e: IOException) {
            exchange?.closeStreams(-1L, true, true, null)
            handler.fail(e, response)
            Util.closeQuietly(response)
            return
        }
        try {
            // The streams are named from the redacted request URL. onOpen fires only after the
            // streams are open, and loop then runs on this callback thread; any exception from
            // these steps is reported without the response.
            val sb = StringBuilder("OkHttp WebSocket ")
            sb.append((secondary as Request).url.redact())
            handler.openStreams(sb.toString(), streams)
            handler.listener.onOpen(handler, response)
            handler.loop()
        } catch (e: Exception) {
            handler.fail(e, null)
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 4 starts the text with "RomInfo{name=", the primary value and ", version=",
            // then passes secondary and the closing brace to appendAll.
            4 -> TextFormatter.appendAll(
                StringBuilder("RomInfo{name=").append(primary as String?).append(", version="),
                secondary as String?,
                "}"
            )
            else -> super.toString()
        }
    }

    constructor(primary: WebSocketHandler, secondary: Request) : this(kind = 6, secondary = secondary, primary = primary)
    /**
     * Kind 1 starts with an empty SparseArray in secondary and an empty HashMap in primary.
     */
    constructor() : this(kind = 1, secondary = SparseArray<Any>(), primary = HashMap<Any, Any>())
    constructor(primary: String, other: String, secondary: Array<String>) : this(kind = 2, secondary = secondary, primary = primary)
}
