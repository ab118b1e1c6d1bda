/*
 * Runs the login screen, which offers three ways in: user ID and password, an SSO identifier, and
 * MDM. Every tap and keyboard action goes to LoginViewModel, which is built from the
 * AuthenticationParams in the fragment arguments. State comes back by two routes. The
 * viewStateWatcher redraws the tabs, input groups and data center selectors from ViewState fields,
 * while collectEvent handles one-shot events such as progress, dialogs, clearing the fields and
 * navigation through AppFlowCoordinator. Domain and environment picks go out through
 * SimpleItemSelectDialog and come back through onSimpleItemSelect under the companion request
 * keys.
 */
package com.dalnotec.features.login

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.application.di.AppComponent
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog.Companion.onSimpleItemSelect
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.databinding.FragmentLoginBinding
import com.dalnotec.extensions.disableClipboardActions
import com.dalnotec.extensions.isSingleClick
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.extensions.showSuccessDialog
import com.dalnotec.features.common.disableScreenshotCapture
import com.dalnotec.features.common.enableScreenshotCapture
import com.dalnotec.platformtoolskit.extensions.getValueNonNull
import com.dalnotec.features.common.logintype.AuthenticationParams
import com.dalnotec.features.common.logintype.LoginUserType
import com.dalnotec.features.login.LoginViewModel.Event
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.navigation.goToSsoUrl
import com.dalnotec.platformtoolskit.extensions.DefenceApp
import com.dalnotec.platformtoolskit.extensions.isChinaLocale
import com.dalnotec.presentation.ui.custom.datacenter.DomainUi
import com.dalnotec.presentation.ui.privacy_policy_china.ChinaPrivacyPolicyDialog
import com.dalnotec.scmcoredata.di.AnalyticsProvider
import com.dalnotec.scmcoredata.domain.logic.user.LoginType
import com.dalnotec.scsdk.application.tools.extension.hideSoftKeyboard
import com.dalnotec.scsdk.domain.models.environments.Environment
import com.dalnotec.shared.util.getHelpLink
import com.dalnotec.shared.util.getTermsWithPdfViewForChina
import com.dalnotec.uikit.delegates.ChromeTabsDelegate
import com.dalnotec.uikit.delegates.ChromeTabsDelegateImpl
import com.dalnotec.extensions.onDone
import com.dalnotec.uikit.extensions.registerTimeTicker
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject
import com.dalnotec.localization.R as LocalizationR

/**
 * Implements ProgressDelegate by forwarding every member to progressDelegate, so the imported
 * startProgress(message) helper used for Event.ShowProgress works on this fragment.
 */
