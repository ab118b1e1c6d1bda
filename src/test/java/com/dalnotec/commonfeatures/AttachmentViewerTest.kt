package com.dalnotec.commonfeatures

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import backend.Backend
import com.dalnotec.application.di.invoices.InvoicesComponent
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.invoices.attachments.AttachmentWebViewFragment
import com.dalnotec.testing.AppSession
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
        HomeScreen.clickText(activity, "Invoices")
        HomeScreen.waitFor { AppSession.findText(activity, "INV-91003") != null }
        HomeScreen.clickText(activity, "INV-91003")
        HomeScreen.waitFor { AppSession.findText(activity, "service-report.pdf") != null }
        HomeScreen.clickText(activity, "service-report.pdf")
        HomeScreen.waitFor { HomeScreen.child(activity) is AttachmentWebViewFragment }
        val web = webView(HomeScreen.child(activity)!!.requireView())!!
        HomeScreen.waitFor { shadowOf(web).lastLoadedUrl?.contains("service-report.pdf") == true }
    }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
