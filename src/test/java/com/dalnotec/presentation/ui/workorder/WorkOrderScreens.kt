package com.dalnotec.presentation.ui.workorder

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.testing.AppSession
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection

/** The work-order screens as a user reaches them: Home's tile, then rows and tabs. */
object WorkOrderScreens {

    /** Signs in and opens Home's WORK_ORDERS tile; waits until the list shows [text]. */
    fun openList(text: String): FragmentActivity {
        val activity = AppSession.signIn()
        HomeScreen.openTile(activity, MenuType.WORK_ORDERS)
        waitForRow(activity, text)
        // The first row shows before the load's progress ends; a user taps on once it is gone.
        HomeScreen.waitFor(20_000) { org.robolectric.shadows.ShadowDialog.getShownDialogs().none { it.isShowing } }
        return activity
    }

    /** Waits until the list shows a row with [text], scrolling down to it: rows below the screen's end are laid out as the user scrolls. */
    fun waitForRow(activity: FragmentActivity, text: String) = HomeScreen.waitFor(20_000) {
        AppSession.findText(activity, text) != null ||
            false.also { activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.dalnotec.R.id.recycler_view)?.scrollBy(0, 200) }
    }

    /** The work-order list's adapter (every row it holds, laid out or not). */
    fun listAdapter(activity: FragmentActivity): com.dalnotec.presentation.adapters.workorders.WorkOrderListAdapter =
        activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.dalnotec.R.id.recycler_view).adapter as com.dalnotec.presentation.adapters.workorders.WorkOrderListAdapter

    /**
     * Pulls the list past its top or bottom edge: the refresh layout hands its listener the direction,
     * as it does when a user's pull ends.
     */
    fun pull(activity: FragmentActivity, direction: SwipyRefreshLayoutDirection) {
        val layout = activity.findViewById<SwipyRefreshLayout>(com.dalnotec.R.id.laySwipe)
        val listener = SwipyRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
        (listener as SwipyRefreshLayout.OnRefreshListener).onRefresh(direction)
    }

    /** Signs in, opens the list and the row that shows [rowText]; waits for the details title. */
    fun openDetails(rowText: String, id: Int): FragmentActivity {
        val activity = openList(rowText)
        HomeScreen.clickText(activity, rowText)
        AppSession.waitFor(20_000) { AppSession.findText(activity, "#$id") != null }
        return activity
    }

    /** The FlowContainerActivity the screen started, built as the system would start it. */
    fun startedFlow(activity: Activity): com.dalnotec.features.common.containerflow.FlowContainerActivity {
        lateinit var intent: android.content.Intent
        AppSession.waitFor(15_000) { org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity()?.also { intent = it } != null }
        org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        org.junit.Assert.assertEquals(com.dalnotec.features.common.containerflow.FlowContainerActivity::class.java.name, intent.component?.className)
        val flow = org.robolectric.Robolectric.buildActivity(com.dalnotec.features.common.containerflow.FlowContainerActivity::class.java, intent).setup().get()
        AppSession.waitFor { flow.supportFragmentManager.fragments.isNotEmpty() }
        return flow
    }
}
