// Stand-in for the maker's app-extract library (com.stark.apkextract), not served: the installed
// apps that are not part of the system, and a shareable uri for a file.
package com.stark.apkextract.lib.model;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AeUtil {
    public static List<String> getNoSystemInstalledPackageNames() {
        List<String> names = new ArrayList<>();
        for (PackageInfo info : Utils.getApp().getPackageManager().getInstalledPackages(0)) {
            if (info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                names.add(info.packageName);
            }
        }
        return names;
    }

    public static Uri file2Uri(File file) {
        return UriUtils.file2Uri(file);
    }
}
