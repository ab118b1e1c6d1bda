/*
 * Base screen shared by the app's activities. It shows blocking progress, sets up the toolbar,
 * shows error and update dialogs, handles back navigation through the fragment back stack and
 * passes injection to the file picker and multi-camera screens. While the screen is resumed,
 * failure events on the default EventBus reach onAuthenticateFail and onFail. These handlers stop
 * progress, then either log out through globalScreenCreator or show a dialog. Once an
 * authentication failure arrives, a private flag stops any later error dialog on this instance.
 */
package com.dalnotec.presentation.ui.common

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.application.SCApplication
import com.dalnotec.commonfeatures.filepicker.FilePickerDependency
import com.dalnotec.commonfeatures.filepicker.FilePickerDialog
import com.dalnotec.commonfeatures.multicamera.MultiCameraFragment
import com.dalnotec.commonfeatures.multicamera.di.MultiCameraDependency
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.network.extensions.logException
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scsdk.application.events.SCEAuthenticateFailedEvent
import com.dalnotec.scsdk.application.events.SCEFailedEvent
import com.dalnotec.scsdk.application.tools.ErrorMessageFactory
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.application.tools.logger.ILogger
import com.dalnotec.scsdk.data.remote.ApiConstants
import com.dalnotec.scsdk.domain.interactor.CompositeSubscription
import com.dalnotec.scsdk.tools.GlobalScreenCreator
import com.dalnotec.scui.extensions.showNetworkErrorRetryDialog
import com.dalnotec.scui.ui.base.OnBackPressed
import com.dalnotec.scui.ui.utils.coloredText
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Subclasses must have the three lateinit fields injected before showError, logout or any event
 * handler runs, or they throw when first read.
 */
