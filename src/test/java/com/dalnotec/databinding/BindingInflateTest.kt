package com.dalnotec.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.dalnotec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The generated binding classes bind the app's layouts: view bindings find their views by id,
 * data bindings by the layout's tags through the androidx.databinding stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun viewBindingFindsTheScreensViews() {
        val binding = ActivityCommonBinding.inflate(inflater)
        // the root is the drawer itself
        assertSame(binding.root, binding.drawerLayout)
        assertEquals(R.id.toolbar, binding.toolbar.id)
        assertEquals(R.id.fragment, binding.fragment.id)
    }

    @Test
    fun dataBindingMapsTaggedAndIdViewsToItsImpl() {
        val binding = ActivityGalleryBinding.inflate(inflater)
        assertTrue(binding is ActivityGalleryBindingImpl)
        assertEquals(R.id.galleryToolbar, binding.galleryToolbar.id)
        assertEquals(R.id.galleryPager, binding.galleryPager.id)
        assertEquals(R.id.galleryBottomNav, binding.galleryBottomNav.id)
        assertEquals(R.id.galleryTabLayout, binding.galleryTabLayout.id)
        // the Impl clears the root's layout tag and runs its pending bindings once
        assertEquals(null, binding.root.tag)
        assertTrue(binding.hasPendingBindings())
        ShadowLooper.idleMainLooper()
        assertTrue(!binding.hasPendingBindings())
    }
}
