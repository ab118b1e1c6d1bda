package com.dalnotec.commonfeatures

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import backend.Backend
import com.dalnotec.application.NonUiScreens
import com.dalnotec.application.di.invoices.InvoicesComponent
import com.dalnotec.features.invoices.attachments.AttachmentWebViewFragment
import com.dalnotec.features.main.AppActivity
import com.dalnotec.testing.AppSession
import java.time.Duration
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 56: an invoice's PDF attachment, tapped on the invoice's details, opens in the attachment viewer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp") // a tall screen, so that the invoice list lays out all its rows
class AttachmentViewerTest {

    /** The invoices component stays in a static field after an earlier test's app; each test's app builds its own. */
    @Before
    fun seed() {
        InvoicesComponent.clear()
        Backend.start()
        Backend.reset()
    }

    @Test
    fun invoicePdfAttachmentOpensInTheViewer() {
        val activity = AppSession.signIn()
        NonUiScreens.clickText(activity, "Invoices")
        settle(activity) { AppSession.findText(activity, "INV-91003") != null }
        NonUiScreens.clickText(activity, "INV-91003")
        settle(activity) { AppSession.findText(activity, "service-report.pdf") != null }
        NonUiScreens.clickText(activity, "service-report.pdf")
        settle(activity) { child(activity) is AttachmentWebViewFragment }
        val web = webView(child(activity)!!.requireView())!!
        settle(activity) { shadowOf(web).lastLoadedUrl?.contains("service-report.pdf") == true }
    }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    private fun child(activity: AppActivity): Fragment? =
        AppSession.currentFragment(activity)?.childFragmentManager?.fragments?.lastOrNull { it.isVisible }

    /** Like AppSession.waitFor, but the clock moves on too, so the flow's screen transitions end. */
    private fun settle(activity: AppActivity, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("Not shown: ${child(activity)} ${NonUiScreens.texts(activity)}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
