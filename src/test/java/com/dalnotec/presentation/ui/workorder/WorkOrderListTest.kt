package com.dalnotec.presentation.ui.workorder

import android.view.View
import android.widget.TextView
import com.dalnotec.R
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.testing.AppSession
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import backend.Backend
import backend.int
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 13, 14, 15 and 16: the work-order list from Home's tile, its pages, date window and filters, one store's orders and proposals, one order's details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp") // a tall screen: every row of the short seeded lists is laid out
class WorkOrderListTest {

    @Before
    fun seed() {
        Backend.start()
    }

    private val added = mutableListOf<Int>()

    /** The orders a test added leave the store with it, so the next test's list is the seeded one. */
    @After
    fun dropAddedOrders() {
        AppSession.close() // the test's own requests end before its orders leave the store
        Backend.store.remove("workOrders") { it.int("Id") in added }
    }

    /** Stores a copy of the completed WO-70002 (another store's order), changed by [change]. */
    private fun addOrder(change: JsonObject.() -> Unit): Int =
        Backend.store.insert("workOrders", Backend.store.find("workOrders", 70002)!!.apply(change)).int("Id")!!.also { added += it }

    private fun stamp(time: LocalDateTime) = time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))

    @Test
    fun filterByStatusNarrowsTheList() {
        val activity = WorkOrderScreens.openList("Air conditioning not cooling")
        AppSession.click(activity.findViewById(R.id.btnFilter))
        AppSession.waitFor(15_000) { activity.window.decorView.findViewById<View>(R.id.tv_status)?.isShown == true }
        // A year of history is picked in months: the month slider is offered, the day stepper is not.
        assertTrue(activity.window.decorView.findViewById<View>(R.id.monthCountSeekbar).isShown)
        assertFalse(activity.window.decorView.findViewById<View>(R.id.minusDayAction).isShown)
        AppSession.click(activity.window.decorView.findViewById(R.id.tv_status))

        // Every status starts selected: clear them all, keep IN PROGRESS only.
        AppSession.waitFor { WorkOrderDetailsTest.dialogView(R.id.chk_toggle) != null }
        AppSession.click(WorkOrderDetailsTest.dialogView(R.id.chk_toggle)!!)
        HomeScreen.clickText(activity, "IN PROGRESS")
        AppSession.click(WorkOrderDetailsTest.dialogView(R.id.btn_apply)!!)
        AppSession.waitFor { activity.window.decorView.findViewById<View>(R.id.btnApply)?.isShown == true }
        AppSession.click(activity.window.decorView.findViewById(R.id.btnApply))

        AppSession.waitFor(20_000) { AppSession.findText(activity, "Parking lot lights out") != null }
        assertNull(HomeScreen.texts(activity.window.decorView).toString(), AppSession.findText(activity, "Air conditioning not cooling"))

        // The filter is the user's saved one: reset it, so the next list shows every order again.
        AppSession.click(activity.findViewById(R.id.btnFilter))
        AppSession.waitFor(15_000) { activity.window.decorView.findViewById<View>(R.id.btnReset)?.isShown == true }
        AppSession.click(activity.window.decorView.findViewById(R.id.btnReset))
        AppSession.waitFor { activity.window.decorView.findViewById<View>(R.id.btnApply)?.handler != null }
        AppSession.click(activity.window.decorView.findViewById(R.id.btnApply))
        WorkOrderScreens.waitForRow(activity, "Air conditioning not cooling")
    }

    @Test
    fun resetClearsTheWeatherFilter() {
        val activity = WorkOrderScreens.openList("Air conditioning not cooling")
        val decor = activity.window.decorView
        AppSession.click(activity.findViewById(R.id.btnFilter))
        AppSession.waitFor(15_000) { decor.findViewById<View>(R.id.tv_weather)?.isShown == true }
        AppSession.click(decor.findViewById(R.id.tv_weather))
        AppSession.waitFor(15_000) { WorkOrderDetailsTest.dialogView(R.id.chk_toggle) != null }
        AppSession.click(WorkOrderDetailsTest.dialogView(R.id.chk_toggle)!!)
        HomeScreen.clickText(activity, "Hurricane")
        AppSession.click(WorkOrderDetailsTest.dialogView(R.id.btn_apply)!!)
        AppSession.waitFor { decor.findViewById<View>(R.id.btnApply)?.isShown == true }
        AppSession.click(decor.findViewById(R.id.btnApply))
        AppSession.waitFor(20_000) { WorkOrderScreens.listAdapter(activity).data.isEmpty() } // no seeded order had weather

        AppSession.click(activity.findViewById(R.id.btnFilter))
        AppSession.waitFor(15_000) { decor.findViewById<View>(R.id.btnReset)?.isShown == true }
        AppSession.click(decor.findViewById(R.id.btnReset))
        AppSession.waitFor { decor.findViewById<View>(R.id.btnApply)?.handler != null }
        AppSession.click(decor.findViewById(R.id.btnApply))
        WorkOrderScreens.waitForRow(activity, "Air conditioning not cooling")
    }

    @Test
    fun dayStepperStepsAShortHistory() {
        // A setup that keeps ten days of history: the filter offers the day stepper.
        val setup: (JsonObject) -> Boolean = { it.int("SetupId") == 301 }
        Backend.store.update("appSettings", setup) { it.addProperty("DaysOfHistoryToDisplay", 10) }
        try {
            val activity = AppSession.signIn()
            HomeScreen.openTile(activity, MenuType.WORK_ORDERS)
            AppSession.waitFor(15_000) { activity.findViewById<View>(R.id.btnFilter)?.isShown == true }
            AppSession.click(activity.findViewById(R.id.btnFilter))
            val decor = activity.window.decorView
            AppSession.waitFor(15_000) { decor.findViewById<View>(R.id.minusDayAction)?.isShown == true }
            val days = decor.findViewById<TextView>(R.id.daysCountEdit)
            assertEquals("10", days.text.toString())
            AppSession.click(decor.findViewById(R.id.minusDayAction))
            AppSession.click(decor.findViewById(R.id.minusDayAction))
            AppSession.click(decor.findViewById(R.id.plusDayAction))
            assertEquals("9", days.text.toString())
        } finally {
            Backend.store.update("appSettings", setup) { it.addProperty("DaysOfHistoryToDisplay", 365) }
        }
    }

    @Test
    fun pullingFromTheBottomLoadsTheNextPage() {
        // One store with more orders than a page of 50: the oldest come on the second page.
        val first = LocalDateTime.now(ZoneOffset.UTC).minusDays(21)
        repeat(55) { i ->
            addOrder {
                addProperty("CallDate", stamp(first.minusMinutes(i.toLong())))
                addProperty("ScheduleDate", stamp(first.minusMinutes(i.toLong())))
                getAsJsonObject("Problem").addProperty("Description", "Paged order ${i + 1}")
            }
        }
        val activity = WorkOrderScreens.openList("Air conditioning not cooling")
        WorkOrderScreens.pull(activity, SwipyRefreshLayoutDirection.BOTTOM)

        WorkOrderScreens.waitForRow(activity, "Paged order 55")
        val ids = WorkOrderScreens.listAdapter(activity).data.map { it.id }
        assertEquals(ids.distinct(), ids)
    }

    @Test
    fun ordersCalledBeforeTheFilterWindowAreNotListed() {
        // The filter asks for the orders called within its window: a month by default, at most the year its slider offers.
        val called = LocalDateTime.now(ZoneOffset.UTC).minusMonths(14)
        val old = addOrder {
            addProperty("CallDate", stamp(called))
            addProperty("ScheduleDate", stamp(called.plusDays(1)))
            getAsJsonObject("Problem").addProperty("Description", "Called over a year ago")
        }
        val activity = WorkOrderScreens.openList("Leaking pipe under the restroom sink")

        assertTrue(WorkOrderScreens.listAdapter(activity).data.none { it.id == old })
    }

    @Test
    fun openUnratedOrderShowsNoStars() {
        val activity = WorkOrderScreens.openList("Air conditioning not cooling")
        val row = HomeScreen.clickable(AppSession.findText(activity, "Air conditioning not cooling")!!)

        assertTrue(row.findViewById<View>(R.id.tvNumber).isShown)
        assertFalse(row.findViewById<View>(R.id.ratingBar).isShown) // no review asked for, none given
    }

    @Test
    fun providerFilterOffersTheAssignedProviders() {
        // A provider of the subsidiary that no work order is assigned to; a user without the weather overlay.
        Backend.store.insert("providers", Backend.store.find("providers", 401)!!.apply { addProperty("Name", "Idle Hands Repair") })
        val member: (JsonObject) -> Boolean = { it.int("UserId") == 5001 && it.int("SubscriberId") == 101 }
        Backend.store.update("memberships", member) { it.getAsJsonArray("Features").remove(JsonPrimitive("WeatherOverlayOnMap")) }
        val activity = WorkOrderScreens.openList("Air conditioning not cooling")
        AppSession.click(activity.findViewById(R.id.btnFilter))
        AppSession.waitFor(15_000) { activity.window.decorView.findViewById<View>(R.id.tv_provider)?.isShown == true }
        assertFalse(activity.window.decorView.findViewById<View>(R.id.tvWeatherCount).isShown) // no weather filter offered
        Backend.store.update("memberships", member) { it.getAsJsonArray("Features").add("WeatherOverlayOnMap") }
        AppSession.click(activity.window.decorView.findViewById(R.id.tv_provider))

        HomeScreen.waitForText(activity, "Cool Air Mechanical")
        assertNull(AppSession.findText(activity, "Idle Hands Repair"))
    }

    @Test
    fun detailsShowTheStoreAndTheTabs() {
        // A store note of our own beside the seeded one.
        Backend.store.insert("locationNotes", JsonParser.parseString("""{"LocationId": 201, "HeaderId": 2, "Header": "Alarm", "Value": "Code at the front desk."}""").asJsonObject)
        val activity = WorkOrderScreens.openDetails("Air conditioning not cooling", 70001)

        AppSession.waitFor { AppSession.findText(activity, "555-0100") != null }
        // The store's notes open under its name when it is tapped.
        val notes = activity.findViewById<View>(R.id.tv_notes)
        assertFalse(notes.getGlobalVisibleRect(android.graphics.Rect()))
        AppSession.click(activity.findViewById(R.id.tv_store))
        HomeScreen.waitFor { notes.getGlobalVisibleRect(android.graphics.Rect()) }
        HomeScreen.waitForText(activity, "Loading dock at rear.")
        HomeScreen.waitForText(activity, "Code at the front desk.")
        for (tab in listOf("Details", "Notes")) assertTrue(HomeScreen.texts(activity.window.decorView).toString(), AppSession.findText(activity, tab) != null)
    }

    @Test
    fun storeShowsItsOrdersAndProposals() {
        val activity = AppSession.signIn()
        HomeScreen.openTile(activity, MenuType.LOCATIONS)
        HomeScreen.clickText(activity, "Northwind Downtown")

        HomeScreen.waitForText(activity, "Rooftop unit rattles at start-up", 20_000)
        assertNull(AppSession.findText(activity, "Leaking pipe under the restroom sink")) // another store's order
        HomeScreen.clickText(activity, "Proposals")
        HomeScreen.waitForText(activity, "Rewire the parking lot light poles", 20_000)
    }
}
