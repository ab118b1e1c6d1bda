/*
 * Maps the nine form controls into binding slots by view id and passes them to the base class; the
 * root LinearLayout stays in slot 0, found by its binding tag. Nothing in the layout is bound to
 * data, so the dirty-flag cycle has no work: invalidateAll sets the single bit, and
 * executeBindings only clears it.
 */
package com.dalnotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnotec.R;

/**
 * Concrete binding: no view carries an expression, so every view is found by its id; slot 0 is
 * the LinearLayout root.
 */
public class RatingChoiceViewBindingImpl extends RatingChoiceViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the bindings indices read in the constructor below. For
        // example, newRatingSystem sits in slot 5 and goes in as the base constructor's second
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.oldRatingSystem, 2);
        sViewsWithIds.put(R.id.rbCheck, 3);
        sViewsWithIds.put(R.id.rbDigits, 4);
        sViewsWithIds.put(R.id.newRatingSystem, 5);
        sViewsWithIds.put(R.id.ratingSystemPassFail, 6);
        sViewsWithIds.put(R.id.ratingSystemNumeric, 7);
        sViewsWithIds.put(R.id.ratingSystemPercentage, 8);
        sViewsWithIds.put(R.id.ratingSystemWeighted, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RatingChoiceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RatingChoiceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            );
        // The base class has no field for the root, so it is kept here; clearing its tag removes
        // the marker mapBindings used.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only until an executeBindings pass clears the bit, since only invalidateAll
            // sets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag reset happens, because there are no expressions to evaluate.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
