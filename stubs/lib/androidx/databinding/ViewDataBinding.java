/*
 * Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime), which the registry does
 * not serve. Only the members that the app's binding classes call, under both name sets they use: the real names and
 * the one-letter ones (f = mapBindings, a = executeBindings, c = hasPendingBindings, h = requestRebind).
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View mRoot;

    /** Layouts included through include tags; no layout here has any, so always null. */
    public static class IncludedLayouts {
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * Walks the view tree depth first: the root goes to the slot named by its tag "layout/name_N", every other view to
     * the slot its id has in viewsWithIds. The first view found for a slot keeps it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        Object tag = root.getTag();
        if (tag instanceof String && ((String) tag).startsWith("layout")) {
            String text = (String) tag;
            bindings[Integer.parseInt(text.substring(text.lastIndexOf('_') + 1))] = root;
        }
        mapChildren(root, bindings, viewsWithIds, true);
        return bindings;
    }

    public static Object[] f(DataBindingComponent bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    private static void mapChildren(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapChildren(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    public void invalidateAll() {
        requestRebind();
    }

    public boolean hasPendingBindings() {
        return c();
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** These layouts hold no expressions, so a rebind only runs the binding's own executeBindings at once. */
    protected void requestRebind() {
        executeBindings();
    }

    protected void executeBindings() {
        a();
    }

    public void a() {
    }

    public boolean c() {
        return false;
    }

    public void h() {
        requestRebind();
    }
}
