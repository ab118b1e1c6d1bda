package com.dalnotec.features.managedasset

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.camera.core.ImageAnalysis
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.int
import backend.string
import com.dalnotec.R
import com.dalnotec.commonfeatures.scan.barcode.BarcodeScannerFragment
import com.dalnotec.commonfeatures.scan.barcode.BarcodeScannerFragmentStartCameraImageAnalyzerClosure1x1x1
import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.managedasset.ManagedAssetsTest.Companion.container
import com.dalnotec.features.managedasset.ManagedAssetsTest.Companion.current
import com.dalnotec.features.managedasset.ManagedAssetsTest.Companion.seedRules
import com.dalnotec.features.managedasset.addassetsearch.AddAssetSearchFragment
import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment
import com.dalnotec.features.managedasset.assets.validationOff.WorkOrderAssetFragment
import com.dalnotec.features.managedasset.assets.validationOn.WorkOrderAssetWithValidationStatusesFragment
import com.dalnotec.features.managedasset.explainreason.ExplainReasonFragment
import com.dalnotec.features.managedasset.validation.main.ValidationFragment
import com.dalnotec.features.managedasset.validation.search.ValidationSearchAssetsFragment
import com.dalnotec.features.managedasset.view.AssetShortDetails
import com.dalnotec.features.proposal.ProposalsTest.Companion.frames
import com.dalnotec.features.proposal.ProposalsTest.Companion.resetSingleClick
import com.dalnotec.presentation.ui.workorder.WorkOrderScreens
import com.dalnotec.presentation.ui.workorder.workorder_details.WorkOrderDetailsArrayAdapter
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.testing.AppSession
import com.dalnotec.uikit.view.SearchToolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
    fun reseed() {
        AppSession.close() // the test's own requests end before the store is put back
        Backend.reset()
    }

    @Test
    fun workOrderWithoutAssetsGetsTheOnePickedFromItsStore() {
        val flow = openWorkOrderAssets(70005) // "Rooftop unit rattles at start-up", no asset yet
        AppSession.waitFor(15_000) { frames(); current(flow) is AddAssetSearchFragment && AppSession.findText(flow, "SN-RTU-5522") != null }

        var row: View = AppSession.findText(flow, "SN-RTU-5522")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        assertEquals(flow.getString(com.dalnotec.localization.R.string.Serial), row.findViewById<TextView>(R.id.serialLabelTitle).text.toString())
        AppSession.click(row.findViewById<View>(R.id.addAssetAction))

        AppSession.waitFor(15_000) { frames(); Backend.store.find("assets", 1002)!!.getAsJsonArray("WorkOrderIds").any { it.asInt == 70005 } }
        AppSession.waitFor(15_000) { frames(); current(flow) is WorkOrderAssetWithValidationStatusesFragment }
        HomeScreen.waitForText(flow, "SN-RTU-5522")
    }

    /** The work order's short details head its assets (here without validation): its number, its store and its caller, each a line that shows. */
    @Test
    fun assetsAreHeadedByTheWorkOrdersShortDetails() {
        Backend.store.update("validationRules", { it.int("SubscriberId") == 101 }) { it.addProperty("ValidationType", 0) }
        Backend.store.update("workOrders", { it.int("Id") == 70003 }) { it.addProperty("Caller", "Dana Whitfield") }
        val flow = openAssetRow()
        AppSession.waitFor(15_000) { frames(); current(flow) is WorkOrderAssetFragment }
        val header = current(flow)!!.requireView().findViewById<AssetShortDetails>(R.id.workOrderShortDetails).binding
        val lines = listOf(header.workOrderNumberLabel, header.locationLabel.findViewById<TextView>(com.dalnotec.uikit.R.id.valueText), header.contactLabel.findViewById<TextView>(com.dalnotec.uikit.R.id.valueText))
        HomeScreen.waitFor { frames(); lines.all { it.text.isNotEmpty() } }

        assertEquals(listOf("Work order: 70003", "Location ID format: NW-0012, Northwind Downtown", "Dana Whitfield"), lines.map { it.text.toString() })
        for (line in lines) assertTrue("${line.text}: ${line.width}x${line.height}", line.isShown && line.width > 0 && line.height > 0)
    }

    /**
     * The asset row of a work order given an asset here (70102, the stockroom rooftop unit): no
     * request fails on the way (no error dialog), its asset is counted on the not-validated tab, and
     * a work order that is not a planned one holds a single asset: with one attached, no "Add".
     */
    @Test
    fun workOrderThatHasItsAssetOffersNoSecondOne() {
        Backend.store.update("assets", { it.int("Id") == 1002 }) { it.getAsJsonArray("WorkOrderIds").add(70102) }
        val flow = openAssetRow("Stockroom light flickers", 70102)
        AppSession.waitFor(15_000) { frames(); current(flow) is WorkOrderAssetWithValidationStatusesFragment }
        HomeScreen.waitForText(flow, "SN-RTU-5522")
        HomeScreen.waitForText(flow, "Not validated, 1")
        assertNotNull(AppSession.findText(flow, "Validated, 0"))
        val screen = current(flow) as WorkOrderAssetWithValidationStatusesFragment
        AppSession.waitFor(15_000) { frames(); screen.viewModel.stateValue.assetTabsUi.none { it.isInitialLoading } }
        assertNull(AppSession.findText(flow, "Something went wrong"))
        assertFalse(screen.requireView().findViewById<View>(R.id.addAssetAction).isShown)
        assertEquals(1, Backend.store.all("assets").count { asset -> asset.getAsJsonArray("WorkOrderIds").any { it.asInt == 70102 } })
    }

    /**
     * A row's Validate is offered on a PM work order's asset not yet validated, to a user with Asset
     * Inventory 2.0 and PM-only multiple-asset validation; with more than one such asset it opens the
     * scan choices (with one, it validates without a scan): the lighting panel's order made a PM one
     * that holds the stockroom unit too.
     */
    @Test
    fun tagThatCannotBeScannedIsRecordedWithTheReasonGiven() {
        val flow = lightingPanelScanner()
        HomeScreen.clickText(flow, "Unable") // the scanner's "unable to scan"
        AppSession.waitFor(15_000) { frames(); current(flow) is ExplainReasonFragment }
        HomeScreen.waitForText(flow, "Explain why validation failed")
        HomeScreen.clickText(flow, "Tag damaged")
        HomeScreen.clickText(flow, "Exit")

        AppSession.waitFor(15_000) { frames(); Backend.store.find("assets", 1003)!!.string("UnableToScanReason") == "Tag damaged" }
        assertEquals(1, Backend.store.find("assets", 1003)!!.int("AssetValidationStatus")) // validated by hand
        AppSession.waitFor(15_000) { frames(); current(flow) is WorkOrderAssetWithValidationStatusesFragment }
    }

    /** The lighting panel's own tag scanned from its row's Validate validates it: the scan is recorded. */
    @Test
    fun scanningTheAssetsOwnTagValidatesIt() {
        Backend.store.update("assets", { it.int("Id") == 1003 }) { it.addProperty("AssetTag", "QR-LP-0931"); it.addProperty("Tag", "QR-LP-0931") }
        val flow = lightingPanelScanner()
        scanned(flow, "QR-LP-0931")
        AppSession.waitFor(15_000) { frames(); Backend.store.all("assetScans").any { it.int("AssetID") == 1003 && it.string("AssetTagStatus") == "Validated" } }
        assertNull(AppSession.findText(flow, "Asset validation different assets description"))
    }

    /**
     * A tag is looked up among the assets of the work order's trade: the HVAC unit's tag, scanned to
     * validate the electrical order's lighting panel, finds no asset and records nothing.
     */
    @Test
    fun tagOfAnAssetOfAnotherTradeIsNotFound() {
        val flow = lightingPanelScanner()
        scanned(flow, "QR-RTU-0002")
        HomeScreen.waitForText(flow, "Asset can not find asset")
        assertEquals(0, Backend.store.all("assetScans").size)
    }

    /** A work order of a subscriber that validates no asset lists its assets, without validation statuses. */
    @Test
    fun workOrderWithoutValidationListsItsAssets() {
        Backend.store.update("validationRules", { it.int("SubscriberId") == 101 }) { it.addProperty("ValidationType", 0) }
        val flow = openAssetRow()
        AppSession.waitFor(15_000) { frames(); current(flow) is WorkOrderAssetFragment }
        HomeScreen.waitForText(flow, "SN-LP-0931")
    }

    /** An asset record whose load failed (its asset not found) loads on Retry once the asset is there: the error gives way to its rows. */
    @Test
    fun recordThatFailedToLoadShowsItsRowsOnRetry() {
        Backend.store.update("validationRules", { it.int("SubscriberId") == 101 }) { it.addProperty("ValidationType", 0) }
        val flow = openAssetRow()
        AppSession.waitFor(15_000) { frames(); current(flow) is WorkOrderAssetFragment }
        HomeScreen.waitForText(flow, "SN-LP-0931")
        Backend.store.update("assets", { it.int("Id") == 1003 }) { it.addProperty("Id", 91003) }
        HomeScreen.clickText(flow, "SN-LP-0931")
        val view = { id: Int -> current(flow)?.view?.findViewById<View>(id) }
        AppSession.waitFor(15_000) { frames(); current(flow) is AssetRecordDetailsFragment && view(R.id.errorStatusView)?.isShown == true }

        Backend.store.update("assets", { it.int("Id") == 91003 }) { it.addProperty("Id", 1003) }
        AppSession.click(view(com.dalnotec.uikit.R.id.statusRetryAction)!!)
        AppSession.waitFor(15_000) { frames(); view(R.id.errorStatusView)?.isShown == false && view(R.id.assetItems)?.isShown == true }
        HomeScreen.waitForText(flow, "SN-LP-0931")
    }

    /**
     * A PM order's asset validated from its record (without Asset Inventory 2.0): the validation
     * screen shows the asset and its scan action within the screen; with the reason its tag can't be
     * scanned, its search offers "unable to validate", whose reasons are listed by their text.
     */
    @Test
    fun assetThatCannotBeValidatedIsOfferedTheReasonsByTheirText() {
        Backend.store.update("memberships", { it.int("UserId") == 5001 && it.int("SubscriberId") == 101 }) { it.getAsJsonArray("Features").add("SCMobileValidateMultipleAssetPMOnly") }
        Backend.store.update("workOrders", { it.int("Id") == 70003 }) { it.getAsJsonObject("Problem").addProperty("Source", "PM") }
        val flow = openAssetRow()
        AppSession.waitFor(15_000) { frames(); current(flow) is WorkOrderAssetWithValidationStatusesFragment }
        HomeScreen.clickText(flow, "SN-LP-0931")
        val view = { id: Int -> current(flow)?.view?.findViewById<View>(id) }
        AppSession.waitFor(15_000) { frames(); current(flow) is AssetRecordDetailsFragment && view(R.id.startAssetValidationAction)?.isShown == true }
        AppSession.click(view(R.id.startAssetValidationAction)!!)
        AppSession.waitFor(15_000) { frames(); current(flow) is ValidationFragment && view(R.id.scanAction)?.isShown == true }
        HomeScreen.waitForText(flow, "SN-LP-0931")
        val scan = view(R.id.scanAction)!!
        assertTrue(IntArray(2).also { scan.getLocationInWindow(it) }[1] + scan.height <= flow.window.decorView.height)
        assertTrue(view(R.id.serialNumberLabel)!!.findViewById<View>(com.dalnotec.uikit.R.id.valueText).width > 0) // the serial's value beside its label

        AppSession.click(view(R.id.reasonLabel)!!)
        HomeScreen.clickText(flow, "Tag damaged")
        AppSession.click(view(R.id.applyAction)!!)
        AppSession.waitFor(15_000) { frames(); current(flow) is ValidationFragment && view(R.id.searchByAction)?.isShown == true }
        AppSession.click(view(R.id.searchByAction)!!)
        AppSession.waitFor(15_000) { frames(); current(flow) is ValidationSearchAssetsFragment }
        (view(R.id.toolbar) as SearchToolbar).updateQuery("Lighting")
        AppSession.waitFor(15_000) { frames(); view(R.id.itemValidationAssetUnableToScanAction)?.isShown == true }
        AppSession.click(view(R.id.itemValidationAssetUnableToScanAction)!!)
        HomeScreen.waitForText(flow, "Asset no longer on site")
        assertNotNull(AppSession.findText(flow, "Asset replaced by another"))
    }

    /**
     * The scanner, opened from the lighting panel's Validate on its order (70003) as a user who is
     * offered it: with Asset Inventory 2.0 and PM-only multiple-asset validation, the order made a PM
     * one that holds the stockroom unit too (with one asset Validate validates without the scan choices).
     */
    private fun lightingPanelScanner(): FragmentActivity {
        Backend.store.update("memberships", { it.int("UserId") == 5001 && it.int("SubscriberId") == 101 }) { it.getAsJsonArray("Features").run { add("AssetInventory2_0"); add("SCMobileValidateMultipleAssetPMOnly") } }
        Backend.store.update("workOrders", { it.int("Id") == 70003 }) { it.getAsJsonObject("Problem").addProperty("Source", "PM") }
        Backend.store.update("assets", { it.int("Id") == 1002 }) { it.getAsJsonArray("WorkOrderIds").add(70003) }
        val flow = openAssetRow()
        AppSession.waitFor(15_000) { frames(); current(flow) is WorkOrderAssetWithValidationStatusesFragment }
        HomeScreen.waitForText(flow, "SN-LP-0931")
        var row: View = AppSession.findText(flow, "SN-LP-0931")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        AppSession.waitFor(15_000) { frames(); row.findViewById<View>(R.id.validateAction).isShown }
        AppSession.click(row.findViewById<View>(R.id.validateAction))

        HomeScreen.clickText(flow, "Scfeatures scan bar code")
        AppSession.waitFor(15_000) { frames(); HomeScreen.find<BarcodeScannerFragment>(flow)?.view != null }
        return flow
    }

    /** The tag handed back as the scanner's analyzer hands it on when the camera reads a code. */
    private fun scanned(flow: FragmentActivity, tag: String) =
        BarcodeScannerFragmentStartCameraImageAnalyzerClosure1x1x1(ImageAnalysis.Builder().build(), HomeScreen.find(flow)!!).invoke(tag)

    /**
     * A work order (by default 70003, "Parking lot lights out", which holds the lighting panel) opened
     * from Home's work-order list, then its asset row in the details (a list row's item click); the
     * asset flow's container it starts.
     */
    private fun openAssetRow(title: String = "Parking lot lights out", workOrderId: Int = 70003): FragmentActivity {
        val activity = WorkOrderScreens.openDetails(title, workOrderId)
        // The Details tab's list comes after the details' title.
        HomeScreen.waitFor { (activity.findViewById<ListView>(R.id.details_list)?.adapter as? WorkOrderDetailsArrayAdapter)?.let { a -> (0 until a.count).any { a.getItemTypeName(it) == "AssetDetail" } } == true }
        val list = activity.findViewById<ListView>(R.id.details_list)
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
