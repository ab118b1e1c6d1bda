package com.dalnotec.features.storelocations

import android.os.Looper
import com.dalnotec.commonfeatures.databinding.ScfeaturesFragmentStoreListBinding
import com.dalnotec.application.di.storelocations.StoreLocationsComponent
import com.dalnotec.commonfeatures.storelocations.ui.list.StoreLocationsListFragment
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.features.storelocations.navigation.StoreLocationsFlowFragment
import com.dalnotec.presentation.ui.workorder.workorder_list.WorkOrderListFragment
import com.dalnotec.testing.AppSession
import backend.Backend
import backend.string
import java.time.Duration
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.After

/** Job 48: the store picker from Home's LOCATIONS tile: the subsidiary's stores, searched, one picked. */
@RunWith(RobolectricTestRunner::class)
class StoreLocationsTest {

    @After
    fun close() = AppSession.close()

    /** The store-locations component stays in a static field after an earlier test's app; each test's app builds its own. */
    @Before
    fun clearComponent() = StoreLocationsComponent.clear()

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

        // The picked store goes back to Home, which opens the flow that asked for it: the store's work orders.
        HomeScreen.clickText(activity, "Northwind Riverside")
        AppSession.waitFor(15_000) { AppSession.currentFragment(activity) !is StoreLocationsFlowFragment }
        HomeScreen.waitFor { HomeScreen.find<WorkOrderListFragment>(activity)?.view != null }
        // Closed as the user leaves the app: its pages would otherwise be laid out again in the next test's app, which has no user.
        AppSession.launched.pause().stop().destroy()
    }

    @Test
    fun searchWithoutMatchShowsNoStore() {
        val activity = AppSession.signIn()
        HomeScreen.openTile(activity, MenuType.LOCATIONS)
        AppSession.waitFor(15_000) { AppSession.findText(activity, "Northwind Downtown") != null }
        search(activity, "Nowhere")
        AppSession.waitFor(15_000) { AppSession.findText(activity, "Northwind") == null }
    }

    /** The list's load failing on the server shows the error with Retry, not "no store"; Retry loads once the server answers. */
    @Test
    fun serverErrorOffersRetryWhichLoadsTheStores() {
        Backend.start()
        Backend.reset()
        val activity = AppSession.signIn()
        // A store record the service can't read makes its store list fail on the server.
        Backend.store.update("locations", { it.string("Name") == "Northwind Riverside" }) { it.addProperty("Id", "unreadable") }
        HomeScreen.openTile(activity, MenuType.LOCATIONS)
        HomeScreen.waitForText(activity, "Retry")
        assertNull(AppSession.findText(activity, "Title no store"))

        Backend.store.update("locations", { it.string("Id") == "unreadable" }) { it.addProperty("Id", 202) }
        HomeScreen.clickText(activity, "Retry")
        HomeScreen.waitForText(activity, "Northwind Riverside")
        assertNull(AppSession.findText(activity, "Retry"))
    }

    private fun search(activity: androidx.fragment.app.FragmentActivity, text: String) {
        val list = HomeScreen.find<StoreLocationsListFragment>(activity)!!
        ScfeaturesFragmentStoreListBinding.bind(list.requireView()).searchView.setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the search waits for typing to pause
    }
}
