/*
 * Binds the gallery activity layout: mapBindings walks the root and fills a five-slot array, slot
 * 0 being the root ConstraintLayout and slots 1 to 4 the toolbar, pager, bottom navigation and tab
 * layout, keyed by view id. The views go to the parent in its constructor's order, not in slot
 * order.
 */
package com.dalnotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.R;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {

	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;

		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.galleryToolbar, 1);
		sViewsWithIds.put(R.id.galleryPager, 2);
		sViewsWithIds.put(R.id.galleryBottomNav, 3);
		sViewsWithIds.put(R.id.galleryTabLayout, 4);
	}
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public ActivityGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ActivityGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Bottom nav comes from slot 3, pager from 2, tab layout from 4 and toolbar from 1;
		// swapping an index would cast the wrong view and throw a ClassCastException.
		super(bindingComponent, root, 0
				, (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
				, (androidx.viewpager.widget.ViewPager) bindings[2]
				, (com.google.android.material.tabs.TabLayout) bindings[4]
				, (androidx.appcompat.widget.Toolbar) bindings[1]
		);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);

		setRootTag(root);
		// Marks the binding dirty and requests a rebind, so a first binding pass is scheduled even
		// though no views are bound.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
			// Resetting the flags turns hasPendingBindings false; no views are updated in this
			// pass.
			mDirtyFlags = 0;
		}
	}
}
