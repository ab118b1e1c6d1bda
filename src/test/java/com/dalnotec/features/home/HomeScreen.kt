package com.dalnotec.features.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.FragmentHomeBinding
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.testing.AppSession
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** What the jobs do on Home and in the screens it opens, as a user does it. */
object HomeScreen {

    fun home(activity: FragmentActivity): FragmentHomeBinding =
        FragmentHomeBinding.bind((AppSession.currentFragment(activity) as HomeFragment).requireView())

    /** The tile titles Home shows, in order (each tile scrolled to, as its title is read). */
    fun tiles(activity: FragmentActivity): List<MenuType> {
        val adapter = home(activity).rvDashboard.adapter as HomeMenuAdapter
        return adapter.currentList.map { it.menuType }
    }

    /** Clicks Home's tile of this type (scrolling it into view first). */
    fun openTile(activity: FragmentActivity, type: MenuType) {
        val list = home(activity).rvDashboard
        try {
            AppSession.waitFor { (list.adapter as HomeMenuAdapter).currentList.any { it.menuType == type } }
        } catch (e: AssertionError) {
            throw AssertionError("No $type tile on Home: ${tiles(activity)}")
        }
        // A tile tapped while the list is still changing (more features came in) is a view being rebound.
        waitFor { !list.hasPendingAdapterUpdates() && list.itemAnimator?.isRunning != true }
        val index = (list.adapter as HomeMenuAdapter).currentList.indexOfFirst { it.menuType == type }
        list.scrollToPosition(index)
        AppSession.waitFor { list.findViewHolderForAdapterPosition(index) != null }
        AppSession.click(list.findViewHolderForAdapterPosition(index)!!.itemView)
    }

    /**
     * Waits like AppSession.waitFor, letting the clock run one frame a round: a list whose data came
     * in after its first layout is laid out again only on the next frame.
     */
    fun waitFor(timeoutMs: Long = 15_000, condition: () -> Boolean) =
        AppSession.waitFor(timeoutMs) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); condition() }

    /** Clicks the clickable view (a row, a button, a tab) that holds this text. */
    fun clickText(activity: Activity, text: String, timeoutMs: Long = 15_000) {
        waitFor(timeoutMs) { AppSession.findText(activity, text) != null }
        val view = clickable(AppSession.findText(activity, text)!!)
        assertTrue("nothing clickable holds '$text'", view.isClickable)
        AppSession.click(view)
    }

    /** Clicks the view that holds [text] until a view shows [shown]: a list that opens only once its data has loaded. */
    fun clickUntilShown(activity: Activity, text: String, shown: String) = try {
        waitFor {
            if (AppSession.findText(activity, shown) == null) AppSession.findText(activity, text)?.let { AppSession.click(clickable(it)) }
            AppSession.findText(activity, shown) != null
        }
    } catch (e: AssertionError) {
        throw AssertionError("'$shown' not shown by tapping '$text': ${texts(activity.window.decorView)}")
    }

    /** The view, or the nearest of its parents, that takes clicks (a row, a button); else the view itself. */
    fun clickable(view: View): View {
        var current: View? = view
        while (current != null && !current.isClickable) current = current.parent as? View
        return current ?: view
    }

    /** The first fragment of this type, searched through every fragment manager under the activity. */
    inline fun <reified T : Fragment> find(activity: FragmentActivity): T? = find(activity.supportFragmentManager, T::class.java)

    fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? {
        for (fragment in manager.fragments) {
            if (type.isInstance(fragment) && fragment.isAdded) return type.cast(fragment)
            find(fragment.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** The screen shown inside a flow's container fragment (the invoices or site-audit flow). */
    fun child(activity: FragmentActivity): Fragment? =
        AppSession.currentFragment(activity)?.childFragmentManager?.fragments?.lastOrNull { it.isVisible }

    /**
     * Like AppSession.waitFor, but the clock moves on too, so a flow's screen transitions end; on a
     * timeout the message names the screen shown inside the flow and its texts.
     */
    fun settle(activity: FragmentActivity, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("Not shown: ${child(activity)} ${texts(activity.window.decorView)}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    fun text(view: View): String = (view as TextView).text.toString()

    /** Waits until a view shows this text; else fails naming the screen and the texts it shows. */
    fun waitForText(activity: FragmentActivity, text: String, timeoutMs: Long = 15_000) {
        try {
            waitFor(timeoutMs) { AppSession.findText(activity, text) != null }
        } catch (e: AssertionError) {
            throw AssertionError("'$text' not shown: ${AppSession.currentFragment(activity)?.javaClass?.simpleName} with ${texts(activity.window.decorView)}")
        }
    }

    /** The texts that the shown views under [view] hold. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
