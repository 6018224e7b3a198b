/*
 * Once permission is granted, shows a saving dialog and downloads the fragment's selected image
 * URL to public storage. Results go to the fragment's download callback.
 */
package app.home;

import com.stark.downloader.Downloader;

import flc.ast.R;
import flc.ast.fragment.WallFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class WallPermissionCallback extends StkPermissionHelper.ACallback {
    public final WallFragment fragment;

    public WallPermissionCallback(WallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.showDialog(fragment.getString(R.string.saving));
        String url = WallFragment.getSelImg(fragment);
        Downloader.newTask(fragment.mContext)
                .url(url)
                .saveToPublic(true)
                .fileName(System.currentTimeMillis() + ".png")
                .start(WallFragment.getCallback(fragment));
    }
}
