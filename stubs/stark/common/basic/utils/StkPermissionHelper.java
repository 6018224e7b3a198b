// Stand-in for the stark framework's permission helper.
package stark.common.basic.utils;

import android.Manifest;

import com.blankj.utilcode.util.s_2;

public final class StkPermissionHelper {
    private final String[] permissions;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String name) {
        return new StkPermissionHelper(name.equals("stark.permission.ACCESS_IMAGE_VIDEO")
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO} : new String[]{name});
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        new s_2(permissions, desc, callback::onGranted).request();
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
