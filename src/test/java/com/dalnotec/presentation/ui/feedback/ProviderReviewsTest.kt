package com.dalnotec.presentation.ui.feedback

import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.int
import backend.string
import com.dalnotec.R
import com.dalnotec.databinding.FragmentFeedbackEditBinding
import com.dalnotec.databinding.FragmentFeedbackProviderBinding
import com.dalnotec.presentation.ui.feedback.browser.FeedbackBrowserFragment
import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabFragment
import com.dalnotec.scui.databinding.ScuiFragmentTabBinding
import com.dalnotec.features.home.HomeFragment
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.testing.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.After

/** Job 51: provider reviews at a store from Home's REVIEWS tile: providers listed, reviews read, a review written. */
@RunWith(RobolectricTestRunner::class)
class ProviderReviewsTest {

    @After
    fun close() = AppSession.close()

    private fun openProvider(): Pair<FragmentActivity, FragmentFeedbackProviderBinding> {
        Backend.start()
        Backend.reset()
        val activity = AppSession.signIn()
        HomeScreen.openTile(activity, MenuType.FEEDBACK)
        HomeScreen.clickText(activity, "Northwind Downtown")
        // The store's completed order and its providers, each not yet reviewed by the user, offer a review.
        for (row in listOf("Checkout lane outlet has no power", "Cool Air Mechanical")) assertEquals("Leave review", leaveReview(activity, row))
        // The providers that worked at the store; one opened shows its rating and its reviews.
        HomeScreen.clickText(activity, "Cool Air Mechanical")
        HomeScreen.waitForText(activity, "2 Reviews")
        HomeScreen.waitForText(activity, "Provider review")
        HomeScreen.waitForText(activity, "Provider rating")
        return activity to FragmentFeedbackProviderBinding.bind(HomeScreen.find<FeedbackProviderFragment>(activity)!!.requireView())
    }

    /** The "leave a review" label of the list row that shows [text]. */
    private fun leaveReview(activity: FragmentActivity, text: String): String {
        HomeScreen.waitForText(activity, text)
        var row: View = AppSession.findText(activity, text)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        return row.findViewById<TextView>(R.id.tvLeaveFeedback).text.toString()
    }

    private fun edit(activity: FragmentActivity, provider: FragmentFeedbackProviderBinding): FragmentFeedbackEditBinding {
        HomeScreen.waitFor { provider.btnWriteEditReview.isShown }
        AppSession.click(provider.btnWriteEditReview)
        HomeScreen.waitFor { HomeScreen.find<FeedbackProviderEditFragment>(activity)?.view != null }
        return FragmentFeedbackEditBinding.bind(HomeScreen.find<FeedbackProviderEditFragment>(activity)!!.requireView())
    }

    @Test
    fun reviewIsWrittenForAProviderOfTheStore() {
        val (activity, provider) = openProvider()
        val form = edit(activity, provider)
        assertEquals("Rate scale title", form.tvTitle.text.toString())
        form.ratingBar.rating = 5f
        form.etComment.setText("Fixed on the first visit.")
        AppSession.click(form.btnDone)

        HomeScreen.waitFor(15_000) { Backend.store.find("reviews") { it.int("UserId") == 5001 } != null }
        val review = Backend.store.find("reviews") { it.int("UserId") == 5001 }!!
        assertEquals(5, review.int("StarScore"))
        assertEquals("Fixed on the first visit.", review.string("Comment"))
        assertEquals(401, review.int("ProviderId"))
    }

    /** A review without a work order opens with its comment; Back closes it, then steps from the provider to the store's providers. */
    @Test
    fun providerReviewShowsItsCommentAndBackStepsOut() {
        val (activity, _) = openProvider()
        HomeScreen.clickText(activity, "Provider review")
        HomeScreen.waitForText(activity, "Quick response, unit cooling again.")

        pressBack(activity)
        HomeScreen.waitFor { HomeScreen.find<FeedbackBrowserFragment>(activity) == null && HomeScreen.find<FeedbackProviderFragment>(activity)?.isVisible == true }
        pressBack(activity)
        HomeScreen.waitFor { HomeScreen.find<FeedbackProviderFragment>(activity) == null }
        HomeScreen.waitForText(activity, "Cool Air Mechanical")
        assertFalse(AppSession.currentFragment(activity) is HomeFragment)
    }

    /** The device's Back key, as the system sends it to the activity. */
    private fun pressBack(activity: FragmentActivity) =
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }

    /** A store whose completed orders all have their review: the work-order list says none is there. */
    @Test
    fun storeWithEveryOrderReviewedListsNoWorkOrder() {
        Backend.start()
        Backend.reset()
        Backend.store.insert("reviews", Backend.store.find("reviews", 1)!!.apply { addProperty("TrackingNumber", 70006) })
        val activity = AppSession.signIn()
        HomeScreen.openTile(activity, MenuType.FEEDBACK)
        HomeScreen.clickText(activity, "Northwind Downtown")
        HomeScreen.waitForText(activity, "No work order is available")
    }

    /** Searching the providers by name highlights the typed part, also in a name with a letter ("İ") that lowercases to two. */
    @Test
    fun searchHighlightsTheTypedPartOfAProviderName() {
        Backend.start()
        Backend.reset()
        Backend.store.update("providers", { it.int("Id") == 401 }) { it.addProperty("Name", "İzmir Cool Air") }
        val activity = AppSession.signIn()
        HomeScreen.openTile(activity, MenuType.FEEDBACK)
        HomeScreen.clickText(activity, "Northwind Downtown")
        HomeScreen.waitForText(activity, "İzmir Cool Air")
        val toolbar = ScuiFragmentTabBinding.bind(HomeScreen.find<FeedbackTabFragment>(activity)!!.requireView()).toolbar
        (toolbar.menu.findItem(R.id.action_search).actionView as SearchView).setQuery("air", false)
        val name = { (AppSession.findText(activity, "İzmir Cool Air") as TextView).text }
        HomeScreen.waitFor { name() is Spanned }
        val text = name() as Spanned
        val span = text.getSpans(0, text.length, BackgroundColorSpan::class.java).single()
        assertEquals("Air", text.substring(text.getSpanStart(span), text.getSpanEnd(span)))
    }

    @Test
    fun lowRatingNeedsAComment() {
        val (activity, provider) = openProvider()
        val form = edit(activity, provider)
        form.ratingBar.rating = 2f
        form.etComment.setText("")
        assertFalse(form.btnDone.isEnabled)
    }
}
