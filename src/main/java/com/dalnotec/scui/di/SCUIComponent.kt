/*
 * Dagger component built from SCUIModule that injects dependencies into the listed adapters,
 * fragments and activities. Each inject overload fills the marked members of the instance passed
 * in, so callers must call it before using those members. The Singleton scope keeps one copy of
 * each singleton-scoped binding per component instance.
 */
package com.dalnotec.scui.di

import com.dalnotec.scui.adapters.SCUIAttachmentBaseGridAdapter
import com.dalnotec.scui.adapters.SCUIImageViewerAdapter
import com.dalnotec.scui.ui.SCUIAddNoteFragment
import com.dalnotec.scui.ui.SCUIImageViewerActivity
import com.dalnotec.scui.ui.SCUIVideoPlayerActivity
import com.dalnotec.scui.ui.imageeditor.EditPhotoActivity
import com.dalnotec.scui.ui.imageeditor.EditPhotoCropActivity
import com.dalnotec.scui.ui.imageeditor.EditPhotoDrawActivity
import com.dalnotec.scui.ui.store.StoreListActivity
import com.dalnotec.scui.ui.store.StoreListFragment
import com.dalnotec.scui.ui.store.StoreListTabFragment
import com.dalnotec.scui.ui.store.StoreMapFragment

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [SCUIModule::class])

interface SCUIComponent {

    /**
     * A class is only injectable through this component if it has an overload here.
     */
    fun inject(where: SCUIAttachmentBaseGridAdapter)
    fun inject(where: SCUIImageViewerAdapter)

    fun inject(where: SCUIAddNoteFragment)

    fun inject(where: SCUIImageViewerActivity)
    fun inject(where: SCUIVideoPlayerActivity)

    fun inject(where: EditPhotoActivity)
    fun inject(where: EditPhotoCropActivity)
    fun inject(where: EditPhotoDrawActivity)

    fun inject(where: StoreListActivity)
    fun inject(where: StoreListFragment)
    fun inject(where: StoreListTabFragment)
    fun inject(where: StoreMapFragment)
}
