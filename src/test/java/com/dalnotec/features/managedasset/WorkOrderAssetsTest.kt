package com.dalnotec.features.managedasset

import android.view.View
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.int
import backend.string
import com.dalnotec.R
import com.dalnotec.commonfeatures.scan.barcode.BarcodeScannerFragment
import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.managedasset.ManagedAssetsTest.Companion.container
import com.dalnotec.features.managedasset.ManagedAssetsTest.Companion.current
import com.dalnotec.features.managedasset.ManagedAssetsTest.Companion.seedRules
import com.dalnotec.features.managedasset.addassetsearch.AddAssetSearchFragment
import com.dalnotec.features.managedasset.assets.validationOn.WorkOrderAssetWithValidationStatusesFragment
import com.dalnotec.features.managedasset.explainreason.ExplainReasonFragment
import com.dalnotec.features.proposal.ProposalsTest.Companion.frames
import com.dalnotec.features.proposal.ProposalsTest.Companion.resetSingleClick
import com.dalnotec.presentation.ui.workorder.WorkOrderScreens
import com.dalnotec.presentation.ui.workorder.workorder_details.WorkOrderDetailsArrayAdapter
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.testing.AppSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 47: a work order's assets, opened as the asset row of the work order's details opens them
 * (the managed-asset flow in its container for that work order): one attached, one validated with
 * the reason its tag could not be scanned.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class WorkOrderAssetsTest {

    @Before
    fun seed() = seedRules()

    @After
    fun reseed() = Backend.reset()

    @Test
    fun workOrderWithoutAssetsGetsTheOnePickedFromItsStore() {
        val flow = openWorkOrderAssets(70005) // "Rooftop unit rattles at start-up", no asset yet
        AppSession.waitFor(15_000) { frames(); current(flow) is AddAssetSearchFragment && AppSession.findText(flow, "SN-RTU-5522") != null }

        var row: View = AppSession.findText(flow, "SN-RTU-5522")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.addAssetAction).performClick()

        AppSession.waitFor(15_000) { frames(); Backend.store.find("assets", 1002)!!.getAsJsonArray("WorkOrderIds").any { it.asInt == 70005 } }
        AppSession.waitFor(15_000) { frames(); current(flow) is WorkOrderAssetWithValidationStatusesFragment }
        HomeScreen.waitForText(flow, "SN-RTU-5522")
    }

    @Test
    fun workOrderThatHasItsAssetOffersNoSecondOne() {
        // A work order that is not a planned one holds a single asset: with one attached, no "Add".
        val flow = openAssetRow()
        AppSession.waitFor(15_000) { frames(); current(flow) is WorkOrderAssetWithValidationStatusesFragment }
        HomeScreen.waitForText(flow, "SN-LP-0931")
        val add = current(flow)!!.requireView().findViewById<View>(R.id.addAssetAction)
        assertFalse(add.isShown)
        assertTrue(Backend.store.find("assets", 1002)!!.getAsJsonArray("WorkOrderIds").none { it.asInt == 70003 })
    }

    @Test
    fun tagThatCannotBeScannedIsRecordedWithTheReasonGiven() {
        val flow = openAssetRow()
        AppSession.waitFor(15_000) { frames(); current(flow) is WorkOrderAssetWithValidationStatusesFragment }
        HomeScreen.waitForText(flow, "SN-LP-0931")
        var row: View = AppSession.findText(flow, "SN-LP-0931")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.validateAction).performClick()

        HomeScreen.clickText(flow, "Scfeatures scan bar code")
        AppSession.waitFor(15_000) { frames(); HomeScreen.find<BarcodeScannerFragment>(flow)?.view != null }
        HomeScreen.clickText(flow, "Unable") // the scanner's "unable to scan"
        AppSession.waitFor(15_000) { frames(); current(flow) is ExplainReasonFragment }
        HomeScreen.clickText(flow, "Tag damaged")
        HomeScreen.clickText(flow, "Exit")

        AppSession.waitFor(15_000) { frames(); Backend.store.find("assets", 1003)!!.string("UnableToScanReason") == "Tag damaged" }
        assertEquals(1, Backend.store.find("assets", 1003)!!.int("AssetValidationStatus")) // validated by hand
        AppSession.waitFor(15_000) { frames(); current(flow) is WorkOrderAssetWithValidationStatusesFragment }
    }

    /**
     * Work order 70003 ("Parking lot lights out", which holds the lighting panel) opened from Home's
     * work-order list, then its asset row in the details; the asset flow's container it starts.
     */
    private fun openAssetRow(): FragmentActivity {
        val activity = WorkOrderScreens.openDetails("Parking lot lights out", 70003)
        val list = activity.findViewById<ListView>(R.id.details_list)
        HomeScreen.waitFor { (list.adapter as? WorkOrderDetailsArrayAdapter)?.let { a -> (0 until a.count).any { a.getItemTypeName(it) == "AssetDetail" } } == true }
        val adapter = list.adapter as WorkOrderDetailsArrayAdapter
        val position = (0 until adapter.count).first { adapter.getItemTypeName(it) == "AssetDetail" }
        resetSingleClick()
        list.performItemClick(list.getChildAt(position - list.firstVisiblePosition), position, adapter.getItemId(position))
        return WorkOrderScreens.startedFlow(activity)
    }

    /** The flow a work order without an asset opens: its asset row takes no tap then, so the row's own call. */
    private fun openWorkOrderAssets(workOrderId: Int): FragmentActivity {
        val activity = AppSession.signIn()
        val params = NavigationEventParams.ManagedAssets(ManagedAssetType.WorkOrder(workOrderId))
        return container(FlowContainerActivity.newIntent(activity, params))
    }
}
