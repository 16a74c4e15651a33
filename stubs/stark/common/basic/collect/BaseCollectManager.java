// Stand-in for the maker's framework collection store (stark.common.basic.collect), not served:
// a list of items kept as JSON in the app's shared preferences, so it lasts across app starts.
package stark.common.basic.collect;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCollectManager<T> {
    private static final Gson GSON = new Gson();
    private final SharedPreferences mSp;
    private final String mKey;
    private final Class<T> mClass;

    protected BaseCollectManager(String key, Class<T> cls) {
        mSp = Utils.getApp().getSharedPreferences("stk_collect", Context.MODE_PRIVATE);
        mKey = key;
        mClass = cls;
    }

    /** A new list of the stored items, oldest first. */
    public List<T> getCollectList() {
        List<T> list = GSON.fromJson(mSp.getString(mKey, "[]"), TypeToken.getParameterized(List.class, mClass).getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void add(T item) {
        List<T> list = getCollectList();
        list.add(item);
        save(list);
    }

    /** Removes the first stored item equal to item. */
    public void del(T item) {
        List<T> list = getCollectList();
        if (list.remove(item)) save(list);
    }

    private void save(List<T> list) {
        mSp.edit().putString(mKey, GSON.toJson(list)).commit();
    }
}
