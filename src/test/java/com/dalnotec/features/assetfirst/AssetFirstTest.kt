/*
 * Drives the asset-first work-order flow in a FlowContainerActivity against Backend. The user
 * picks an asset and then an issue, confirms the duplicates dialog when it shows, enters a
 * description, and submits from the review screen. The order is then found in Backend.store. Most
 * tests request the flow through the signed-in home's flowCoordinator and build the activity from
 * the intent started(home) returns; one starts from the work-order list through
 * CreateWorkOrderTest.createFromList. Tests that shape the data edit Backend.store before signing
 * in. step waits through HomeScreen.settle with a 20 s limit.
 */
package com.dalnotec.features.assetfirst

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.int
import backend.string
import com.dalnotec.R
import com.dalnotec.databinding.FragmentAssetFirstAddDescriptionBinding
import com.dalnotec.databinding.FragmentAssetFirstReviewWorkOrderBinding
import com.dalnotec.features.assetfirst.adddescription.AddDescriptionFragment
import com.dalnotec.features.assetfirst.assetdetails.AssetDetailsFragment
import com.dalnotec.features.assetfirst.reviewworkorder.ReviewWorkOrderFragment
import com.dalnotec.features.assetfirst.selectasset.SelectAssetFragment
import com.dalnotec.features.assetfirst.selectissue.SelectIssueFragment
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.proposal.ProposalsTest.Companion.clickText
import com.dalnotec.features.proposal.ProposalsTest.Companion.frames
import com.dalnotec.features.proposal.ProposalsTest.Companion.resetSingleClick
import com.dalnotec.features.proposal.ProposalsTest.Companion.started
import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderTest
import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams
import com.dalnotec.testing.AppSession
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.junit.After

