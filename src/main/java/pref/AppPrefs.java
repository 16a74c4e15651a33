package pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** The app's own settings, e.g. how many items of each kind were sent. */
public class AppPrefs {
    public static final AppPrefs instance = new AppPrefs();

    public final SharedPreferences prefs = Utils.getApp().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
}
