/*
 * Shows an invoice attachment in a WebView by passing its percent-encoded URL to a remote document
 * viewer, with a toolbar for leaving and downloading. newInstance stores an AttachmentData in the
 * arguments, which the fragment reads lazily. onCreate injects the coordinator that the navigation
 * button uses to leave. The WebViewClient hides the progress indicator on page finish or on any
 * error. Download checks the storage permission first and otherwise requests it through a delegate
 * given downloadFile as its callback, while back presses walk WebView history before being
 * reported unhandled.
 */
package com.dalnotec.features.invoices.attachments

import android.Manifest
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.di.invoices.InvoicesComponent
import com.dalnotec.archkit.navigation.BackPressedListener
import com.dalnotec.core.extensions.downloadFile
import com.dalnotec.core.extensions.hasPermission
import com.dalnotec.databinding.FragmentAttachmentWebviewBinding
import com.dalnotec.features.invoices.attachments.model.AttachmentData
import com.dalnotec.features.invoices.navigation.InvoicesFlowCoordinator
import com.dalnotec.platformtoolskit.extensions.getRequiredParcelableArg
import com.dalnotec.uikit.delegates.requestMultiplePermissions
import com.dalnotec.uikit.extensions.hideSoftKeyboard
import java.net.URLEncoder
import javax.inject.Inject

class AttachmentWebViewFragment : Fragment(R.layout.fragment_attachment_webview),
    BackPressedListener {

    @Inject
    lateinit var flowCoordinator: InvoicesFlowCoordinator

    /**
     * The requestMultiplePermissions delegate decides when this callback runs after the permission
     * request returns.
     */
    private val requestPermissions by requestMultiplePermissions({ downloadFile() })

    /**
     * Lazy, so the arguments are read only after the fragment exists with the bundle set by
     * newInstance.
     */
    private val attachmentData by lazy {
        getRequiredParcelableArg(ATTACHMENT_DATA, AttachmentData::class.java)
    }

    /**
     * The lambda runs when the binding is cleared with the view, destroying the WebView along with
     * it.
     */
    private val binding by viewBinding<FragmentAttachmentWebviewBinding>(CreateMethod.BIND) {
        it.webView.destroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any listener touches flowCoordinator, because lateinit would throw if it
        // were read first.
        InvoicesComponent.get().inject(this)
    }

    /**
     * Any one of the three callbacks hides the progress indicator, so an error on a sub-resource
     * can hide it before the page is done.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            hideProgress()
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            hideProgress()
        }

        // Returning false lets this WebView load every navigated URL itself instead of handing it
        // to another app.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) = false
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            hideProgress()
        }

        private fun hideProgress() {
            binding.progress.isVisible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            setNavigationOnClickListener {
                hideSoftKeyboard(it)
                binding.webView.clearHistory()
                flowCoordinator.back()
            }
            title = attachmentData.fileName
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_download -> {
                        requestPermissionAndDownload()
                        true
                    }
                    else -> false
                }
            }
        }

        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
            }
            webViewClient = this@AttachmentWebViewFragment.webViewClient
            // Encoding keeps the attachment URL's own query inside the viewer's url parameter, for
            // example "a.pdf?x=1&y=2" becomes "a.pdf%3Fx%3D1%26y%3D2".
            loadUrl("$GOOGLE_DOC_VIEWER${URLEncoder.encode(attachmentData.url, UTF_8)}")
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards the lifecycle so the WebView resumes its work with the fragment.
        binding.webView.onResume()
    }

    override fun onPause() {
        // The WebView pauses before the fragment's own pause handling runs.
        binding.webView.onPause()
        super.onPause()
    }

    /**
     * Returns true when one history step was consumed, and false so the caller handles the back
     * press itself.
     */
    override fun onBackPressed(): Boolean {
        return if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            true
        } else false
    }

    private fun requestPermissionAndDownload() {
        // Only the write-storage permission is checked, and when it is granted the download starts
        // at once.
        if (requireContext().hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            downloadFile()
        } else {
            requestPermissions.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
    }

    /**
     * Downloads from the attachment's own url, not the viewer URL, and uses its fileName and
     * description for the download.
     */
    private fun downloadFile() {
        attachmentData.apply {
            requireContext().downloadFile(
                fileName = fileName,
                desc = description,
                url = url
            )
        }
    }

    companion object {

        private const val ATTACHMENT_DATA = "attachment_web_view_fragment.attachment_data"
        private const val GOOGLE_DOC_VIEWER =
            "https://drive.google.com/viewerng/viewer?embedded=true&url="
        private const val UTF_8 = "utf-8"

        /**
         * Stores the data under ATTACHMENT_DATA, the only key attachmentData reads.
         */
        fun newInstance(attachmentData: AttachmentData) = AttachmentWebViewFragment().apply {
            arguments = bundleOf(ATTACHMENT_DATA to attachmentData)
        }
    }
}
