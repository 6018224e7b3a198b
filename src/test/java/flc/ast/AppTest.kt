/*
 * Robolectric tests that drive the app against a local resource server: splash to home, each tab,
 * drawing, wallpaper preview and saving, ad stats, the More screen and the web socket. The main
 * looper is paused, so tests idle it to run posted work, and they poll with await while images
 * load on background threads. The shared stat event list is cleared before each test.
 */
package flc.ast

import ad.video.*
import android.app.Activity
import android.app.AlertDialog
import android.os.Environment
import android.os.Looper
import android.view.*
import android.widget.*
import app.holder.CallbackHolder
import app.home.HomeDataCallback
import com.blankj.utilcode.util.UtilsTransActivity
import com.bytedance.sdk.openadsdk.TTAdNative
import com.huawei.hms.ads.splash.SplashView
import com.stark.more.MoreInfoActivity
import flc.ast.activity.*
import flc.ast.fragment.*
import java.io.File
import java.time.Duration
import java.util.concurrent.*
import okhttp3.*
import okhttp3.mockwebserver.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.*
import resserver.ResServer
import stark.common.basic.event.EventStatProxy
import stark.common.bean.StkResBean
import websocket.WebSocketHandler

private const val IMG = "http://res.example/img/"
/**
 * Declared at top level so the server starts only once, since JUnit builds a new AppTest for each
 * test.
 */
