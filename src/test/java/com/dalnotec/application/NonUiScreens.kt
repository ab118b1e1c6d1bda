package com.dalnotec.application

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dalnotec.databinding.FragmentHomeBinding
import com.dalnotec.features.home.HomeFragment
import com.dalnotec.features.home.HomeMenuAdapter
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.testing.AppSession
import org.junit.Assert.assertNotNull

/** The taps the non-UI jobs' tests make on Home and the screens it opens. */
object NonUiScreens {

    /** Clicks Home's tile of this type, scrolled into view first. */
    fun openTile(activity: FragmentActivity, type: MenuType) {
        val list = FragmentHomeBinding.bind((AppSession.currentFragment(activity) as HomeFragment).requireView()).rvDashboard
        AppSession.waitFor { (list.adapter as HomeMenuAdapter).currentList.any { it.menuType == type } }
        val index = (list.adapter as HomeMenuAdapter).currentList.indexOfFirst { it.menuType == type }
        list.scrollToPosition(index)
        AppSession.waitFor { list.findViewHolderForAdapterPosition(index) != null }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    /** Clicks the clickable view (a row, a button) that holds this text. */
    fun clickText(activity: Activity, text: String) {
        AppSession.waitFor(15_000) { AppSession.findText(activity, text) != null }
        var view: View? = AppSession.findText(activity, text)
        while (view != null && !view.isClickable) view = view.parent as? View
        assertNotNull("nothing clickable holds '$text'", view)
        view!!.performClick()
    }

    /** Waits until the activity shows [text]; the failure names what it shows instead. */
    fun waitForText(activity: Activity, text: String, timeoutMs: Long = 20_000) {
        try {
            AppSession.waitFor(timeoutMs) { AppSession.findText(activity, text) != null }
        } catch (e: AssertionError) {
            throw AssertionError("'$text' not shown; shown: ${texts(activity)}")
        }
    }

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
}
