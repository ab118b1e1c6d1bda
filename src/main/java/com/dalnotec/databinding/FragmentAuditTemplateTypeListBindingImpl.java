/*
 * Binds a layout whose LinearLayout root holds one RecyclerView, found by the id rv. No view
 * expression reads any variable. Construction maps two view slots through mapBindings, stores
 * them, tags the root and calls invalidateAll, which marks the binding dirty and asks for a
 * rebind. executeBindings only takes and clears the dirty flags under the object's lock, so
 * hasPendingBindings turns false after the first pass. setVariable accepts a single variable id
 * and forwards it to setViewModel.
 */
package com.dalnotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.R;

/**
 * Concrete binding: slot 0 is the root, the RecyclerView (slot 1) is found by its id; the view
 * model variable drives no view expression.
 */
public class FragmentAuditTemplateTypeListBindingImpl extends FragmentAuditTemplateTypeListBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rv is mapped by id, to slot 1. The root needs no entry because mapBindings always
        // places it at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentAuditTemplateTypeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 2: slot 0 is the root and slot 1 is the RecyclerView that the private
        // constructor casts from bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAuditTemplateTypeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, so the view keeps no layout
        // tag.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets. Any nonzero value counts as pending.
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
        // Only id 6 reaches setViewModel. Any other id stores nothing and returns false.
        if (6 == variableId) {
            setViewModel((com.dalnotec.siteplanning.viewmodel.AuditTemplateTypeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.siteplanning.viewmodel.AuditTemplateTypeListViewModel ViewModel) {
        // Stores the model only. No dirty bit is set and no rebind is requested, since no
        // expression reads it.
        this.mViewModel = ViewModel;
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
        // Copy and reset happen in one locked step, so a bit set concurrently lands after the
        // reset and is not lost. No view is updated from the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
