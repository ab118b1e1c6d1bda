/*
 * Binds the check-list activity layout: mapBindings finds the root LinearLayout at slot 0 and the
 * toolbar at slot 1, which is handed to the parent class. The layout has no variables or observed
 * fields, so the dirty flags only track whether a rebind was requested.
 */
package com.dalnotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.R;

public class ActivityCheckListBindingImpl extends ActivityCheckListBinding {

	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;

		sViewsWithIds = new android.util.SparseIntArray();
		// Maps the toolbar's view id to slot 1 of the bindings array; slot 0 is the root, so
		// mapBindings is asked for 2 slots.
		sViewsWithIds.put(R.id.checkListToolbar, 1);
	}
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public ActivityCheckListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private ActivityCheckListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (androidx.appcompat.widget.Toolbar) bindings[1]
		);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The single bit 0x1 marks everything dirty, so hasPendingBindings reports true until
			// executeBindings resets the flags to 0.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;

		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
}
