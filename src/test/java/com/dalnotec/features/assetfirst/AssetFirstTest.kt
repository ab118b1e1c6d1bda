package com.dalnotec.features.assetfirst

import backend.Backend
import backend.string
import com.dalnotec.databinding.FragmentAssetFirstAddDescriptionBinding
import com.dalnotec.databinding.FragmentAssetFirstReviewWorkOrderBinding
import com.dalnotec.features.assetfirst.adddescription.AddDescriptionFragment
import com.dalnotec.features.assetfirst.reviewworkorder.ReviewWorkOrderFragment
import com.dalnotec.features.assetfirst.selectasset.SelectAssetFragment
import com.dalnotec.features.assetfirst.selectissue.SelectIssueFragment
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.proposal.ProposalsTest.Companion.clickText
import com.dalnotec.features.proposal.ProposalsTest.Companion.frames
import com.dalnotec.features.proposal.ProposalsTest.Companion.resetSingleClick
import com.dalnotec.features.proposal.ProposalsTest.Companion.started
import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams
import com.dalnotec.testing.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 33: "asset first" creation as the work-order list's create button starts it for store NW-0012. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class AssetFirstTest {

    @Before
    fun clickClock() = resetSingleClick()

    @Test
    fun assetIssueDuplicatesDescriptionAndReviewCreateTheWorkOrder() {
        val home = AppSession.signIn()
        home.flowCoordinator.goToAssetFirstActivityScreen(AssetFirstParams(null, 201, 101, "NW-0012"))
        val flow = Robolectric.buildActivity(FlowContainerActivity::class.java, started(home)).setup().get()
        step(flow) { HomeScreen.find(flow.supportFragmentManager, SelectAssetFragment::class.java) != null && AppSession.findText(flow, "Lighting panel") != null }
        // The water heater stands in another store.
        assertNull(AppSession.findText(flow, "Water heater"))

        // The asset's issues: its problem codes.
        clickText(flow, "Lighting panel")
        step(flow) { HomeScreen.find(flow.supportFragmentManager, SelectIssueFragment::class.java)?.view != null && AppSession.findText(flow, "PANEL TRIPPED") != null }
        // WO-70102 is open at the store for flickering lights: the duplicates check tells so first.
        resetSingleClick()
        clickText(flow, "FLICKERING")
        val goOn = flow.getString(com.dalnotec.localization.R.string.asset_first__dialog_continue)
        step(flow) { AppSession.findText(flow, goOn) != null }
        clickText(flow, goOn)

        step(flow) { HomeScreen.find(flow.supportFragmentManager, AddDescriptionFragment::class.java)?.view != null }
        val description = FragmentAssetFirstAddDescriptionBinding.bind(HomeScreen.find(flow.supportFragmentManager, AddDescriptionFragment::class.java)!!.requireView())
        // The description is required.
        assertFalse(description.buttonDone.isEnabled)
        description.textInput.setText("Parking lot lights flicker after dusk")
        step(flow) { description.buttonDone.isEnabled }
        resetSingleClick()
        description.buttonDone.performClick()

        step(flow) { HomeScreen.find(flow.supportFragmentManager, ReviewWorkOrderFragment::class.java)?.view != null }
        val review = FragmentAssetFirstReviewWorkOrderBinding.bind(HomeScreen.find(flow.supportFragmentManager, ReviewWorkOrderFragment::class.java)!!.requireView())
        step(flow) { review.submitWorkOrderAction.isEnabled }
        resetSingleClick()
        review.submitWorkOrderAction.performClick()
        step(flow) { created() != null }
        assertEquals("Electrical", created()!!.getAsJsonObject("Trade")?.string("Trade"))
    }

    private fun step(flow: FlowContainerActivity, condition: () -> Boolean) = AppSession.waitFor(20_000) { frames(); condition() }

    private fun created() = Backend.store.find("workOrders") { it.getAsJsonObject("Problem")?.string("Description").orEmpty().contains("Parking lot lights flicker after dusk") }
}
