/*
 * Turns a SelectedListItemViewModel into view state using a two-bit dirty mask: setListItem sets
 * bit 0x1 and invalidateAll sets bit 0x2. requestRebind later runs executeBindings, which copies
 * and clears the mask under the object lock before reading the item. The item is not observed
 * field by field, so onFieldChange never reports a change. Views refresh only when a new item is
 * set or everything is invalidated.
 */
package com.dalnotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding: the root row (slot 0) takes the item's background colour, the name text view
 * (slot 1) its name and the mark (slot 2) shows only for the selected item.
 */
public class ModalListItemViewBindingImpl extends ModalListItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ModalListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into slots 0 to 2 by their binding tags; there are no
        // includes and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModalListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings relied on, so they do not stay on the
        // views.
        this.listItemRoot.setTag(null);
        this.nameItemList.setTag(null);
        this.selectedItemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is recognised, and any other id returns false. The cast throws
        // ClassCastException if the object is not a SelectedListItemViewModel.
        if (2 == variableId) {
            setListItem((com.dalnotec.presentation.ui.custom.SelectedListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.dalnotec.presentation.ui.custom.SelectedListItemViewModel ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnotec.presentation.ui.custom.SelectedListItemViewModel listItem = mListItem;
        java.lang.String listItemName = null;
        boolean listItemSelected = false;
        int listItemBackground = 0;

        // Either bit triggers a full refresh. A null item leaves name null, selected false and
        // background 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listItem != null) {
                listItemName = listItem.getName();
                listItemSelected = listItem.getSelected();
                listItemBackground = listItem.getBackground();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // listItemBackground is a colour resource id resolved through ContextCompat.getColor.
            // A value of 0 skips the call, so the row keeps whatever background it already had.
            if (listItemBackground != 0) {
                this.listItemRoot.setBackgroundColor(ContextCompat.getColor(getRoot().getContext(), listItemBackground));
            }
            // With a null item the text is cleared and the mark hidden. For example, an item with
            // name "A" and selected false shows "A" with the mark GONE, so the mark takes no
            // space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameItemList, listItemName);
            this.selectedItemList.setVisibility(listItemSelected ? View.VISIBLE : View.GONE);
        }
    }
}
