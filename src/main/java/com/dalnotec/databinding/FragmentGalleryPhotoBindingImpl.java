/*
 * Concrete photo page binding, in which the root ImageView is the only view and its content
 * follows the photo variable. setPhoto, called directly or via setVariable, stores the photo,
 * raises dirty bit 0x1, notifies observers and requests a rebind. invalidateAll instead raises bit
 * 0x2. executeBindings takes and clears the flags under the lock and, when either bit is set and a
 * photo is present, passes the photo to setGalleryPhoto.
 */
package com.dalnotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding: the root ImageView (slot 0) shows the photo through the galleryPhoto binding
 * adapter once a photo is set.
 */
public class FragmentGalleryPhotoBindingImpl extends FragmentGalleryPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because the root is the only bound view.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentGalleryPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because only the root ImageView is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because the photo is a plain variable and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 is replaced by 0x2, which executeBindings
                // treats the same way through its 0x3 mask.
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
        // Only id 7 maps to the photo. Other ids store nothing and return false.
        if (7 == variableId) {
            setPhoto((com.dalnotec.gallery.model.GalleryPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoto(@Nullable com.dalnotec.gallery.model.GalleryPhoto Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            // Bit 0x1 marks the photo as changed. It is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before the rebind is requested.
        notifyPropertyChanged(7);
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
        com.dalnotec.gallery.model.GalleryPhoto photo = mPhoto;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so a photo set
        // before the first pass is shown. When the flags are 0, nothing is redone.
        if ((dirtyFlags & 0x3L) != 0 && photo != null) {
            // The adapter's parameter is non-null, so a photo-less page keeps its placeholder.
            com.dalnotec.gallery.view.binding.GalleryBindingAdapterKt.setGalleryPhoto(this.mboundView0, photo);
        }
    }
}
