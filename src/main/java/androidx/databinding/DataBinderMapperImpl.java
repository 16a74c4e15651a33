/*
 * Supplies data binding by reflection instead of a generated table: getDataBinder turns a layout's
 * entry name into a class name and calls its (DataBindingComponent, View) constructor, and
 * getLayoutId maps a view tag back to a layout id through R.layout's fields.
 */
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Constructor;

import milazo.whbc.kschtr.R;

/**
 * The app's layout-to-binding map, as the generated mapper is in a real build: layout
 * "item_foo_bar" is bound by flc.ast.databinding.ItemFooBarBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String BINDING_PACKAGE = "flc.ast.databinding.";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String name = view.getResources().getResourceEntryName(layoutId);
        StringBuilder cls = new StringBuilder(BINDING_PACKAGE);
        // For example "activity_home" becomes ActivityHome, giving
        // flc.ast.databinding.ActivityHomeBindingImpl; empty parts from doubled underscores are
        // skipped.
        for (String part : name.split("_")) {
            if (!part.isEmpty()) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            Constructor<?> c = Class.forName(cls.append("BindingImpl").toString())
                    .getConstructor(DataBindingComponent.class, View.class);
            return (ViewDataBinding) c.newInstance(bindingComponent, view);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            // Any other reflective failure, such as a missing constructor or a constructor that
            // throws, is reported with the class name.
            throw new IllegalStateException(cls.toString(), e);
        }
    }

    @Override
    public int getLayoutId(String tag) {
        if (!tag.startsWith("layout/")) return 0;
        // The trailing index is removed, so the tag "layout/activity_home_0" looks up the field
        // activity_home; tags without the layout/ prefix, or with no such field, give 0.
        String name = tag.substring("layout/".length()).replaceAll("_\\d+$", "");
        try {
            return R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
