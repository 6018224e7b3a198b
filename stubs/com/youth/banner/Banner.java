// Stand-in for the banner library's pager: a page at a time, auto-looping every 3 s once started.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Banner extends FrameLayout {
    private final ImageView page;
    private final Runnable loop = () -> {
        setCurrentItem(getCurrentItem() + 1);
        start();
    };
    private BannerImageAdapter adapter;
    private OnBannerListener bannerListener;
    private OnPageChangeListener pageListener;
    private boolean autoLoop;
    private int current;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.setOnClickListener(v -> {
            if (bannerListener != null) bannerListener.OnBannerClick(adapter.mDatas.get(current), current);
        });
        addView(page);
    }

    public void setAdapter(BannerImageAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public void setBannerGalleryEffect(int leftItemWidth, int rightItemWidth, int pageMargin, float scale) {
        setPadding(leftItemWidth + pageMargin, 0, rightItemWidth + pageMargin, 0);
    }

    public void setOnBannerListener(OnBannerListener listener) {
        bannerListener = listener;
    }

    /** Sets the one page listener. */
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        pageListener = listener;
    }

    public void isAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
    }

    public void start() {
        removeCallbacks(loop);
        if (autoLoop) postDelayed(loop, 3000);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int position) {
        current = position % adapter.mDatas.size();
        adapter.onBindView(page, adapter.mDatas.get(current), current, adapter.mDatas.size());
        if (pageListener != null) pageListener.onPageSelected(current);
    }
}