private var port = 0

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppTest {
    private val events = EventStatProxy.getInstance().events

    @Before
    fun serve() {
        if (port == 0) port = ResServer.start(0).address.port
        System.setProperty("res.example", "http://127.0.0.1:$port")
        events.clear()
    }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 s), idling the looper between polls; the last
     * assert fails the test on timeout.
     */
    private fun await(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            Thread.sleep(50)
            idle()
        }
        assertTrue(done())
    }

    /**
     * Advances the paused main looper's clock by the given seconds and runs the tasks that fall
     * due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Suppress("UNCHECKED_CAST")
    private fun <T> tab(tab: Int, home: Activity = Robolectric.setupActivity(HomeActivity::class.java)): T {
        home.requireViewById<View>(tab).performClick()
        idle()
        return home.fragmentManager.findFragmentById(R.id.container) as T
    }

    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity

    /**
     * Asserts that the next started intent targets type, then sets that activity up with it.
     */
    private fun <T : Activity> open(type: Class<T>, from: Activity): T {
        val intent = next(from)
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Renders visible content as text: tvName1 gives "Cars ", an ImageView with a drawable gives
     * "[image] ", and a group gives its children in order.
     */
    private fun screen(view: View): String = when (view) {
        is TextView -> "${view.text} "
        is ImageView -> if (view.drawable == null) "" else "[image] "
        is ViewGroup -> (0 until view.childCount).joinToString("") { screen(view.getChildAt(it)) }
        else -> ""
    }

    /**
     * A down at (10,10) and a move to (60,80) make one segment, so the path is non-empty.
     */
    private fun stroke(activity: Activity) = activity.requireViewById<flc.ast.view.DrawView>(R.id.drawView).apply {
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 60f, 80f, 0))
        assertFalse(path.isEmpty)
    }

    /**
     * The resource id behind an ImageView's image, or else behind the view's background.
     */
    private fun resId(view: View) = shadowOf((view as? ImageView)?.drawable ?: view.background).createdFromResId

    @Test
    fun startShowsTheSplashThenTheThreeTabs() {
        // idle(3) gives the splash three seconds of main-looper time before its started intent is
        // read.
        val home = open(HomeActivity::class.java, Robolectric.setupActivity(SplashActivity::class.java).also { idle(3) })
        val b = tab<HomeFragment>(R.id.tvHome, home).mDataBinding!!
        await { b.ivItem5.drawable != null && b.ivPic6.drawable != null }
        println("Main screen: " + screen(home.window.decorView))
        assertTrue(tab<Any>(R.id.tvTemp, home) is TempFragment && tab<Any>(R.id.tvWall, home) is WallFragment)
        // failCode 3 makes this splash fail and is reset straight away; even the failed splash
        // must lead home.
        SplashView.failCode = 3
        val failed = Robolectric.setupActivity(SplashActivity::class.java)
        idle()
        SplashView.failCode = 0
        open(HomeActivity::class.java, failed)
        // One success stat, then one error splash stat, in that order.
        assertEquals(listOf("success", "error").map { "SplashActivity splash $it" }, events.filter { "splash" in it })
    }

    @Test
    fun homeTabShowsItsListsAndOpensTheirUrlsAndKeepsThemOnShortOrFailedLists() {
        val home = tab<HomeFragment>(R.id.tvHome)
        val b = home.mDataBinding!!
        await { b.ivItem5.drawable != null }
        // After the real lists load, five pictures, four items and a failed item list must leave
        // urlList at 11 urls: six pictures, then five items.
        val five = List(5) { StkResBean("Cat", "", "") }
        HomeDataCallback(home, 1).onResult(true, "success", five)
        HomeDataCallback(home, 2).onResult(true, "success", five.drop(1))
        HomeDataCallback(home, 2).onResult(false, "HTTP 404", null)
        assertEquals(11, HomeFragment.getUrlList(home).size)
        assertEquals("Cars ", screen(b.tvName1))
        assertTrue(b.tvNum5.text.matches(Regex("\\d+ plays")))
        // Each tap must start a view intent for that image's url.
        for ((tapped, url) in mapOf(b.banner to "banner/Desert", b.ivPic2 to "picture/Cat", b.ivItem5 to "item/Stars")) {
            tapped.performClick()
            assertEquals("$IMG$url.png", next(tapped.context as Activity).dataString)
        }
    }

    @Test
    fun templatesOpenColouringAndFreeDrawingWhoseClearAsksFirst() {
        val b = tab<TempFragment>(R.id.tvTemp).mDataBinding!!
        // The lists hold 24, 18 and 18 items.
        assertEquals(listOf(24, 18, 18), listOf(b.rvTemp1.childCount, b.rvTemp2.childCount, b.rvTemp3.childCount))
        assertEquals(2131231734, resId(b.rvTemp1.getChildAt(0)))
        // Index 17 is the third list's last item; tapping it opens PaletteActivity with that
        // template's image pair.
        b.rvTemp3.getChildAt(17).performClick()
        val palette = open(PaletteActivity::class.java, b.tvFreeDraw.context as Activity)
        // The sample image comes first, then the drawing area's background.
        assertEquals(listOf(2131231666, 2131231646), listOf(resId(palette.requireViewById(R.id.ivSample)), resId(stroke(palette))))
        b.tvFreeDraw.performClick()
        val activity = open(DrawActivity::class.java, b.tvFreeDraw.context as Activity)
        val draw = stroke(activity)
        // Every button closes the dialog, but only iv3 clears the drawing; iv3 goes last so the
        // stroke survives the first two.
        for (button in listOf(R.id.iv1, R.id.iv2, R.id.iv3)) {
            activity.requireViewById<View>(R.id.tvClear).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.requireViewById<View>(button).performClick()
            assertEquals(listOf(false, button == R.id.iv3), listOf(dialog.isShowing, draw.path.isEmpty))
        }
    }

    /**
     * Waits for the first selection, Hill, then turns the banner to page 1.
     */
    private fun wall() = tab<WallFragment>(R.id.tvWall).apply {
        await { WallFragment.getSelImg(this) == "${IMG}aIqmQSZW44e/Hill.png" }
        mDataBinding!!.banner.currentItem = 1
    }

    @Test
    fun wallpaperTabsShowTheirListsAndPreviewTheSelectedOne() {
        val wall = wall()
        val b = wall.mDataBinding!!
        b.tvWall3.performClick()
        // -1 is 0xFFFFFFFF as a signed int, so the chosen name is opaque while the others carry
        // alpha 0x50.
        assertEquals(listOf(-1, 0x50FFFFFF), listOf(b.tvWallName3.currentTextColor, b.tvWallName1.currentTextColor))
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(b.ivWallLine3.visibility, b.ivWallLine1.visibility))
        // Tab 3 loads its own list and selects Comet; page 1 then makes Moon the url that preview
        // hands over in wallUrl.
        await { WallFragment.getSelImg(wall) == "${IMG}ZcgYdxB4Mgv/Comet.png" }
        b.banner.currentItem = 1
        b.tvWallPreview.performClick()
        assertEquals("${IMG}ZcgYdxB4Mgv/Moon.png", PreviewWallActivity.wallUrl)
        val preview = open(PreviewWallActivity::class.java, wall.activity)
        await { screen(preview.window.decorView).isNotEmpty() }
    }

    @Test
    fun setSavesTheSelectedWallpaperOnlyWithThePermission() {
        val wall = wall()
        val set = wall.mDataBinding!!.tvWallSet
        val app = shadowOf(RuntimeEnvironment.getApplication())
        set.performClick()
        // Without the permission, the click starts the asking activity from the application, and
        // the application's shadow holds that intent.
        val ask = Robolectric.buildActivity(UtilsTransActivity::class.java, app.nextStartedActivity).setup().get()
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals("Saving needs access to your pictures.", shadowOf(dialog).message)
        // Tapping No must finish that activity without requesting anything.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(ask.isFinishing && shadowOf(ask).lastRequestedPermission == null)
        // Once permission is granted, the save runs behind a progress dialog, which must close
        // when the success toast appears.
        app.grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        set.performClick()
        val progress = ShadowDialog.getLatestDialog()
        await { ShadowToast.getTextOfLatestToast() == "Saved to Pictures" && !progress.isShowing }
        // Exactly one file must be saved, with a numeric name and the bytes of the server's Lake
        // image from banner page 1.
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles()!!.single()
        assertTrue(saved.name.matches(Regex("\\d+\\.png")))
        assertArrayEquals(File("stubs/resserver/data/aIqmQSZW44e/Lake.png").readBytes(), saved.readBytes())
        // A url that the server does not have must end in the failure toast.
        WallFragment.setSelImg(wall, "${IMG}none.png")
        set.performClick()
        await { ShadowToast.getTextOfLatestToast() == "Saving failed" }
    }

    @Test
    fun fullScreenVideoShowsReportsAndCallsBack() {
        val activity = Robolectric.setupActivity(DrawActivity::class.java)
        var done = 0
        val manager = BdAdManager()
        manager.showFullScreenVideo(activity, "video") { done++ }
        // idle() delivers the load; idle(5) lets the shown ad close, which runs the callback once.
        idle()
        // A separate listener on the same position adds the click stat.
        VideoInteractionListener(FullScreenVideoListener(manager, null, activity, "video")).onAdVideoBarClick()
        idle(5)
        // A set error makes the next load fail with an error stat and still runs the callback, so
        // done reaches 2.
        TTAdNative.error = "no fill"
        manager.showFullScreenVideo(activity, "video") { done++ }
        idle()
        TTAdNative.error = null
        assertEquals(2, done)
        assertEquals(listOf("show", "success", "click", "error").map { "DrawActivity video $it" }, events)
    }

    @Test
    fun moreItemRunsItsAction() {
        val home = Robolectric.setupActivity(HomeActivity::class.java)
        home.requireViewById<View>(R.id.tvMore).performClick()
        val more = open(MoreInfoActivity::class.java, home)
        more.requireViewById<View>(android.R.id.text1).performClick()
        assertEquals("android.intent.action.CHOOSER", next(more).action)
    }

    @Test
    fun webSocketEchoesAndFailsWithoutAnUpgrade() {
        // The first answer upgrades the connection and echoes text back; the second is a plain
        // 200.
        val peer = MockWebServer()
        peer.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                webSocket.send(text)
            }
        }))
        peer.enqueue(MockResponse())
        val heard = LinkedBlockingQueue<Any>()
        val listener = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send("hello")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                heard += text
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                heard += response?.code ?: t
            }
        }
        // Round one hears its echoed hello and its close returns true; round two hears the 200
        // failure and its close returns false.
        for (expected in listOf("hello", 200)) {
            val socket = WebSocketHandler(Request.Builder().url(peer.url("/")).build(), listener)
            socket.connect(OkHttpClient())
            assertEquals(expected, heard.poll(10, TimeUnit.SECONDS))
            assertEquals(expected == "hello", socket.close(1000, "bye"))
        }
    }

    @Test
    fun callbackHolderNamesItsRomAndSharesOneInstance() {
        // A CallbackHolder built from 4 and two strings must print as a RomInfo, and getInstance
        // must keep returning one object without a target.
        assertEquals("RomInfo{name=MIUI, version=14}", CallbackHolder(4, "14", "MIUI").toString())
        assertTrue(CallbackHolder.getInstance() === CallbackHolder.getInstance() && !CallbackHolder.getInstance().hasTarget())
    }
}
