/*
 * Binds the fragment_audit_list views and keeps a dirty-flag word for pending rebinds. The static
 * table gives each of the fourteen view ids a slot in the array that mapBindings fills. The
 * private constructor casts those slots into the parent's fields by index and calls invalidateAll.
 * executeBindings only clears the flags, so a stored view model leaves the views as they are.
 */
package com.dalnotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.R;

public class FragmentAuditListBindingImpl extends FragmentAuditListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 14, with 0 kept for the root. For example btnDelete takes slot 9 and
        // is read back as bindings[9], cast to ImageView.
        sViewsWithIds.put(R.id.btnAdd, 1);
        sViewsWithIds.put(R.id.main_appbar, 2);
        sViewsWithIds.put(R.id.main_collapsing, 3);
        sViewsWithIds.put(R.id.tvOpen, 4);
        sViewsWithIds.put(R.id.cardAudit, 5);
        sViewsWithIds.put(R.id.layCurrentAudit, 6);
        sViewsWithIds.put(R.id.tvCount, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.btnDelete, 9);
        sViewsWithIds.put(R.id.tvStore, 10);
        sViewsWithIds.put(R.id.tvUser, 11);
        sViewsWithIds.put(R.id.btnUpload, 12);
        sViewsWithIds.put(R.id.tvCompleted, 13);
        sViewsWithIds.put(R.id.rv, 14);
    }
    /**
     * Every bit is set at first, so a rebind counts as pending until executeBindings clears the
     * word. The constructor's invalidateAll narrows it to 0x2 before that.
     */
    private long mDirtyFlags = -1L;

    public FragmentAuditListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 15 is the root plus the fourteen mapped ids. A new id in the table needs
        // this number raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAuditListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException. bindings[0] is the LinearLayout root itself.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // The root's tag is cleared once mapping is done, and setRootTag records this binding on
        // the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags share this lock; requestRebind runs outside it.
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
        // Only id 6 is accepted. Any other id is ignored and reported with false, and an object of
        // the wrong type for id 6 throws on the cast.
        if (6 == variableId) {
            setViewModel((com.dalnotec.siteplanning.viewmodel.AuditListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.siteplanning.viewmodel.AuditListViewModel ViewModel) {
        // Keeps the reference only; no flag is raised and no rebind is scheduled, since no view
        // depends on it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a field count of 0, so there is nothing to observe and every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed in one locked step, after which hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
