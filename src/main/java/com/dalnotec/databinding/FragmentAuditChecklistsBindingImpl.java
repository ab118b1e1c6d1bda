/*
 * Binds the views of fragment_audit_checklists and records whether a rebind is pending. The static
 * table assigns each view id a slot in the array that mapBindings fills. The private constructor
 * casts those slots into the parent's fields and then marks everything dirty. executeBindings only
 * resets the flag word, so no view is changed by it.
 */
package com.dalnotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.R;

public class FragmentAuditChecklistsBindingImpl extends FragmentAuditChecklistsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots begin at 1 because slot 0 holds the root view. For example chkEmails is mapped to
        // slot 4 and read back as bindings[4], cast to CheckBox.
        sViewsWithIds.put(R.id.layBtn, 1);
        sViewsWithIds.put(R.id.btnUpload, 2);
        sViewsWithIds.put(R.id.btnEdit, 3);
        sViewsWithIds.put(R.id.chkEmails, 4);
        sViewsWithIds.put(R.id.etEmails, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.shadow, 7);
    }
    /**
     * The initial value is all bits set, so a pending rebind is reported even before the
     * constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentAuditChecklistsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 counts the root plus the seven ids in the table. It has to grow along with
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAuditChecklistsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // The root passed in is the same view as bindings[0]. Its tag is cleared after mapping,
        // and this binding is then attached to it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to the flags happen under this lock, and requestRebind is only called once it is
        // released.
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
        // Id 6 is the only variable this binding accepts. Other ids store nothing and return
        // false, and a value of the wrong type for id 6 fails the cast.
        if (6 == variableId) {
            setViewModel((com.dalnotec.siteplanning.viewmodel.AuditAreaWithChecklistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnotec.siteplanning.viewmodel.AuditAreaWithChecklistViewModel ViewModel) {
        // Stores the reference without marking anything dirty, because executeBindings reads
        // nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the count passed up is 0), so nothing is ever handled
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing happen under one lock, so a flag set concurrently is either seen
            // here or kept for the next pass.
            mDirtyFlags = 0;
        }
    }

}
