// Stand-in for the maker's framework helper (stark.common.basic), not served. Its own names
// "stark.permission.ACCESS_IMAGE_VIDEO" and "stark.permission.ACCESS_AUDIO" stand for the media
// permissions of the phone's Android version. request() calls back at once when all are granted;
// otherwise it shows the description and asks the system, calling back once all are granted (for
// all-files access it opens the system settings, and the user taps again once granted).
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StkPermissionHelper {
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    public static final String ACCESS_AUDIO = "stark.permission.ACCESS_AUDIO";

    public interface ACallback {
        void onGranted();
    }

    private final List<String> mPermissions = new ArrayList<>();
    private final boolean mManageStorage;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(boolean manageStorage) {
        mManageStorage = manageStorage;
    }

    public static StkPermissionHelper permission(String... permissions) {
        StkPermissionHelper helper = new StkPermissionHelper(false);
        for (String p : permissions) {
            helper.mPermissions.addAll(expand(p));
        }
        return helper;
    }

    public static StkPermissionHelper reqManageExternalStoragePermission() {
        return new StkPermissionHelper(true);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        Context app = Utils.getApp();
        if (mManageStorage ? hasGrantManageExternalStoragePermission(app) : granted(mPermissions)) {
            if (mCallback != null) mCallback.onGranted();
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (!(activity instanceof ComponentActivity)) return;
        new AlertDialog.Builder(activity).setMessage(mDesc).setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (!mManageStorage) {
                        ask((ComponentActivity) activity, mPermissions);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                Uri.parse("package:" + activity.getPackageName())));
                    } else {
                        ask((ComponentActivity) activity, storage());
                    }
                }).show();
    }

    /** Asks the system for the permissions, then calls back if all are granted. */
    private void ask(ComponentActivity activity, List<String> permissions) {
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> request = activity.getActivityResultRegistry().register("stk_permission",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    if (granted(permissions) && mCallback != null) mCallback.onGranted();
                });
        launcher[0] = request;
        request.launch(permissions.toArray(new String[0]));
    }

    public static boolean hasGrantMediaAllPermission() {
        List<String> all = expand(ACCESS_IMAGE_VIDEO);
        all.addAll(expand(ACCESS_AUDIO));
        return granted(all);
    }

    public static boolean hasGrantManageExternalStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // what Environment.isExternalStorageManager() checks: the app-op, else the permission
            int mode = ((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_DEFAULT
                    ? granted(Collections.singletonList(Manifest.permission.MANAGE_EXTERNAL_STORAGE))
                    : mode == AppOpsManager.MODE_ALLOWED;
        }
        return granted(storage());
    }

    private static List<String> expand(String permission) {
        List<String> list = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ACCESS_IMAGE_VIDEO.equals(permission)) {
            list.add(Manifest.permission.READ_MEDIA_IMAGES);
            list.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ACCESS_AUDIO.equals(permission)) {
            list.add(Manifest.permission.READ_MEDIA_AUDIO);
        } else if (ACCESS_IMAGE_VIDEO.equals(permission) || ACCESS_AUDIO.equals(permission)) {
            list.addAll(storage());
        } else {
            list.add(permission);
        }
        return list;
    }

    private static List<String> storage() {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return list;
    }

    private static boolean granted(List<String> permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