/** Job 33: "asset first" creation as the work-order list's create button starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class AssetFirstTest {

    /**
     * Ends the AppSession after every test.
     */
    @After
    fun close() = AppSession.close()

    /**
     * Clears the single-click state before each test so earlier clicks do not affect this one.
     */
    @Before
    fun clickClock() = resetSingleClick()

    @Test
    fun assetIssueDuplicatesDescriptionAndReviewCreateTheWorkOrder() {
        val home = AppSession.signIn()
        // The flow is requested first; the activity built next reads it from the intent that
        // started(home) returns.
        home.flowCoordinator.goToAssetFirstActivityScreen(AssetFirstParams(null, 201, 101, "NW-0012"))
        val flow = Robolectric.buildActivity(FlowContainerActivity::class.java, started(home)).setup().get()
        // The fragment alone is not enough; the wait holds until the asset rows have loaded.
        step(flow) { HomeScreen.find(flow.supportFragmentManager, SelectAssetFragment::class.java) != null && AppSession.findText(flow, "Lighting panel") != null }
        // The water heater stands in another store.
        assertNull(AppSession.findText(flow, "Water heater"))
        // A row's store and tag ID follow its type, not over it.
        var row: View = AppSession.findText(flow, "Lighting panel")!!
        // Climbs from the text view to the RecyclerView's direct child, which is the row's root.
        while (row.parent !is RecyclerView) row = row.parent as View
        // The place view's top must be at or below the asset type's bottom, so the two do not
        // overlap.
        assertTrue(row.findViewById<View>(R.id.place).top >= row.findViewById<View>(R.id.asset_type).bottom)

        // The asset's issues: its problem codes.
        clickText(flow, "Lighting panel")
        // Waits for the issue list and one of this asset's problem codes.
        step(flow) { HomeScreen.find(flow.supportFragmentManager, SelectIssueFragment::class.java)?.view != null && AppSession.findText(flow, "PANEL TRIPPED") != null }
        // The asset's details, each section under its title; Back returns to its issues.
        AppSession.click(HomeScreen.find(flow.supportFragmentManager, SelectIssueFragment::class.java)!!.requireView().findViewById(R.id.viewAssetDetails))
        step(flow) { HomeScreen.find(flow.supportFragmentManager, AssetDetailsFragment::class.java)?.view != null && AppSession.findText(flow, "Warranty coverage view title") != null }
        assertNotNull(AppSession.findText(flow, "Cost and condition view title"))
        // Back is pressed on the activity; the wait below checks the details fragment is gone and
        // the issues show again.
        @Suppress("DEPRECATION") flow.onBackPressed()
        step(flow) { HomeScreen.find(flow.supportFragmentManager, AssetDetailsFragment::class.java) == null && AppSession.findText(flow, "PANEL TRIPPED") != null }
        // WO-70102 is open at the store for flickering lights: the duplicates check tells so first.
        clickText(flow, "FLICKERING")
        // The resolved button text is used both to detect the dialog and to tap it.
        val goOn = flow.getString(com.dalnotec.localization.R.string.asset_first__dialog_continue)
        step(flow) { AppSession.findText(flow, goOn) != null }
        // Its message names WO-70102's provider first, then the order's date.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        // The template is formatted with an empty date and trailing whitespace trimmed, and the
        // message must start with that text. The message text is passed as the assertion's label.
        assertTrue(message, message.startsWith(flow.getString(com.dalnotec.localization.R.string.asset_first__duplicate_dialog_message, "Bright Spark Electric", "").trimEnd()))
        clickText(flow, goOn)

        describeAndSubmit(flow, "Parking lot lights flicker after dusk")
        // The created order's Trade object must name the trade of the chosen issue.
        assertEquals("Electrical", created("Parking lot lights flicker after dusk")!!.getAsJsonObject("Trade")?.string("Trade"))
    }

    @Test
    fun duplicateWithNoScheduledDateIsStillToldOf() {
        // The open order for flickering lights has no scheduled date yet.
        Backend.store.all("workOrders").filter { it.getAsJsonObject("Problem")?.string("Code") == "FLICKERING" }
            .forEach { order -> Backend.store.update("workOrders", order.int("Id")!!, JsonObject().apply { add("ScheduleDate", JsonNull.INSTANCE) }) }
        val home = AppSession.signIn()
        home.flowCoordinator.goToAssetFirstActivityScreen(AssetFirstParams(null, 201, 101, "NW-0012"))
        val flow = Robolectric.buildActivity(FlowContainerActivity::class.java, started(home)).setup().get()
        step(flow) { AppSession.findText(flow, "Lighting panel") != null }
        clickText(flow, "Lighting panel")
        step(flow) { HomeScreen.find(flow.supportFragmentManager, SelectIssueFragment::class.java)?.view != null && AppSession.findText(flow, "FLICKERING") != null }

        clickText(flow, "FLICKERING")
        // The test passes once the dialog's continue button shows, even without a date.
        step(flow) { AppSession.findText(flow, flow.getString(com.dalnotec.localization.R.string.asset_first__dialog_continue)) != null }
    }

    @Test
    fun descriptionShowsTheAssetsTagIdUnderTheFlowsTitle() {
        // Asset 1003 gets a tag before sign-in, so the flow loads it.
        Backend.store.update("assets", 1003, JsonObject().apply { addProperty("Tag", "QR-LP-0931") })
        val home = AppSession.signIn()
        home.flowCoordinator.goToAssetFirstActivityScreen(AssetFirstParams(null, 201, 101, "NW-0012"))
        val flow = Robolectric.buildActivity(FlowContainerActivity::class.java, started(home)).setup().get()
        step(flow) { AppSession.findText(flow, "Lighting panel") != null }
        clickText(flow, "Lighting panel")
        step(flow) { HomeScreen.find(flow.supportFragmentManager, SelectIssueFragment::class.java)?.view != null && AppSession.findText(flow, "PANEL TRIPPED") != null }
        clickText(flow, "PANEL TRIPPED")

        // Waits until the description screen shows the new tag.
        step(flow) { HomeScreen.find(flow.supportFragmentManager, AddDescriptionFragment::class.java)?.view != null && AppSession.findText(flow, "QR-LP-0931") != null }
        val description = FragmentAssetFirstAddDescriptionBinding.bind(HomeScreen.find(flow.supportFragmentManager, AddDescriptionFragment::class.java)!!.requireView())
        // The tag line must equal the localized template filled with the tag.
        assertEquals(flow.getString(com.dalnotec.localization.R.string.asset_first__small_asset_details_view_tag_id, "QR-LP-0931"),
            description.assetDetails.findViewById<TextView>(R.id.tagId).text.toString())
        assertEquals(flow.getString(com.dalnotec.localization.R.string.asset_first__new_work_order_title), description.toolbar.title)
    }

    @Test
    fun createButtonStartsAssetFirstWhereTheUsersDashboardSetsIt() {
        // Lee Park's dashboard (setup 301) creates asset first; Riverside's water heater has an issue of its own.
        Backend.store.update("appSettings", { it.int("SetupId") == 301 }) { it.addProperty("AssetFirstWorkOrderCreation", true) }
        // Adds an issue for the water heater so that asset has a problem code to pick.
        Backend.store.insert("issueItems", JsonParser.parseString(
            """{"SubscriberId": 101, "SetupId": 301, "AreaId": 12, "AreaName": "Restroom", "ProblemType": "Water", "EquipmentType": "Water heater",
               "ProblemCode": "NO HOT WATER", "Trade": "Plumbing", "Category": "Repair", "Priority": "P2 - 24 hours", "Nte": 400}"""
        ).asJsonObject)
        // The flow starts from the work-order list with the given user and location, not from
        // flowCoordinator.
        val flow = CreateWorkOrderTest.createFromList("lpark", "Northwind Riverside")
        step(flow) { HomeScreen.find(flow.supportFragmentManager, SelectAssetFragment::class.java) != null && AppSession.findText(flow, "Water heater") != null }
        // An asset from another location must not be listed.
        assertNull(AppSession.findText(flow, "Lighting panel"))

        clickText(flow, "Water heater")
        step(flow) { HomeScreen.find(flow.supportFragmentManager, SelectIssueFragment::class.java)?.view != null && AppSession.findText(flow, "NO HOT WATER") != null }
        clickText(flow, "NO HOT WATER")
        describeAndSubmit(flow, "Restroom taps run cold")
        // The order is created for the location the list was opened at.
        assertEquals(202, created("Restroom taps run cold")!!.int("LocationId"))
    }

    /** The required description, then the review's submit; waits for the order in the stand-in. */
    private fun describeAndSubmit(flow: FlowContainerActivity, text: String) {
        // Done starts disabled and enables only after text is entered.
        step(flow) { HomeScreen.find(flow.supportFragmentManager, AddDescriptionFragment::class.java)?.view != null }
        val description = FragmentAssetFirstAddDescriptionBinding.bind(HomeScreen.find(flow.supportFragmentManager, AddDescriptionFragment::class.java)!!.requireView())
        assertFalse(description.buttonDone.isEnabled)
        description.textInput.setText(text)
        step(flow) { description.buttonDone.isEnabled }
        AppSession.click(description.buttonDone)

        step(flow) { HomeScreen.find(flow.supportFragmentManager, ReviewWorkOrderFragment::class.java)?.view != null }
        val review = FragmentAssetFirstReviewWorkOrderBinding.bind(HomeScreen.find(flow.supportFragmentManager, ReviewWorkOrderFragment::class.java)!!.requireView())
        // Submit is clicked only once enabled, after the review screen has loaded.
        step(flow) { review.submitWorkOrderAction.isEnabled }
        // Submit stands within the screen.
        assertTrue(IntArray(2).also { review.submitWorkOrderAction.getLocationInWindow(it) }[1] + review.submitWorkOrderAction.height <= flow.window.decorView.height)
        // The helper returns only when an order with this description exists in the store.
        AppSession.click(review.submitWorkOrderAction)
        step(flow) { created(text) != null }
    }

    /**
     * Each wait draws and polls the flow through HomeScreen.settle for up to 20 s.
     */
    private fun step(flow: FlowContainerActivity, condition: () -> Boolean) = HomeScreen.settle(flow, 20_000, condition)

    /**
     * Matches any order whose problem description contains text. orEmpty lets orders with no
     * Problem or description be skipped instead of throwing.
     */
    private fun created(text: String) = Backend.store.find("workOrders") { it.getAsJsonObject("Problem")?.string("Description").orEmpty().contains(text) }
}