abstract class SCUIBaseActivity : AppCompatActivity(), ProgressDelegate,
    FilePickerDependency, MultiCameraDependency {

    protected var toolbar: Toolbar? = null
    var onCloseButtonClickListener: OnCloseButtonClickListener? = null
    private var actionBar: ActionBar? = null
    /**
     * Only set to true, in onAuthenticateFail, and never set back to false here, so every later
     * showErrorMessage call on this instance skips its dialog.
     */
    private var authenticationFailedDialogShowing: Boolean = false

    private val progressDelegate = ProgressDelegateImpl()
    /**
     * Taken from getInstance rather than created per activity, so onCancelProgress cancels
     * whatever that shared object holds.
     */
    private val compositeSubscription = CompositeSubscription.getInstance()

    @Inject
    lateinit var globalScreenCreator: GlobalScreenCreator

    @Inject
    lateinit var logger: ILogger

    @Inject
    lateinit var scAnalytics: SCAnalytics

    override fun inject(where: FilePickerDialog) {
        SCApplication.component.inject(where)
    }

    override fun inject(where: MultiCameraFragment) {
        SCApplication.component.inject(where)
    }

    override val onCancelProgress: (() -> Unit)?
        get() = progressDelegate.onCancelProgress

    override fun startProgress(fm: FragmentManager, text: String?, canCancel: Boolean) {
        progressDelegate.startProgress(fm, text, canCancel)
    }

    override fun stopProgress() {
        progressDelegate.stopProgress()
    }

    /**
     * Cancels the pending subscriptions first and then hides the progress UI.
     */
    open fun onCancelProgress() {
        compositeSubscription.cancelAll()
        stopProgress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.dalnotec.brandbook.R.style.AppTheme_Material)

        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The check avoids registering twice if onResume runs again without the matching
        // unregister. EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Event handlers therefore run only between onResume and onPause. Failures posted while
        // the screen is paused do not reach it.
        EventBus.getDefault().unregister(this)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Guarded because onPause has normally unregistered already.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    open fun initToolbar() {
        // The cast is nullable. A layout without this id leaves toolbar null, and every later
        // toolbar?. call does nothing.
        toolbar = findViewById<View>(com.dalnotec.R.id.toolbar) as Toolbar?
        setSupportActionBar(toolbar)
        actionBar = supportActionBar
        actionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setTitleTextColor(ContextCompat.getColor(this, com.dalnotec.brandbook.R.color.onSurface))
    }

    /**
     * Works only after initToolbar has set toolbar. On a long press, the first match of
     * regexPattern in the current title is copied. For example, the pattern \d+ on the title Order
     * 123 copies 123.
     */
    fun setToolbarTitleCopyable(regexPattern: String, toolbarTitleCopingToastMessage: CharSequence) {
        toolbar?.setOnLongClickListener {
            copyToClipboard(
                rawString = toolbar?.title ?: "",
                regexPattern = regexPattern,
                toastMessage = toolbarTitleCopingToastMessage
            )
            // Returning true consumes the long press so no other long-click handling runs.
            return@setOnLongClickListener true
        }
    }

    fun hideToolbar() {
        setToolbarVisibility(false)
    }

    override fun setTitle(title: CharSequence) {
        // Before initToolbar runs, actionBar is null, so the title goes to the Activity. After
        // that it goes to the support action bar.
        if (actionBar == null) {
            super.setTitle(title)
        } else {
            actionBar?.title = title
        }
    }

    override fun setTitle(titleResId: Int) {
        setTitle(getString(titleResId))
    }

    fun setLogo(lodoResId: Int) {
        toolbar?.setLogo(lodoResId)
    }

    fun setToolbarVisibility(visibility: Boolean) {
        toolbar?.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun setDisplayHomeAsUpEnabled(isEnabled: Boolean) {
        actionBar?.setDisplayHomeAsUpEnabled(isEnabled)
    }

    @Subscribe
    open fun onAuthenticateFail(event: SCEAuthenticateFailedEvent) {
        // Set before logout starts so that error dialogs raised while leaving the screen are
        // suppressed.
        authenticationFailedDialogShowing = true
        lifecycleScope.launch {
            logout(event.isAppUpdateNeeded)
        }
    }

    @Subscribe
    fun onFail(event: SCEFailedEvent) {
        stopProgress()
        // An app-update status logs out with the update flag set. A version conflict asks the user
        // to update. Any other code shows the event's message.
        when (event.code) {
            ApiConstants.HTTP_STATUS_APP_NEED_UPDATE -> logout(true)
            ApiConstants.API_ERROR_CODE_VERSION_CONFLICT -> showVersionConflictErrorMessage()
            else -> showErrorMessage(event.message, null)
        }
    }

    fun logout(isAppUpdateNeeded: Boolean) {
        val intent = globalScreenCreator.provideIntentForLogout(this, isAppUpdateNeeded)
        startActivity(intent)
    }

    /**
     * The branches are checked in order. An UnknownHostException with no retry callback falls
     * through to the generic message path.
     */
    fun showError(error: Throwable, retry: (() -> Unit)? = null) {
        scAnalytics.logException("SCUIBaseActivity showError", error, listOf(AnalyticsType.FIREBASE_CRASHLYTICS))
        when {
            error is UnknownHostException && retry != null -> {
                showNetworkErrorRetryDialog(retry)
            }
            error == SdkException.UpdateApplicationException -> {
                logout(true)
            }
            else -> {
                // The second value of the pair returned by the factory is treated as the
                // user-facing text.
                val message = ErrorMessageFactory(this, Gson() ,logger).handle(error).second as String
                showErrorMessage(message, null)
            }
        }
    }

    open fun showErrorMessage(message: String?, callback: (() -> Unit)?) {
        stopProgress()
        if (!authenticationFailedDialogShowing) {
            val styledTitle = coloredText(
                getString(com.dalnotec.localization.R.string.ERROR),
                com.dalnotec.brandbook.R.color.error
            )
            val styledMessage = message ?: getString(com.dalnotec.localization.R.string.Something_went_wrong)
            // When the message is the localized session-expired text, the dialog cannot be
            // dismissed by back or an outside tap. The user must press OK.
            val cancelable = getString(com.dalnotec.localization.R.string.your_session_has_expired) != message
            MaterialAlertDialogBuilder(this)
                .setTitle(styledTitle)
                .setMessage(styledMessage)
                .setIcon(null)
                .setCancelable(cancelable)
                .setIcon(0)
                .setPositiveButton(com.dalnotec.localization.R.string.OK) { _, _ ->
                    callback?.invoke()
                }
                .create()
                .show()
        }
    }

    /**
     * The dialog cannot be cancelled. Choosing Cancel closes this activity, and Update opens the
     * store page.
     */
    open fun showVersionConflictErrorMessage() {
        stopProgress()
        val styledTitle =
            HtmlUtils.convertToStyledText(
                "<font color='#F0493E'>" + getString(com.dalnotec.localization.R.string.WARNING) + "</font>"
            )
        MaterialAlertDialogBuilder(this)
            .setTitle(styledTitle)
            .setMessage(getString(com.dalnotec.localization.R.string.update_app_message))
            .setIcon(null)
            .setCancelable(false)
            .setIcon(0)
            .setPositiveButton(com.dalnotec.localization.R.string.UPDATE) { _, _ -> goToPlayMarket() }
            .setNegativeButton(com.dalnotec.localization.R.string.Cancel) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .create()
            .show()
    }

    /**
     * The store scheme is tried first. If no app handles it, ActivityNotFoundException makes the
     * code fall back to the web URL for the same package.
     */
    private fun goToPlayMarket() {
        val appPackageName = packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)))
        } catch (ignored: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    /**
     * A top fragment that implements OnBackPressed handles back itself. Otherwise, with 0 or 1
     * back-stack entries the activity finishes. With 3 entries, the top fragment is removed and
     * its entry popped, leaving 2.
     */
    override fun onBackPressed() {
        val topStackFragment = getTopStackFragment()
        if (topStackFragment is OnBackPressed) {
            topStackFragment.onBackPressed()
        } else {
            if (supportFragmentManager.backStackEntryCount < 2) {
                finish()
            } else {
                if (topStackFragment != null) {
                    // The fragment is removed explicitly before the pop, so it leaves the screen
                    // even if its back-stack entry did not add it.
                    supportFragmentManager.beginTransaction()
                        .remove(topStackFragment)
                        .commit()
                }
                supportFragmentManager.popBackStack()
            }
        }
    }

    fun onBackPressedSuper() {
        // Lets subclasses reach the platform back behaviour and skip the fragment logic above.
        super.onBackPressed()
    }

    /**
     * Finds the fragment only if it was added with a tag equal to its back-stack entry name.
     * Otherwise this returns null even though entries exist.
     */
    fun getTopStackFragment(): Fragment? {
        return if (supportFragmentManager.backStackEntryCount == 0) {
            null
        } else {
            supportFragmentManager.findFragmentByTag(
                supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name
            )
        }
    }

    /**
     * Returns the first visible fragment in the manager's order, which may differ from the top of
     * the back stack.
     */
    fun getCurrentFragment(): Fragment? = supportFragmentManager.fragments.firstOrNull {
        it != null && it.isVisible
    }

    fun showSnack(v: View, message: String?) {
        // A null message shows no snackbar.
        message?.apply {
            Snackbar.make(v, this, Snackbar.LENGTH_LONG).show()
        }
    }

    interface OnCloseButtonClickListener {
        fun onCloseButtonClick()
    }

    /**
     * Results are passed on only to the top back-stack fragment. Other fragments get them only
     * from the platform's own delivery.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = getTopStackFragment()
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    private fun copyToClipboard(rawString: CharSequence, regexPattern: String, toastMessage: CharSequence) {
        // An invalid pattern throws here. find returns only the first match, and without a match
        // nothing is copied and no toast appears.
        val pattern = regexPattern.toRegex()
        val string = pattern.find(rawString)
        if(string != null){
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                getString(com.dalnotec.localization.R.string.clipboard_title),
                string.value
            )
            clipboard.setPrimaryClip(clip)
            Toast.makeText(applicationContext, toastMessage, Toast.LENGTH_SHORT).show()
        }
    }

    fun showNetworkErrorDialog(retry: () -> Unit) {
        showNetworkErrorRetryDialog(retry)
    }

    /**
     * Delegated unchanged. The open onCancelProgress above is a separate path that also cancels
     * subscriptions.
     */
    override fun cancelProgress(scope: CoroutineScope?) {
        progressDelegate.cancelProgress(scope)
    }
}
