/*
 * Checks that resource ids used in code resolve to the expected values: one fixed string id, equal
 * ids across the localization, brandbook and app R classes, a formatted string and a colour. The
 * last test builds an activity under AppTheme and checks that buttons built with the theme's
 * button-style attributes take the expected text colours.
 */
package com.dalnotec.uikit

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's resource table (res/values) read through the hand-written R classes, whose ids
 * res/values/public.xml pins.
 */
@RunWith(RobolectricTestRunner::class)
class AppResourcesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun givenIdsReachTheirResources() {
        // The exact number is asserted, not just equality between R classes, so a shift in the
        // pinned id fails this line.
        assertEquals(2131951626, com.dalnotec.localization.R.string.ADD_NOTE)
        assertEquals(com.dalnotec.localization.R.string.ADD_NOTE, com.dalnotec.R.string.ADD_NOTE)
        assertEquals("Add note", context.getString(com.dalnotec.localization.R.string.ADD_NOTE))
        // formatted as the asset-first flow shows its progress
        assertEquals("Step 2 of 5", context.getString(com.dalnotec.localization.R.string.asset_first__steps, 2, 5))
        // RatingValueMode.FAIL's colour
        assertEquals(Color.parseColor("#D32F2F"), context.getColor(com.dalnotec.brandbook.R.color.error))
    }

    @Test
    fun customViewAttributesKeepTheirIndexes() {
        // Arrays are compared element by element, and the attribute index is checked too, because
        // a view reads its attributes by position in its styleable array.
        assertArrayEquals(com.dalnotec.brandbook.R.styleable.SCUIProgressWheel, com.dalnotec.R.styleable.SCUIProgressWheel)
        assertArrayEquals(com.dalnotec.brandbook.R.styleable.ExpandableLayout, com.dalnotec.R.styleable.ExpandableLayout)
        assertEquals(com.dalnotec.brandbook.R.styleable.RatingValueView_passMode, com.dalnotec.R.styleable.RatingValueView_passMode)
    }

    @Test
    fun appThemeStylesTheButtonsTheCodeAsksFor() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        // The theme is set before any view exists, so the content view and the buttons built below
        // resolve their attributes against AppTheme.
        activity.setTheme(com.dalnotec.brandbook.R.style.AppTheme)
        activity.setContentView(android.widget.FrameLayout(activity))
        // ScanAction builds its buttons with this theme attribute as default style
        val textButton = MaterialButton(activity, null, com.dalnotec.R.attr.materialButtonText)
        assertEquals(Color.parseColor("#1565C0"), textButton.currentTextColor)
        val warningButton = MaterialButton(activity, null, com.dalnotec.R.attr.materialButtonWarningText)
        assertEquals(Color.parseColor("#D32F2F"), warningButton.currentTextColor)
    }
}
