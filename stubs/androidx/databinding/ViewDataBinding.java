// Stand-in for the data-binding runtime (androidx.databinding), which is not served: only what
// the project's *BindingImpl classes and BRVAH call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

/** Base of the generated bindings: holds the root and finds the mapped views of a layout. */
public abstract class ViewDataBinding {
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();

    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** Slot 0 is the root; every view below it whose id is in the map goes to its slot. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (viewsWithIds != null) mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = viewsWithIds.get(view.getId(), -1);
        if (index > 0 && view.getId() != View.NO_ID && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) mapViews(group.getChildAt(i), bindings, viewsWithIds);
        }
    }

    protected void setRootTag(View view) {
        BINDINGS.put(view, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : BINDINGS.get(view);
    }

    protected void requestRebind() {
        executePendingBindings();
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) executeBindings();
    }

    public View getRoot() {
        return mRoot;
    }

    /** Defaults for bindings with no variables or expressions; generated ones override them. */
    public void invalidateAll() {
        requestRebind();
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
    }

    /** Layouts included with bindings; none here. */
    protected static class IncludedLayouts {
    }
}
