package com.dalnotec.presentation.ui.inventory

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import backend.Backend
import backend.int
import com.dalnotec.databinding.FragmentPartListBinding
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.presentation.ui.workorder.WorkOrderScreens
import com.dalnotec.testing.AppSession
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 53: parts at a store from Home's INVENTORY tile: listed, searched, one part opened. */
@RunWith(RobolectricTestRunner::class)
class PartListTest {

    @Test
    fun partsOfThePickedStoreAreListedSearchedAndOpened() {
        val activity = AppSession.signIn()
        HomeScreen.openTile(activity, MenuType.INVENTORY)
        HomeScreen.waitFor { (AppSession.currentFragment(activity) as? PartListFragment)?.view != null }
        val parts = FragmentPartListBinding.bind(AppSession.currentFragment(activity)!!.requireView())

        // The store picker is a container activity; its answer comes back as that activity's result.
        AppSession.click(parts.rlSelector)
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("LOCATION_ID_FEATURE_KEY", 201))

        HomeScreen.waitForText(activity, "Air filter 20x20x2")
        assertTrue(parts.tvSelection.text.toString().contains("Northwind Downtown"))
        assertNull(AppSession.findText(activity, "Shut-off valve")) // another store's part

        parts.etSearchPart.setText("belt")
        HomeScreen.waitFor { AppSession.findText(activity, "Air filter 20x20x2") == null }
        assertTrue(AppSession.findText(activity, "Blower belt A42") != null)

        HomeScreen.clickText(activity, "Blower belt A42")
        HomeScreen.waitFor { AppSession.currentFragment(activity) is PartDetailsFragment && AppSession.findText(activity, "BLT-A42") != null }
    }

    @Test
    fun searchWithoutMatchLeavesNoPart() {
        val (activity, parts) = openStoreParts(202)
        HomeScreen.waitForText(activity, "Shut-off valve 1/2 in")

        parts.etSearchPart.setText("compressor")
        HomeScreen.waitFor { AppSession.findText(activity, "Shut-off valve 1/2 in") == null }
    }

    /** A refresh while a search is typed shows the reloaded parts that match it. */
    @Test
    fun refreshWhileSearchingShowsTheReloadedParts() {
        val (activity, parts) = openStoreParts(201)
        HomeScreen.waitForText(activity, "Air filter 20x20x2")
        parts.etSearchPart.setText("belt")
        HomeScreen.waitFor { AppSession.findText(activity, "Air filter 20x20x2") == null }

        Backend.store.update("parts", { it.int("Id") == 502 }) { it.addProperty("Description", "Blower belt A43") }
        WorkOrderScreens.pull(activity, SwipyRefreshLayoutDirection.TOP)
        HomeScreen.waitForText(activity, "Blower belt A43")
        assertNull(AppSession.findText(activity, "Air filter 20x20x2"))
    }

    /** A tap on the search field while a search is typed keeps the search. */
    @Test
    fun tapOnTheSearchFieldKeepsTheSearch() {
        val (activity, parts) = openStoreParts(201)
        HomeScreen.waitForText(activity, "Air filter 20x20x2")
        parts.etSearchPart.setText("belt")
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { parts.etSearchPart.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, parts.etSearchPart.width / 2f, parts.etSearchPart.height / 2f, 0)) }
        assertEquals("belt", parts.etSearchPart.text.toString())
    }

    /** A store that holds no part: the list says none is found. */
    @Test
    fun storeWithoutPartsSaysNoneIsFound() {
        Backend.store.update("parts", { it.int("Id") == 504 }) { it.addProperty("LocationId", 201) } // Riverside's only part
        val (activity) = openStoreParts(202)
        HomeScreen.waitForText(activity, "No parts found")
    }

    /** Home's INVENTORY tile, then the store picked in the picker's result. */
    private fun openStoreParts(locationId: Int): Pair<FragmentActivity, FragmentPartListBinding> {
        val activity = AppSession.signIn()
        HomeScreen.openTile(activity, MenuType.INVENTORY)
        HomeScreen.waitFor { (AppSession.currentFragment(activity) as? PartListFragment)?.view != null }
        val parts = FragmentPartListBinding.bind(AppSession.currentFragment(activity)!!.requireView())
        AppSession.click(parts.rlSelector)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("LOCATION_ID_FEATURE_KEY", locationId))
        return activity to parts
    }

    @After
    fun reseed() {
        AppSession.close() // the test's own requests end before the store is put back
        Backend.reset()
    }
}
