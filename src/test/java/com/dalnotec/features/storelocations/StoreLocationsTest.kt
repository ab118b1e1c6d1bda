package com.dalnotec.features.storelocations

import android.os.Looper
import com.dalnotec.commonfeatures.databinding.ScfeaturesFragmentStoreListBinding
import com.dalnotec.commonfeatures.storelocations.ui.list.StoreLocationsListFragment
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.features.storelocations.navigation.StoreLocationsFlowFragment
import com.dalnotec.testing.AppSession
import java.time.Duration
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 48: the store picker from Home's LOCATIONS tile: the subsidiary's stores, searched, one picked. */
@RunWith(RobolectricTestRunner::class)
class StoreLocationsTest {

    @Test
    fun locationsTileListsTheStoresAndSearchFiltersThem() {
        val activity = AppSession.signIn()
        HomeScreen.openTile(activity, MenuType.LOCATIONS)
        AppSession.waitFor(15_000) { AppSession.findText(activity, "Northwind Downtown") != null }
        assertTrue(AppSession.findText(activity, "Northwind Riverside") != null)
        assertNull(AppSession.findText(activity, "Southgate Harbor")) // another subsidiary's store

        search(activity, "River")
        AppSession.waitFor(15_000) { AppSession.findText(activity, "Northwind Downtown") == null }
        assertTrue(AppSession.findText(activity, "Northwind Riverside") != null)

        // The picked store goes back to Home, which opens the flow that asked for it.
        HomeScreen.clickText(activity, "Northwind Riverside")
        AppSession.waitFor(15_000) { AppSession.currentFragment(activity) !is StoreLocationsFlowFragment }
    }

    @Test
    fun searchWithoutMatchShowsNoStore() {
        val activity = AppSession.signIn()
        HomeScreen.openTile(activity, MenuType.LOCATIONS)
        AppSession.waitFor(15_000) { AppSession.findText(activity, "Northwind Downtown") != null }
        search(activity, "Nowhere")
        AppSession.waitFor(15_000) { AppSession.findText(activity, "Northwind") == null }
    }

    private fun search(activity: androidx.fragment.app.FragmentActivity, text: String) {
        val list = HomeScreen.find<StoreLocationsListFragment>(activity)!!
        ScfeaturesFragmentStoreListBinding.bind(list.requireView()).searchView.setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the search waits for typing to pause
    }
}
