package com.dalnotec.presentation.ui.workorder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dalnotec.features.home.HomeFragment
import com.dalnotec.features.home.HomeMenuAdapter
import com.dalnotec.databinding.FragmentHomeBinding
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.testing.AppSession
import org.junit.Assert.assertNotNull

/** The work-order screens of issue 16 as a user reaches them: Home's tile, then rows and tabs. */
object WorkOrderScreens {

    /** Signs in and opens Home's WORK_ORDERS tile; waits until the list shows [text]. */
    fun openList(text: String): FragmentActivity {
        val activity = AppSession.signIn()
        openTile(activity, MenuType.WORK_ORDERS)
        AppSession.waitFor(20_000) { AppSession.findText(activity, text) != null }
        return activity
    }

    /** Signs in, opens the list and the row that shows [rowText]; waits for the details title. */
    fun openDetails(rowText: String, id: Int): FragmentActivity {
        val activity = openList(rowText)
        clickText(activity, rowText)
        AppSession.waitFor(20_000) { AppSession.findText(activity, "#$id") != null }
        return activity
    }

    fun openTile(activity: FragmentActivity, type: MenuType) {
        val list = FragmentHomeBinding.bind((AppSession.currentFragment(activity) as HomeFragment).requireView()).rvDashboard
        AppSession.waitFor { (list.adapter as HomeMenuAdapter).currentList.any { it.menuType == type } }
        val index = (list.adapter as HomeMenuAdapter).currentList.indexOfFirst { it.menuType == type }
        list.scrollToPosition(index)
        AppSession.waitFor { list.findViewHolderForAdapterPosition(index) != null }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    /** Clicks the clickable view (row, button, tab) that holds this text. */
    fun clickText(activity: Activity, text: String, timeoutMs: Long = 15_000) {
        AppSession.waitFor(timeoutMs) { AppSession.findText(activity, text) != null }
        var view: View? = AppSession.findText(activity, text)
        while (view != null && !view.isClickable) view = view.parent as? View
        assertNotNull("nothing clickable holds '$text'", view)
        AppSession.click(view!!)
    }

    /** The first added fragment of this type under the activity. */
    fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? {
        for (fragment in manager.fragments) {
            if (type.isInstance(fragment) && fragment.isAdded) return type.cast(fragment)
            find(fragment.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** Every visible text under the activity (for failure messages). */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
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
