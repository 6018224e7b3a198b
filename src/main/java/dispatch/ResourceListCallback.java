package dispatch;

import app.holder.CallbackHolder;

import com.youth.banner.Banner;

import flc.ast.adapter.MyBannerAdapter;
import flc.ast.databinding.FragmentWallBinding;
import flc.ast.fragment.WallFragment;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Shows a wallpaper list in WallFragment's pager. Each page shown, the first one included, becomes the
 * selected image through CallbackHolder.onPageSelected. A failed, null or empty list leaves the pager as it was.
 */
public final class ResourceListCallback implements callback.ResultCallback {
    public final WallFragment fragment;
    public final int kind;

    public ResourceListCallback(WallFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        List<StkResBean> list = (List<StkResBean>) result;
        if (success && list != null && list.size() != 0) {
            Banner banner = ((FragmentWallBinding) fragment.mDataBinding).banner;
            banner.addOnPageChangeListener(new CallbackHolder(3, this, list));
            banner.setAdapter(new MyBannerAdapter(fragment.mContext, list));
        }
    }
}
