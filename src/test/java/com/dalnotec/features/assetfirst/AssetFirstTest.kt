package com.dalnotec.features.assetfirst

import com.dalnotec.features.assetfirst.selectasset.SelectAssetFragment
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.features.proposal.ProposalsTest.Companion.frames
import com.dalnotec.features.proposal.ProposalsTest.Companion.resetSingleClick
import com.dalnotec.features.proposal.ProposalsTest.Companion.started
import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams
import com.dalnotec.testing.AppSession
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
    fun selectAssetListsTheAssetsOfTheStore() {
        val home = AppSession.signIn()
        home.flowCoordinator.goToAssetFirstActivityScreen(AssetFirstParams(null, 201, 101, "NW-0012"))
        val flow = Robolectric.buildActivity(FlowContainerActivity::class.java, started(home)).setup().get()
        AppSession.waitFor(20_000) {
            frames()
            flow.supportFragmentManager.fragments.any { f -> f is SelectAssetFragment || f.childFragmentManager.fragments.any { it is SelectAssetFragment } } &&
                AppSession.findText(flow, "Lighting panel") != null
        }
        // The water heater stands in another store.
        assertNull(AppSession.findText(flow, "Water heater"))
    }
}