@SuppressLint("NonConstantResourceId")
class LoginFragment :
    Fragment(R.layout.fragment_login),
    ProgressDelegate {

    /**
     * One shared instance, so progress started by one event and stopped by a later one acts on the
     * same state.
     */
    private val progressDelegate = ProgressDelegateImpl()

    /**
     * The lateinit fields are filled by the init block at construction, before the viewModel
     * factory lambda or onViewCreated reads them.
     */
    @Inject
    lateinit var factory: LoginViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: AppFlowCoordinator

    @Inject
    lateinit var scAnalytics: SCAnalytics

    @Inject
    lateinit var analyticsProvider: AnalyticsProvider

    /**
     * Binds to the view the Fragment constructor already inflated from R.layout.fragment_login, so
     * it is usable only while that view exists.
     */
    private val binding: FragmentLoginBinding by viewBinding(CreateMethod.BIND)
    private val viewModel: LoginViewModel by viewModels {
        // Runs once, on the first read of viewModel in onViewCreated. Without arguments it falls
        // back to params holding an empty string and LoginUserType.NONE.
        val params: AuthenticationParams = getValueNonNull(
            key = KEY_ARG_AUTH_CODE,
            default = AuthenticationParams("", LoginUserType.NONE),
        ).value
        // The arguments are consumed only once, so they are dropped after being read
        arguments?.clear()
        // Because the arguments were cleared above, any later read of them finds nothing and would
        // get the default params.
        factory.create(params)
    }
    /**
     * These getters read the live text on every access, so each submit sends what is typed at that
     * moment.
     */
    private val loginValue: String get() = binding.loginInput.text.toString()
    private val passwordValue: String get() = binding.passwordInput.text.toString()
    private val ssoValue: String get() = binding.ssoInput.text.toString()

    /**
     * Lazy, so requireContext runs only when an SSO URL is first opened in a tab, by which time
     * the fragment is attached.
     */
    private val chromeTabsDelegate: ChromeTabsDelegate by lazy {
        ChromeTabsDelegateImpl(requireContext())
    }

    /**
     * Maps ViewState properties to the views they drive. render in onViewCreated ties this watcher
     * to the view lifecycle.
     */
    private val watcher = viewStateWatcher<LoginViewModel.ViewState> {
        (LoginViewModel.ViewState::loginType) { loginType ->
            binding.groupUserId.isVisible = loginType == LoginType.USER_ID
            binding.groupSso.isVisible = loginType == LoginType.SSO
            binding.loginMdmAction.isVisible = loginType == LoginType.MDM

            // Keeps the selected tab in line with state, so a loginType set by the view model also
            // moves the tab. Other values leave the tab as it is.
            when (loginType) {
                LoginType.USER_ID -> binding.tabs.selectUserIdTab()
                LoginType.SSO -> binding.tabs.selectSsoTab()
                LoginType.MDM -> binding.tabs.selectMdmTab()
                else -> Unit
            }
        }

        (LoginViewModel.ViewState::canChangeEnvironment) {
            // The environment and data center pickers are enabled only through these flags, which
            // change after allowEnvDomainAccess.
            binding.loginDataCenter.isEnvironmentAllowed = it
        }
        (LoginViewModel.ViewState::selectedEnvironmentTitle) {
            binding.loginDataCenter.setEnvironmentValue(it)
        }
        (LoginViewModel.ViewState::canChangeDomain) {
            binding.loginDataCenter.isDatacenterAllowed = it
        }
        (LoginViewModel.ViewState::selectedDomainTitle) {
            binding.loginDataCenter.setDatacenterValue(it)
        }
        (LoginViewModel.ViewState::mdmAuth) { auth ->
            auth?.let {
                binding.loginMdmAction.text = auth.ssoId
                binding.tabs.setMdmTabVisible()
            }
        }
    }

    init {
        AppComponent.component.inject(this)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableScreenshotCapture()

        binding.run {

            // Tab taps only notify the view model. The group visibility changes arrive back
            // through the loginType watcher.
            tabs.setOnTabListener {
                when (it.id) {
                    R.id.first_login_tab -> viewModel.onUserIdLoginSelected()
                    R.id.second_login_tab -> viewModel.onSsoLoginSelected()
                    R.id.third_login_tab -> {
                        view.hideSoftKeyboard()
                        viewModel.onMdmLoginSelected()
                    }
                }
            }

            loginUserIdAction.setOnClickListener {
                // A click submits only when isSingleClick allows it. The keyboard is hidden first
                // so any resulting dialog is not covered.
                if (isSingleClick()) {
                    view.hideSoftKeyboard()
                    viewModel.onLoginClicked(loginValue, passwordValue)
                }
            }

            loginSsoAction.setOnClickListener {
                if (isSingleClick()) {
                    view.hideSoftKeyboard()
                    viewModel.onSsoLoginClicked(ssoValue)
                }
            }

            loginMdmAction.setOnClickListener {
                if (isSingleClick()) {
                    viewModel.onMdmLoginClicked()
                }
            }

            // The Done action submits directly, without the isSingleClick check the buttons use.
            passwordInput.onDone {
                viewModel.onLoginClicked(loginValue, passwordValue)
            }

            ssoInput.disableClipboardActions()
            ssoInput.onDone {
                viewModel.onSsoLoginClicked(ssoValue)
            }

            // IME_NULL is the action id for the Enter key. Returning false for any other action
            // lets the default editor handling run.
            passwordInput.setOnEditorActionListener { _, action, _ ->
                if (action == EditorInfo.IME_NULL) {
                    viewModel.onLoginClicked(loginValue, passwordValue)
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            ssoInput.setOnEditorActionListener { _, action, _ ->
                if (action == EditorInfo.IME_NULL) {
                    viewModel.onSsoLoginClicked(ssoValue)
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            // Several taps on the title ask the view model to unlock environment and domain
            // changes. The result returns through canChangeEnvironment and canChangeDomain.
            loginDataCenter.onMulticlickTitle = {
                viewModel.allowEnvDomainAccess()
            }

            // getDomains returns a pair of all items and the selected ones. The user's pick
            // returns to onSimpleItemSelect under DOMAIN_REQUEST_CODE.
            loginDataCenter.onClickDatacenter = {
                val items = viewModel.getDomains()
                val simpleSelectorParams = SimpleSelectorParams(
                    title = getString(LocalizationR.string.service_channel_instance),
                    itemList = items.first,
                    selectedItemList = items.second,
                    requestKey = DOMAIN_REQUEST_CODE
                )

                SimpleItemSelectDialog.show(
                    parentFragmentManager,
                    simpleSelectorParams
                )
            }

            loginDataCenter.onClickEnvironment = {
                // A plain tap asks for the full environment list (the short one while it is
                // switched on); the logo gesture below asks for the short one.
                onEnvironmentClicked(false)
            }

            // Repeated taps on the logo switch on and open the short environment list
            logoImage.registerTimeTicker(SC_LOGO_TAPS) {
                onEnvironmentClicked(true)
            }

            loginInput.disableClipboardActions()


            helpLinkLabel.run {
                // The help and terms texts carry link spans, which respond to taps only because
                // LinkMovementMethod is set.
                text = requireContext().getHelpLink()
                movementMethod = LinkMovementMethod.getInstance()
            }

            termsLabel.run {
                text = requireContext().getTermsWithPdfViewForChina(flowCoordinator, childFragmentManager)
                movementMethod = LinkMovementMethod.getInstance()
            }

            // Shown only when the device locale is Chinese; hidden otherwise.
            registerExplanationLabel.isVisible = requireContext().isChinaLocale()
        }

        // Drives the watcher from view model state for as long as the view lifecycle lasts.
        viewModel.render(viewLifecycleOwner, watcher = watcher)

        // Events are handled only while the view is at least STARTED, so dialogs and navigation
        // start only on a visible screen.
        viewModel.collectEvent(viewLifecycleOwner, Lifecycle.State.STARTED) {
            when (it) {
                is Event.ShowProgress -> startProgress(it.message)
                Event.HideProgress -> stopProgress()
                is Event.ShowError -> {
                    requireContext().showErrorDialog(
                        message = it.message,
                    )
                }
                is Event.ShowNeedToUpdateDialog -> {
                    // Uses the error dialog with two buttons. Only the positive button gets an
                    // action, built from uiParams and this fragment; the negative one has just a
                    // title.
                    val uiParams = it.params
                    requireContext().showErrorDialog(
                        title = uiParams.title,
                        message = uiParams.message,
                        positiveActionTitle = uiParams.positiveActionTitle,
                        positiveAction = LoginFragmentOnViewCreatedClosure2x1x1(uiParams, this@LoginFragment),
                        negativeActionTitle = uiParams.negativeActionTitle
                    )
                }
                // Clears all three inputs, including those on tabs that are not shown.
                Event.CleanFields -> {
                    with(binding) {
                        loginInput.setText("")
                        passwordInput.setText("")
                        ssoInput.setText("")
                    }
                }
                Event.GoToHomeScreen -> flowCoordinator.goToHome()
                Event.GoToEulaAgreementScreen -> flowCoordinator.goToEulaAgreement()
                Event.GoToEulaNotSignedScreen -> flowCoordinator.goToEulaNotSigned()
                // Shown on childFragmentManager, so the dialog belongs to this fragment rather
                // than the activity.
                Event.GoToPrivacyChinaDialog -> goToChinaPrivacyPolicyDialog(childFragmentManager)
                Event.ShowSsoClientRegistrationSuccessful -> {
                    requireContext().showSuccessDialog(
                        message = getString(LocalizationR.string.success_synced),
                        positiveAction = LoginFragmentOnViewCreatedClosure2x3(viewModel)
                    )
                }
                is Event.ShowSsoUrl -> {
                    // The SSO intent is started from the activity, not from this fragment.
                    requireActivity().goToSsoUrl(it.intent)
                }
                is Event.ShowSsoInChromeTabs -> {
                    chromeTabsDelegate.openUrl(it.url)
                }
                is Event.ShowSsoInWebView -> {
                    flowCoordinator.goToLocalSsoUrl(it.url)
                }
                // Has the same effect as accepting the China privacy dialog.
                Event.ChangeAnalyticsType -> changeAnalyticsType()
            }
        }

        // On a rooted device the user can only close the app
        if (DefenceApp.checkRoot(requireContext())) {
            // Because the dialog is not cancelable, back presses and outside taps do nothing. OK
            // dismisses it and finishes the host activity if one is still attached.
            val closeMonkeyDialog = MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(LocalizationR.string.ERROR))
                .setMessage(getString(LocalizationR.string.untrusted_system_shell))
                .setIcon(null)
                .setCancelable(false)
                .setIcon(0)
                .setPositiveButton(getString(LocalizationR.string.OK)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    activity?.finish()
                }
                .create()
            closeMonkeyDialog.show()
        }

        // The picked item is cast to DomainUi, so the dialog opened with DOMAIN_REQUEST_CODE must
        // list DomainUi items or the cast throws ClassCastException.
        onSimpleItemSelect(DOMAIN_REQUEST_CODE) { _, item ->
            viewModel.onDomainClicked(item as DomainUi)
        }

        // Likewise, items for ENVIRONMENT_REQUEST_CODE must be Environment instances.
        onSimpleItemSelect(ENVIRONMENT_REQUEST_CODE) { _, item ->
            viewModel.onEnvironmentClicked(item as Environment)
        }
    }

    /**
     * isShortList is true from the logo gesture and false from a plain tap. The pair's first holds
     * the listed environments and its second the selected ones.
     */
    private fun onEnvironmentClicked(isShortList: Boolean) {
        val items = viewModel.getEnvironments(isShortList)
        val simpleSelectorParams = SimpleSelectorParams(
            title = getString(LocalizationR.string.service_channel_environment),
            itemList = items.first,
            selectedItemList = items.second,
            requestKey = ENVIRONMENT_REQUEST_CODE
        )
        SimpleItemSelectDialog.show(parentFragmentManager, simpleSelectorParams)
    }

    /**
     * Both resource strings take packageName as a format argument. The deep link is tried first;
     * if building or starting that intent throws, the web store URL is opened instead.
     */
    internal fun redirectToPlayMarket() {
        val packageName = requireActivity().packageName
        runCatching {
            val uri =
                Uri.parse(
                    getString(
                        LocalizationR.string.app_update_play_market_deep_link,
                        packageName
                    )
                )
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
            .getOrElse {
                val uri =
                    Uri.parse(
                        getString(
                            LocalizationR.string.app_update_play_market_url,
                            packageName
                        )
                    )
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
    }

    private fun goToChinaPrivacyPolicyDialog(fragmentManager: FragmentManager) {
        ChinaPrivacyPolicyDialog.newInstance().apply {
            // Not cancelable, so the dialog closes only through its own buttons. Accepting
            // switches analytics to the China set-up.
            isCancelable = false
            setAcceptCallback {
                changeAnalyticsType()
            }
        }.show(fragmentManager, "ChinaPrivacyPolicyDialog.TAG")
    }

    /**
     * Sets isChineseRegion to true in a copied config, then rebuilds the analytics map. Example: a
     * map {X} becomes {X, FIREBASE_ANALYTICS, FIREBASE_CRASHLYTICS}. Existing Firebase entries are
     * replaced with fresh provider instances and every other entry is kept.
     */
    private fun changeAnalyticsType() {
        scAnalytics.config = scAnalytics.config.copy(isChineseRegion = true)
        val analyticsTypes = scAnalytics.analytics.toMutableMap().apply {
            put(AnalyticsType.FIREBASE_ANALYTICS, analyticsProvider.provideFirebaseAnalytics())
            put(AnalyticsType.FIREBASE_CRASHLYTICS, analyticsProvider.provideFirebaseCrashlytics())
        }
        // The whole new map is assigned back; the analytics map itself is never mutated in place.
        scAnalytics.analytics = analyticsTypes
    }

    /**
     * Capture is re-enabled in onDestroy, not onDestroyView, so it stays blocked while the
     * fragment sits on the back stack without a view.
     */
    override fun onDestroy() {
        super.onDestroy()
        enableScreenshotCapture()
    }

    /**
     * The remaining ProgressDelegate members forward unchanged to progressDelegate.
     */
    override fun cancelProgress(scope: CoroutineScope?) =
        progressDelegate.cancelProgress(scope)

    override val onCancelProgress: (() -> Unit)?
        get() = progressDelegate.onCancelProgress

    override fun startProgress(fm: FragmentManager, text: String?, canCancel: Boolean) =
        progressDelegate.startProgress(fm, text, canCancel)

    override fun stopProgress() =
        progressDelegate.stopProgress()

    companion object {
        // The key newInstance writes and the viewModel factory reads.
        private const val KEY_ARG_AUTH_CODE = "LoginFragment.authenticationCode"
        // Each request key must match between SimpleItemSelectDialog.show and its
        // onSimpleItemSelect listener.
        private const val DOMAIN_REQUEST_CODE = "LoginFragment.DOMAIN_REQUEST_CODE"
        private const val ENVIRONMENT_REQUEST_CODE = "LoginFragment.ENVIRONMENT_REQUEST_CODE"
        // Number of taps on the logo needed to open the short environment list.
        private const val SC_LOGO_TAPS = 10

        // bundleOf accepts only types a Bundle can hold, so AuthenticationParams must be one of
        // them or the call throws.
        fun newInstance(authenticationParams: AuthenticationParams) = LoginFragment().apply {
            arguments = bundleOf(KEY_ARG_AUTH_CODE to authenticationParams)
        }
    }
}
