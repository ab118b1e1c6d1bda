/*
 * Shows a single sign-on page in a WebView and turns its final redirect into app navigation.
 * newInstance stores the start URL and a LOGIN or LOGOUT type in the arguments, and onViewCreated
 * loads that URL with a client that shows progress while pages load. When a page navigates to the
 * response scheme, the client reads the authentication code or the logout status from the query
 * and hands control to the flow coordinator's login step. Back presses walk the WebView history
 * first, then also go to login.
 */
package com.dalnotec.presentation.ui.ssologin

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.application.di.AppComponent
import com.dalnotec.archkit.navigation.BackPressedListener
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentSsoWebviewBinding
import com.dalnotec.features.common.logintype.AuthenticationParams
import com.dalnotec.features.common.logintype.LoginUserType
import com.dalnotec.localization.R
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.scui.ui.utils.doOnApplyWindowInsets
import com.dalnotec.uikit.extensions.hideSoftKeyboard
import javax.inject.Inject

class SsoWebViewFragment : Fragment(com.dalnotec.R.layout.fragment_sso_webview), ProgressDelegate by ProgressDelegateImpl(),
        BackPressedListener {

    /**
     * Set by the component injection in init, so it is ready before any callback or back press
     * uses it.
     */
    @Inject lateinit var flowCoordinator: AppFlowCoordinator
    /**
     * Resolved lazily because getString needs an attached fragment; the first read happens inside
     * WebView callbacks.
     */
    private val keyAuthenticationCode by lazy { getString(R.string.applink_key_authentication_code) }
    private val logoutStatus by lazy { getString(R.string.applink_key_logout_status) }

    private val loginResponseUrl = "servicerequest://oauthresponse.sc"
    private val binding: FragmentSsoWebviewBinding by viewBinding()
    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

            // Read again on every intercepted navigation; it holds the enum stored by newInstance
            // and is compared with the two constants below.
            val type = requireArguments().getSerializable(ARG_TYPE)
            val url = request?.url.toString()
            if (url.startsWith(loginResponseUrl)) {
                val uri = Uri.parse(url)
                if (type == SsoWebViewType.LOGIN) {
                    // A missing code parameter becomes an empty code, and login still proceeds.
                    val authenticationCode = uri.getQueryParameter(keyAuthenticationCode) ?: ""
                    val authenticationParams = AuthenticationParams(authenticationCode, LoginUserType.NONE)
                    flowCoordinator.goToLogin(authenticationParams)
                } else if (type == SsoWebViewType.LOGOUT) {
                    val status = uri.getQueryParameter(logoutStatus) ?: ""

                    // The toast only confirms a matching status; the user is sent to login
                    // whatever the status is.
                    if (status == getString(R.string.applink_key_logout_status_result)) {
                        Toast.makeText(requireContext(), R.string.Logout_success, Toast.LENGTH_LONG).show()
                    }

                    val params = AuthenticationParams("", LoginUserType.NONE)
                    flowCoordinator.goToLogin(params)
                }
                // The response URL is consumed even when the type is neither constant, and in that
                // case nothing navigates.
                return true
            }

            // Any other URL falls through to the default result; the response scheme is reported
            // as consumed above so the WebView does not try to load it.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // Both error callbacks stop the progress that onPageStarted shows.
            stopProgress()
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            stopProgress()
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            this@SsoWebViewFragment.startProgress(getString(R.string.Loading), false)
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            stopProgress()
            super.onPageFinished(view, url)
        }
    }

    init {
        // Injection runs at construction, before the fragment is attached.
        AppComponent.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            hideSoftKeyboard(it)
            // With the history cleared, onBackPressed finds nothing to go back to and leaves for
            // login instead of stepping back a page.
            binding.webView.clearHistory()
            onBackPressed()
        }
        updatePadding()

        with(binding.webView) {
            with(settings) {
                @SuppressLint("SetJavaScriptEnabled")
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
            }
            // Only this client's callbacks drive the progress and the redirect handling; without
            // it the response URL would not be intercepted.
            webViewClient = this@SsoWebViewFragment.webViewClient
            // A null URL passed to newInstance falls back to the default given here.
            loadUrl(requireArguments().getString(ARG_SSO_URL, ""))
        }
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onPause() {
        // The WebView is paused before the fragment itself, and in onResume it is resumed after
        // the fragment.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Each new view gets a new WebView, so the old one is destroyed together with its view.
        binding.webView.destroy()
        super.onDestroyView()
    }

    /**
     * Always returns true, so the back event never passes on to the host.
     */
    override fun onBackPressed(): Boolean =
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                true
            } else {
                val params = AuthenticationParams("", LoginUserType.NONE)
                flowCoordinator.goToLogin(params)
                true
            }

    // System bar insets are captured on the first pass and added to the root's padding.
    private fun updatePadding() {
        var posT = 0
        var posB = 0
        binding.root.doOnApplyWindowInsets { view, insets, padding ->
            if (posB == 0) {
                posT = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                posB = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            }
            view.setPadding(view.paddingLeft, padding.top + posT, view.paddingRight, padding.bottom + posB)
            insets
        }
    }

    companion object {
        private const val ARG_SSO_URL = "SsoWebViewFragment.ARG_SSO_URL"
        private const val ARG_TYPE = "SsoWebViewFragment.ARG_TYPE"

        /**
         * The type goes into the bundle as a Serializable enum and is read back in
         * shouldOverrideUrlLoading.
         */
        fun newInstance(ssoUrl: String?, type: SsoWebViewType) =
                SsoWebViewFragment().apply {
                    arguments = bundleOf(
                            ARG_SSO_URL to ssoUrl,
                            ARG_TYPE to type,
                    )
                }
    }
}
