// Stand-in for the stark framework's resource API; system property res.example points at ResServer.
package stark.common.api

import android.app.Fragment
import android.os.Handler
import android.os.Looper
import callback.ResultCallback
import java.io.IOException
import java.util.concurrent.Executors
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import stark.common.bean.StkResBean

object StkResApi {
    private val client = OkHttpClient()
    private val executor = Executors.newSingleThreadExecutor()

    private fun resolve(url: String) =
        url.replace("http://res.example", System.getProperty("res.example", "http://res.example"))

    /** GETs url on the calling thread; Glide and Downloader share this client. */
    fun get(url: String) = get(resolve(url).toHttpUrl())

    private fun get(url: HttpUrl) = client.newCall(Request.Builder().url(url).build()).execute()

    @JvmStatic fun createParamMap(page: Int, pageSize: Int) = mapOf("page" to "$page", "pageSize" to "$pageSize")

    @JvmStatic fun getTagResourceList(owner: Any, url: String, params: Map<String, String>, cache: Boolean, callback: ResultCallback) {
        val builder = resolve(url).toHttpUrl().newBuilder()
        params.forEach { (name, value) -> builder.addQueryParameter(name, value) }
        val full = builder.build()
        val main = Handler(Looper.getMainLooper())
        val answer = { success: Boolean, msg: String, list: List<StkResBean>? ->
            main.post { if (owner !is Fragment || owner.isAdded) callback.onResult(success, msg, list) }
        }
        executor.execute {
            try {
                answer(true, "success", fetch(full))
            } catch (e: Exception) {
                answer(false, e.toString(), null)
            }
        }
    }

    private fun fetch(url: HttpUrl): List<StkResBean> =
        get(url).use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            val array = JSONArray(response.body!!.string())
            List(array.length()) {
                val item = array.getJSONObject(it)
                StkResBean(item.getString("name"), item.getString("url"), item.getString("thumbUrl"))
            }
        }
}
