/*
 * Reacts to the result of a download started from WallFragment. Start and progress are ignored,
 * while completion and failure both dismiss the fragment's dialog and show a short toast saying
 * the save succeeded or failed.
 */
package app.home;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.R;
import flc.ast.fragment.WallFragment;

public final class WallDownloadCallback implements Downloader.ICallback {
    public final WallFragment fragment;

    public WallDownloadCallback(WallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStart(int id) {
    }

    @Override
    public final void onProgress(long soFarBytes, long totalBytes, int progress) {
    }

    @Override
    public final void onComplete(Uri uri) {
        fragment.dismissDialog();
        ToastUtils.showShort(R.string.save_done);
    }

    @Override
    public final void onFail(FailCause cause) {
        fragment.dismissDialog();
        ToastUtils.showShort(R.string.save_fail);
    }
}
