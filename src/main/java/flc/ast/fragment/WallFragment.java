/*
 * Wallpaper screen with six category tabs. Each tab dims all tabs, highlights itself, stores its
 * tag endpoint in selUrl and requests that endpoint's resource list through StkResApi with a
 * ResourceListCallback. selImg is changed only through the static setSelImg accessor. The preview
 * button passes selImg to PreviewWallActivity through a static field. The set button starts a
 * permission request whose WallPermissionCallback receives this fragment, and the fragment's
 * download callback is reachable through getCallback.
 */
package flc.ast.fragment;

import dispatch.ResourceListCallback;

import android.graphics.Color;
import android.view.View;

import com.stark.downloader.Downloader;

import flc.ast.R;
import flc.ast.activity.PreviewWallActivity;
import flc.ast.databinding.FragmentWallBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

import app.home.WallDownloadCallback;
import app.home.WallPermissionCallback;

public class WallFragment extends BaseNoModelFragment<FragmentWallBinding> {

    /**
     * Endpoint of the current tab; getData reads it.
     */
    private String selUrl = "";
    /**
     * Written only through setSelImg, and read by the preview button and getSelImg.
     */
    private String selImg = "";

    // Accessors used by the permission and download callbacks
    public static Downloader.ICallback getCallback(WallFragment wallFragment) {
        return wallFragment.mCallback;
    }

    public static String getSelImg(WallFragment wallFragment) {
        return wallFragment.selImg;
    }

    /**
     * The only place in this class that writes selImg.
     */
    public static void setSelImg(WallFragment wallFragment,String selImg) {
        wallFragment.selImg = selImg;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wall;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        // Each of these views is matched by id in onClickCallback.
        mDataBinding.tvWall1.setOnClickListener(this);
        mDataBinding.tvWall2.setOnClickListener(this);
        mDataBinding.tvWall3.setOnClickListener(this);
        mDataBinding.tvWall4.setOnClickListener(this);
        mDataBinding.tvWall5.setOnClickListener(this);
        mDataBinding.tvWall6.setOnClickListener(this);
        mDataBinding.tvWallPreview.setOnClickListener(this);
        mDataBinding.tvWallSet.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // Uses the same endpoint as the first tab, so the first load matches tab one's content.
        selUrl = "http://res.example/api/tag/getTagResourceList/aIqmQSZW44e";
        getData();
    }

    private void getData() {
        // Called at start and on every tab tap. Only selUrl changes between calls, so the request
        // always reflects the most recently chosen tab.
        StkResApi.getTagResourceList(this, selUrl, StkResApi.createParamMap(1, 20), false,
            new ResourceListCallback(this, 28));
    }

    /**
     * Puts all six tabs back to semi-transparent white text and hides every underline. INVISIBLE
     * keeps each line's space, so the tab row does not shift. Each tab branch calls this before
     * highlighting itself, which leaves exactly one tab highlighted.
     */
    private void clearView() {
        mDataBinding.tvWallName1.setTextColor(Color.parseColor("#50FFFFFF"));
        mDataBinding.tvWallName2.setTextColor(Color.parseColor("#50FFFFFF"));
        mDataBinding.tvWallName3.setTextColor(Color.parseColor("#50FFFFFF"));
        mDataBinding.tvWallName4.setTextColor(Color.parseColor("#50FFFFFF"));
        mDataBinding.tvWallName5.setTextColor(Color.parseColor("#50FFFFFF"));
        mDataBinding.tvWallName6.setTextColor(Color.parseColor("#50FFFFFF"));

        mDataBinding.ivWallLine1.setVisibility(View.INVISIBLE);
        mDataBinding.ivWallLine2.setVisibility(View.INVISIBLE);
        mDataBinding.ivWallLine3.setVisibility(View.INVISIBLE);
        mDataBinding.ivWallLine4.setVisibility(View.INVISIBLE);
        mDataBinding.ivWallLine5.setVisibility(View.INVISIBLE);
        mDataBinding.ivWallLine6.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvWall1) {
            // The steps are: reset all tabs, highlight this one, switch the endpoint, then reload.
            // Every tab branch below follows the same order.
            clearView();
            mDataBinding.tvWallName1.setTextColor(Color.WHITE);
            mDataBinding.ivWallLine1.setVisibility(View.VISIBLE);
            selUrl = "http://res.example/api/tag/getTagResourceList/aIqmQSZW44e";
            getData();
        } else if (view.getId() == R.id.tvWall2) {
            clearView();
            mDataBinding.tvWallName2.setTextColor(Color.WHITE);
            mDataBinding.ivWallLine2.setVisibility(View.VISIBLE);
            selUrl = "http://res.example/api/tag/getTagResourceList/zhgRLpIRHud";
            getData();
        } else if (view.getId() == R.id.tvWall3) {
            clearView();
            mDataBinding.tvWallName3.setTextColor(Color.WHITE);
            mDataBinding.ivWallLine3.setVisibility(View.VISIBLE);
            selUrl = "http://res.example/api/tag/getTagResourceList/ZcgYdxB4Mgv";
            getData();
        } else if (view.getId() == R.id.tvWall4) {
            clearView();
            mDataBinding.tvWallName4.setTextColor(Color.WHITE);
            mDataBinding.ivWallLine4.setVisibility(View.VISIBLE);
            selUrl = "http://res.example/api/tag/getTagResourceList/0NzLz4qLlB8";
            getData();
        } else if (view.getId() == R.id.tvWall5) {
            clearView();
            mDataBinding.tvWallName5.setTextColor(Color.WHITE);
            mDataBinding.ivWallLine5.setVisibility(View.VISIBLE);
            selUrl = "http://res.example/api/tag/getTagResourceList/hZAnc3EwfQq";
            getData();
        } else if (view.getId() == R.id.tvWall6) {
            clearView();
            mDataBinding.tvWallName6.setTextColor(Color.WHITE);
            mDataBinding.ivWallLine6.setVisibility(View.VISIBLE);
            selUrl = "http://res.example/api/tag/getTagResourceList/GzDKhsEce1q";
            getData();
        } else if (view.getId() == R.id.tvWallPreview) {
            // The static field is set before the launch so the preview screen can read the current
            // selImg when it opens.
            PreviewWallActivity.wallUrl = selImg;
            startActivity(PreviewWallActivity.class);
        } else if (view.getId() == R.id.tvWallSet) {
            // Setting the wallpaper continues in WallPermissionCallback once the permission
            // request is answered.
            getPermission();
        }
    }

    private void getPermission() {
        // The description string is shown with the request for this custom permission name.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.permission_desc))
            .callback(new WallPermissionCallback(this))
            .request();
    }


    /**
     * Created once when the fragment is constructed, with this instance passed in. getCallback
     * gives outside callbacks access to it.
     */
    private final Downloader.ICallback mCallback = new WallDownloadCallback(this);

}
