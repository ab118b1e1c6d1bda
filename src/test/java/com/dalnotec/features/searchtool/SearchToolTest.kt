/*
 * Robolectric tests of the search tool opened from Home's SEARCH tile. Each test signs in through
 * AppSession, opens the tool with openSearch, chooses a search kind by radio button, types a query
 * and taps Done, then waits for the list, message, dialog or field error that follows. Expected
 * match counts are read from the Backend store, and the session is closed after every test.
 */
package com.dalnotec.features.searchtool

import android.view.MotionEvent
import android.view.View
import backend.Backend
import backend.int
import backend.string
import com.dalnotec.R
import com.dalnotec.databinding.FragmentSearcherToolBinding
import com.dalnotec.databinding.FragmentWoSimpleBinding
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.presentation.ui.workorder.workorder_list.SimpleWorkOrderListFragment
import com.dalnotec.testing.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.junit.After

/** Jobs 11 and 12: the search tool from Home's SEARCH tile, and the list of its matches. */
@RunWith(RobolectricTestRunner::class)
class SearchToolTest {

    @After
    fun close() = AppSession.close()

    private fun openSearch(): Pair<androidx.fragment.app.FragmentActivity, FragmentSearcherToolBinding> {
        val activity = AppSession.signIn()
        HomeScreen.openTile(activity, MenuType.SEARCH)
        // Binding before the fragment's view exists would fail in requireView, so this waits until
        // the current fragment is a SearcherToolFragment with a view.
        AppSession.waitFor { (AppSession.currentFragment(activity) as? SearcherToolFragment)?.view != null }
        // The binding wraps the fragment's own root view, so its fields are the screen's live
        // widgets.
        return activity to FragmentSearcherToolBinding.bind(AppSession.currentFragment(activity)!!.requireView())
    }

    @Test
    fun workOrderNumberWithSeveralMatchesOpensTheMatchList() {
        val (activity, search) = openSearch()
        AppSession.click(search.rbWorkorderNumber)
        search.etSearch.setText("WO-7000")
        AppSession.click(search.btnDone)

        // The 15-second wait covers the search's trip to the backend before the match list
        // replaces the tool.
        AppSession.waitFor(15_000) { (AppSession.currentFragment(activity) as? SimpleWorkOrderListFragment)?.view != null }
        val list = FragmentWoSimpleBinding.bind(AppSession.currentFragment(activity)!!.requireView())
        // The matches are the signed-in subsidiary's work orders whose number holds the text.
        val matches = Backend.store.all("workOrders").count { it.int("SubscriberId") == 101 && it.string("WorkOrderNumber").orEmpty().contains("WO-7000") }
        // The seed must hold several matches; with one or none this test would check a different
        // case.
        assertTrue(matches > 1)
        // The panel text is the string resource filled with the count and the query, e.g. 3 and
        // "WO-7000" when three work orders match.
        assertEquals(activity.getString(com.dalnotec.localization.R.string.work_order_search_results_matches, matches, "WO-7000"), list.countWoPanel.text.toString())
    }

    @Test
    fun purchaseNumberWithoutMatchSaysNothingWasFound() {
        val (activity, search) = openSearch()
        AppSession.click(search.rbPurchaseNumber)
        search.etSearch.setText("PO-00000")
        AppSession.click(search.btnDone)

        AppSession.waitFor(15_000) { AppSession.findText(activity, "Nothing found on server for your input") != null }
        // After the message, the tool stays the current screen.
        assertTrue(AppSession.currentFragment(activity) is SearcherToolFragment)
    }

    @Test
    fun trackingNumberWithoutMatchEndsTheProgress() {
        val (activity, search) = openSearch()
        AppSession.click(search.rbTrackingNumber)
        search.etSearch.setText("99999")
        AppSession.click(search.btnDone)

        // The answer is told in a dialog, and the search's progress dialog is gone.
        val searching = activity.getString(com.dalnotec.localization.R.string.Search_WO)
        // This re-reads the shown dialogs on each call and keeps only those still showing.
        val showing = { ShadowDialog.getShownDialogs().filter { it.isShowing } }
        // The wait ends once some dialog shows and none holds the Search_WO text: the answer is up
        // and the progress dialog is gone.
        HomeScreen.waitFor(15_000) { showing().isNotEmpty() && showing().none { searching in HomeScreen.texts(it.window!!.decorView) } }
    }

    @Test
    fun tapOnTheSearchFieldKeepsItsText() {
        val (_, search) = openSearch()
        search.etSearch.setText("99999")
        // A down followed by an up at the field's centre makes one tap; both events use time 0 and
        // no meta state.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { search.etSearch.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, search.etSearch.width / 2f, search.etSearch.height / 2f, 0)) }
        assertEquals("99999", search.etSearch.text.toString())
    }

    @Test
    fun emptyOrOneCharacterQueryIsRefusedOnTheScreen() {
        val (activity, search) = openSearch()
        // The screen is titled, and the older Java search screen's list, field and buttons are out of sight.
        assertEquals(activity.getString(com.dalnotec.localization.R.string.SEARCH), search.toolbar.title?.toString())
        for (id in intArrayOf(R.id.lv, R.id.input, R.id.search, R.id.cancel)) assertEquals(View.GONE, search.root.findViewById<View>(id).visibility)
        AppSession.click(search.rbWorkorderNumber)
        AppSession.click(search.btnDone)
        // With the field empty, Done sets an error on the field and no search starts.
        assertEquals("Empty field request", search.etSearch.error?.toString())

        search.etSearch.setText("W")
        AppSession.click(search.btnDone)
        // A single character gets the short-query error, which names the minimum of 2.
        assertEquals("Small request: 2", search.etSearch.error?.toString())
        assertNotNull(AppSession.currentFragment(activity) as? SearcherToolFragment)
    }
}
