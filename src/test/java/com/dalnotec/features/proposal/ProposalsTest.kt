package com.dalnotec.features.proposal

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.string
import com.dalnotec.R
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.features.main.AppActivity
import com.dalnotec.features.proposal.details.ProposalDetailsFragment
import com.dalnotec.testing.AppSession
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 34 and 35: the proposal list from Home's tile, a quick action, and acting on a proposal's details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp") // a tall screen, so that the lists lay out all their rows
class ProposalsTest {

    @Before
    fun clickClock() = resetSingleClick()

    private fun openList(): AppActivity {
        val activity = AppSession.signIn()
        clickText(activity, "Proposals")
        AppSession.waitFor(20_000) { frames(); AppSession.findText(activity, "Rewire the parking lot light poles") != null }
        return activity
    }

    @Test
    fun homeTileShowsOpenAndOnHoldProposalsOfTheStandIn() {
        val activity = openList()

        assertNotNull(AppSession.findText(activity, "Add a condenser fan guard"))
        // The default filter shows open and on-hold proposals only: PR-81002 is approved.
        assertNull(AppSession.findText(activity, "Replace the restroom supply lines"))
    }

    @Test
    fun quickHoldFromTheListChangesTheStoredProposal() {
        val activity = openList()
        var row: View = AppSession.findText(activity, "Rewire the parking lot light poles")!!
        while (row.parent !is RecyclerView) row = row.parent as View

        row.findViewById<View>(R.id.btn_onhold)!!.performClick()
        AppSession.waitFor(20_000) { frames(); Backend.store.find("proposals", 81003)?.string("Status") == "On Hold" }
    }

    @Test
    fun detailsShowTheLinkedWorkOrderAndTakeTheHoldOff() {
        val activity = openList()
        clickText(activity, "Add a condenser fan guard")
        // The list in the proposals flow opens details in a container activity of their own.
        val container = Robolectric.buildActivity(FlowContainerActivity::class.java, started(activity)).setup().get()
        AppSession.waitFor(20_000) { frames(); details(container.supportFragmentManager)?.view?.findViewById<View>(R.id.btn_onhold)?.isEnabled == true }
        assertNotNull(AppSession.findText(container, "70001"))

        details(container.supportFragmentManager)!!.requireView().findViewById<View>(R.id.btn_onhold)!!.performClick()
        AppSession.waitFor(20_000) { frames(); Backend.store.find("proposals", 81004)?.string("Status") == "Open" }
    }

    private fun details(manager: FragmentManager): ProposalDetailsFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? ProposalDetailsFragment ?: details(it.childFragmentManager) }

    companion object {
        /**
         * The app drops a click within 300 ms of the last one it took, timed by static clock
         * readings; Robolectric starts each test's clock again, so the last test's readings go.
         */
        fun resetSingleClick() {
            for ((type, field) in listOf("com.dalnotec.uikit.extensions.ViewExtKt" to "lastSingleClickTime", "com.dalnotec.extensions.SingleClickKt" to "mLastClickTime")) {
                Class.forName(type).getDeclaredField(field).apply { isAccessible = true }.setLong(null, 0L)
            }
        }

        /** Lets the main looper's clock run on, so that frames are drawn (lists lay out their rows). */
        fun frames() {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        /** The next activity the app starts from [activity] (the location permission request aside). */
        fun started(activity: Activity): Intent {
            var intent: Intent? = null
            AppSession.waitFor(20_000) {
                frames()
                intent = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }
                intent != null
            }
            return intent!!
        }

        fun clickText(activity: Activity, text: String) = clickUp(AppSession.findText(activity, text) ?: error("No view shows '$text'"))

        /** Clicks [view], or its first clickable ancestor. */
        fun clickUp(view: View) {
            var target = view
            while (!target.isClickable && target.parent is View) target = target.parent as View
            target.performClick()
        }
    }
}
