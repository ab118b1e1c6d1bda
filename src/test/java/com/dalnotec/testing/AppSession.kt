package com.dalnotec.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.databinding.FragmentLoginBinding
import com.dalnotec.features.home.HomeFragment
import com.dalnotec.features.login.LoginFragment
import com.dalnotec.features.main.AppActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The app as a user starts it: the back-end stand-in (stubs/backend) first, then AppActivity under the
 * SCApplication of the manifest, then the login screen's own fields and button.
 */
object AppSession {

    /** The controller of the AppActivity launched last: sends the app to the background and back, delivers intents. */
    lateinit var launched: ActivityController<AppActivity>
        private set

    /** Starts the stand-in, then AppActivity, and waits until its first screen shows. */
    fun launch(intent: Intent? = null): ActivityController<AppActivity> {
        backend.Backend.start()
        // A link or a notification opens a new screen over the app's: the system stops the one it
        // covers, which hands the app's navigator to the new one (two started would both drive it).
        started.filter { it.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }.forEach { it.pause().stop() }
        val controller = if (intent == null) Robolectric.buildActivity(AppActivity::class.java)
        else Robolectric.buildActivity(AppActivity::class.java, intent)
        launched = controller
        started += controller
        controller.setup()
        waitFor { currentFragment(controller.get()) != null }
        return controller
    }

    private val started = mutableListOf<ActivityController<AppActivity>>()

    /**
     * Ends the test's app: lets the work it started finish while its screens are still there (no thread
     * runs the app's or the stand-in's code for a moment), then destroys the activities launched, whose
     * view models dispose what is left. Without it, a test's late answers reach the main looper in the
     * class's next test and run against that test's fresh app. Call it in each test class's @After.
     */
    fun close() {
        val end = System.currentTimeMillis() + 10_000
        var quiet = 0
        while (quiet < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            quiet = if (busy()) 0 else quiet + 1
            Thread.sleep(20)
        }
        started.reversed().forEach { it.close() }
        started.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Whether a thread other than the test's is running (not waiting in) the app's or the stand-in's code. */
    private fun busy(): Boolean = Thread.getAllStackTraces().any { (thread, frames) ->
        thread !== Thread.currentThread() && thread.state == Thread.State.RUNNABLE &&
            frames.any { it.className.startsWith("com.dalnotec.") || it.className.startsWith("com.brasario.") || it.className.startsWith("backend.") }
    }

    /** Launches the app, signs in through the login screen and waits until Home shows its tiles. */
    fun signIn(user: String = "jsmith", password: String = "Field-2024"): AppActivity {
        val activity = launch().get()
        waitFor { currentFragment(activity) is LoginFragment && currentFragment(activity)?.view != null }
        val binding = FragmentLoginBinding.bind(currentFragment(activity)!!.requireView())
        binding.loginInput.setText(user)
        binding.passwordInput.setText(password)
        click(binding.loginUserIdAction)
        try {
            waitFor(20_000) { currentFragment(activity) is HomeFragment }
        } catch (e: AssertionError) {
            fail("Home not shown: ${currentFragment(activity)?.javaClass?.simpleName} with ${texts(activity)}")
        }
        // Home's tiles come once the user's features have loaded, after Home shows (every user has
        // at least Locations, Search, Work orders and Site audits): a user sees them before tapping one.
        try {
            waitFor(20_000) { (currentFragment(activity) as? HomeFragment)?.view?.findViewById<RecyclerView>(R.id.rv_dashboard)?.findViewHolderForAdapterPosition(0) != null }
        } catch (e: AssertionError) {
            fail("Home shows no tiles: ${currentFragment(activity)?.javaClass?.simpleName} with ${texts(activity)}")
        }
        return activity
    }

    /**
     * Clicks [view] as a user would. The app's isSingleClick() drops clicks within 300 ms of the last
     * one it let through, timed by SystemClock, which Robolectric restarts in every test while the
     * last time stays in a static field; the field is cleared first so each click counts. A view that is
     * hidden, disabled or laid out with no area takes no tap from a user, so the click fails on it.
     */
    fun click(view: View) {
        Class.forName("com.dalnotec.extensions.SingleClickKt").getDeclaredField("mLastClickTime")
            .apply { isAccessible = true }.setLong(null, 0L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        if (!view.isShown || !view.isEnabled || view.width == 0 || view.height == 0) {
            fail("Not tappable (shown ${view.isShown}, enabled ${view.isEnabled}, ${view.width}x${view.height}): $view")
        }
        view.performClick()
    }

    /** Runs the main looper and lets background threads work until [condition] holds, else fails. */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("Condition not met within $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /** The fragment shown in the activity's R.id.fragment container. */
    fun currentFragment(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fragment)

    /** A visible view whose text contains [text], searched from the decor view and any open dialog. */
    fun findText(activity: Activity, text: String): View? {
        val roots = mutableListOf(activity.window.decorView)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNullTo(roots) { it.window?.decorView }
        for (root in roots.reversed()) find(root, text)?.let { return it }
        return null
    }

    private fun texts(activity: Activity): List<String> {
        val all = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && !view.text.isNullOrBlank()) all += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { d -> d.window?.decorView?.let { walk(it) } }
        return all
    }

    private fun find(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text?.toString()?.contains(text) == true) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
