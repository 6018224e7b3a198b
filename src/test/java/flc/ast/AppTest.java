package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ad.video.BdAdManager;
import ad.video.FullScreenVideoListener;
import ad.video.VideoInteractionListener;
import app.holder.CallbackHolder;
import app.home.HomeDataCallback;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.huawei.hms.ads.splash.SplashView;
import com.sun.net.httpserver.HttpServer;
import flc.ast.activity.DrawActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.PaletteActivity;
import flc.ast.activity.PreviewWallActivity;
import flc.ast.activity.SplashActivity;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.databinding.FragmentTempBinding;
import flc.ast.databinding.FragmentWallBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.TempFragment;
import flc.ast.fragment.WallFragment;
import flc.ast.view.DrawView;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import resserver.ResServer;
import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import websocket.WebSocketHandler;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
    private static final String IMG = "http://res.example/img/";
    private static HttpServer server;
    private final List<String> events = EventStatProxy.getInstance().events;

    @Before
    public void serve() throws Exception {
        if (server == null) server = ResServer.start(0);
        System.setProperty("res.example", "http://127.0.0.1:" + server.getAddress().getPort());
        events.clear();
    }

    /** Runs the main looper until done holds, for up to ten seconds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static HomeActivity home(int tab) {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @SuppressWarnings("unchecked")
    private static <T> T tab(HomeActivity home) {
        return (T) home.getFragmentManager().findFragmentById(R.id.container);
    }

    private static String next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** What a view shows: its texts, and [image] for each image. */
    private static String screen(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        if (view instanceof ImageView) return ((ImageView) view).getDrawable() == null ? "" : "[image] ";
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(screen(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    private static void stroke(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 60, 80, 0));
    }

    @Test
    public void startShowsTheSplashThenTheThreeTabs() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        assertEquals(List.of("SplashActivity splash success"), events);
        Intent next = shadowOf(splash).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        FragmentHomeBinding b = ((HomeFragment) tab(home)).mDataBinding;
        await(() -> b.ivItem5.getDrawable() != null && b.ivPic6.getDrawable() != null);
        System.out.println("Main screen: " + screen(home.getWindow().getDecorView()));
        home.findViewById(R.id.tvTemp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab(home) instanceof TempFragment);
        home.findViewById(R.id.tvWall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab(home) instanceof WallFragment);
    }

    @Test
    public void failedSplashGoesOnAtOnce() {
        SplashView.failCode = 3;
        try {
            SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("SplashActivity splash error"), events);
            assertEquals(HomeActivity.class.getName(), next(splash));
        } finally {
            SplashView.failCode = 0;
        }
    }

    @Test
    public void homeTabShowsItsListsAndOpensTheirUrls() throws Exception {
        HomeActivity home = home(R.id.tvHome);
        FragmentHomeBinding b = ((HomeFragment) tab(home)).mDataBinding;
        await(() -> b.ivItem5.getDrawable() != null);
        assertEquals("Cars", b.tvName1.getText().toString());
        assertTrue(b.tvNum5.getText().toString().matches("\\d+ plays"));
        Map<View, String> urls = Map.of(b.banner.getChildAt(0), "banner/Desert.png", b.ivPic2, "picture/Cat.png", b.ivItem5, "item/Stars.png");
        for (View tapped : urls.keySet()) {
            tapped.performClick();
            Intent view = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(IMG + urls.get(tapped), view.getDataString());
        }
    }

    @Test
    public void failedOrShortListsLeaveTheHomeSectionsAsTheyWere() throws Exception {
        System.setProperty("res.example", "http://127.0.0.1:9");
        HomeActivity home = home(R.id.tvHome);
        HomeFragment fragment = tab(home);
        AtomicReference<String> failure = new AtomicReference<>();
        StkResApi.getTagResourceList(this, "http://res.example/x", Map.of(), false, (ok, msg, list) -> failure.set(msg));
        await(() -> failure.get() != null);
        List<StkResBean> five = Collections.nCopies(5, new StkResBean("Cat", IMG + "picture/Cat.png", IMG + "picture/Cat.png"));
        new HomeDataCallback(fragment, 1).onResult(true, "success", five);
        new HomeDataCallback(fragment, 2).onResult(true, "success", five.subList(0, 4));
        new HomeDataCallback(fragment, 0).onResult(true, "success", List.of());
        assertEquals(List.of(), HomeFragment.getUrlList(fragment));
        assertEquals("", screen(home.findViewById(R.id.container)).trim());
    }

    @Test
    public void templatesOpenColouringAndFreeDrawing() {
        HomeActivity home = home(R.id.tvTemp);
        FragmentTempBinding b = ((TempFragment) tab(home)).mDataBinding;
        assertEquals(List.of(24, 18, 18), List.of(b.rvTemp1.getChildCount(), b.rvTemp2.getChildCount(), b.rvTemp3.getChildCount()));
        assertEquals(2131231734, shadowOf(((ImageView) b.rvTemp1.getChildAt(0)).getDrawable()).getCreatedFromResId());
        b.rvTemp3.getChildAt(17).performClick();
        assertEquals(PaletteActivity.class.getName(), next(home));
        assertEquals(List.of(2131231666, 2131231646), List.of(PaletteActivity.tempImgOn, PaletteActivity.tempImgOff));
        b.tvFreeDraw.performClick();
        assertEquals(DrawActivity.class.getName(), next(home));
    }

    @Test
    public void colouringPaintsOverTheChosenTemplate() {
        PaletteActivity.tempImgOn = 2131231734;
        PaletteActivity.tempImgOff = 2131231697;
        PaletteActivity palette = Robolectric.setupActivity(PaletteActivity.class);
        assertEquals(2131231734, shadowOf(((ImageView) palette.findViewById(R.id.ivSample)).getDrawable()).getCreatedFromResId());
        DrawView draw = palette.findViewById(R.id.drawView);
        assertEquals(2131231697, shadowOf(draw.getBackground()).getCreatedFromResId());
        stroke(draw);
        assertFalse(draw.path.isEmpty());
    }

    @Test
    public void clearAsksAndOnlyConfirmClears() {
        DrawActivity activity = Robolectric.setupActivity(DrawActivity.class);
        DrawView draw = activity.findViewById(R.id.drawView);
        stroke(draw);
        for (int button : new int[]{R.id.iv1, R.id.iv2, R.id.iv3}) {
            activity.findViewById(R.id.tvClear).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("Clear the whole drawing?", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(button == R.id.iv3, draw.path.isEmpty());
        }
    }

    private static WallFragment wall(HomeActivity home) throws Exception {
        WallFragment wall = tab(home);
        await(() -> WallFragment.getSelImg(wall).equals(IMG + "aIqmQSZW44e/Hill.png"));
        return wall;
    }

    @Test
    public void wallpaperTabsShowTheirListsInThePager() throws Exception {
        WallFragment wall = wall(home(R.id.tvWall));
        FragmentWallBinding b = wall.mDataBinding;
        b.tvWall3.performClick();
        assertEquals(List.of(Color.WHITE, 0x50FFFFFF), List.of(b.tvWallName3.getCurrentTextColor(), b.tvWallName1.getCurrentTextColor()));
        assertEquals(List.of(View.VISIBLE, View.INVISIBLE), List.of(b.ivWallLine3.getVisibility(), b.ivWallLine1.getVisibility()));
        await(() -> WallFragment.getSelImg(wall).equals(IMG + "ZcgYdxB4Mgv/Comet.png"));
        b.banner.setCurrentItem(1);
        assertEquals(IMG + "ZcgYdxB4Mgv/Moon.png", WallFragment.getSelImg(wall));
    }

    @Test
    public void previewShowsTheSelectedWallpaper() throws Exception {
        HomeActivity home = home(R.id.tvWall);
        WallFragment wall = wall(home);
        wall.mDataBinding.banner.setCurrentItem(1);
        wall.mDataBinding.tvWallPreview.performClick();
        assertEquals(IMG + "aIqmQSZW44e/Lake.png", PreviewWallActivity.wallUrl);
        PreviewWallActivity preview = Robolectric.buildActivity(PreviewWallActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        await(() -> !screen(preview.getWindow().getDecorView()).isEmpty());
    }

    @Test
    public void setSavesTheSelectedWallpaperInPictures() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        WallFragment wall = wall(home(R.id.tvWall));
        wall.mDataBinding.banner.setCurrentItem(1);
        wall.mDataBinding.tvWallSet.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        await(() -> "Saved to Pictures".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertTrue(saved[0].getName().matches("\\d+\\.png"));
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/resserver/data/aIqmQSZW44e/Lake.png")), Files.readAllBytes(saved[0].toPath()));
        WallFragment.setSelImg(wall, IMG + "none.png");
        wall.mDataBinding.tvWallSet.performClick();
        await(() -> "Saving failed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void refusingThePermissionSavesNothing() throws Exception {
        WallFragment wall = wall(home(R.id.tvWall));
        wall.mDataBinding.tvWallSet.performClick();
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        android.app.Activity trans = Robolectric.buildActivity(com.blankj.utilcode.util.UtilsTransActivity.class, ask).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Saving a wallpaper needs access to your pictures and videos.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(trans.isFinishing());
        assertTrue(shadowOf(trans).getLastRequestedPermission() == null);
        assertEquals(0, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list().length);
    }

    @Test
    public void fullScreenVideoShowsReportsAndCallsBack() {
        DrawActivity activity = Robolectric.setupActivity(DrawActivity.class);
        AtomicInteger done = new AtomicInteger();
        BdAdManager manager = new BdAdManager();
        manager.showFullScreenVideo(activity, "video", done::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idle();
        new VideoInteractionListener(new FullScreenVideoListener(manager, null, activity, "video")).onAdVideoBarClick();
        assertEquals(List.of("DrawActivity video show", "DrawActivity video success", "DrawActivity video click"), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, done.get());
        TTAdNative.error = "no fill";
        try {
            manager.showFullScreenVideo(activity, "video", done::incrementAndGet);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, done.get());
            assertEquals("DrawActivity video error", events.get(3));
        } finally {
            TTAdNative.error = null;
        }
    }

    @Test
    public void moreItemRunsItsAction() {
        HomeActivity home = home(R.id.tvMore);
        android.app.Activity more = Robolectric.buildActivity(com.stark.more.MoreInfoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((ViewGroup) more.findViewById(android.R.id.content)).getChildAt(0).findViewById(android.R.id.text1).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(more).getNextStartedActivity().getAction());
    }

    @Test
    public void webSocketEchoesAndFailsWithoutAnUpgrade() throws Exception {
        MockWebServer peer = new MockWebServer();
        peer.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                webSocket.send(text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, reason);
            }
        }));
        peer.enqueue(new MockResponse());
        BlockingQueue<Object> heard = new LinkedBlockingQueue<>();
        WebSocketListener listener = new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                webSocket.send("hello");
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                heard.add(text);
                webSocket.close(1000, "done");
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                heard.add(code);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                heard.add(response == null ? t : response.code());
            }
        };
        for (Object expected : new Object[]{"hello", 1000, 200}) {
            if (!(expected instanceof Integer && (Integer) expected == 1000)) {
                new WebSocketHandler(new Request.Builder().url(peer.url("/")).build(), listener).connect(new OkHttpClient());
            }
            assertEquals(expected, heard.poll(10, TimeUnit.SECONDS));
        }
        peer.shutdown();
    }

    @Test
    public void callbackHolderNamesItsRomAndSharesOneInstance() {
        assertEquals("RomInfo{name=MIUI, version=14}", new CallbackHolder(4, "14", "MIUI").toString());
        assertSame(CallbackHolder.getInstance(), CallbackHolder.getInstance());
        assertFalse(CallbackHolder.getInstance().hasTarget());
    }
}
