package util;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;

public class IntentUtil {

    /** The system's install screen for the APK file at path. */
    public static Intent getInstallIntent(String path) {
        return IntentUtils.getInstallAppIntent(path);
    }
}
