// Stand-in for the data binding runtime's ViewDataBinding (com.android.databinding:library is not
// served): maps a bound layout's views into the bindings array (root tag, "binding_N" tags, ids,
// included layouts) and runs pending bindings on the next pass of the root's message queue.
package android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View root;
    private ViewDataBinding containingBinding;
    private boolean rebindPending;

    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            rebindPending = false;
            executePendingBindings();
        }
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public void invalidateAll() {
    }

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
        } else if (!rebindPending) {
            rebindPending = true;
            root.post(rebindRunnable);
        }
    }

    protected void setRootTag(View view) {
        // Nothing here reads a binding back from its view, so the root keeps no tag.
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.containingBinding = this;
        }
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includes == null || index < 0 ? -1 : includes.find(index, child.getTag());
            if (include >= 0) {
                bindings[includes.slots[index][include]] = DataBindingUtil.bind(child,
                        includes.layoutIds[index][include], bindingComponent);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /**
     * The layouts included under each bound parent slot, with the slots their bindings take.
     */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] slots;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            slots = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.slots[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        int find(int parent, Object tag) {
            if (layouts[parent] != null) {
                for (int i = 0; i < layouts[parent].length; i++) {
                    if (("layout/" + layouts[parent][i] + "_0").equals(tag)) {
                        return i;
                    }
                }
            }
            return -1;
        }
    }
}
