/*
 * Stand-in for the maker's permission helper (stark.common, not served). The name
 * "stark.permission.ACCESS_IMAGE_VIDEO" stands for READ_MEDIA_IMAGES and READ_MEDIA_VIDEO from
 * API 33 on and READ_EXTERNAL_STORAGE below; any other name is a permission itself. request()
 * calls onGranted() when the app holds them all, else onDenied(false).
 */
package stark.common.basic.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

public class StkPermissionHelper {
    private final String[] permissions;
    private ACallback callback;

    public static abstract class ACallback {
        public void onGranted() {
        }

        public void onDenied(boolean rechecked) {
        }
    }

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String name) {
        if (!"stark.permission.ACCESS_IMAGE_VIDEO".equals(name)) {
            return new StkPermissionHelper(new String[]{name});
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return new StkPermissionHelper(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO});
        }
        return new StkPermissionHelper(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        for (String permission : permissions) {
            if (Utils.getApp().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied(false);
                return;
            }
        }
        callback.onGranted();
    }
}
