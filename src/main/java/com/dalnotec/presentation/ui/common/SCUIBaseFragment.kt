/*
 * Provides a base fragment that ties its dialogs to the resume and pause cycle and sends errors to
 * one of three outcomes: a network retry dialog, a logout through the host activity, or an error
 * dialog with a title. The canShowDialog flag is set in onResume and cleared in onPause. It gates
 * the dialogs and snackbars built here. The fragment is registered on the default EventBus only
 * between those same calls, so SCEFailedEvent reaches onFail only while the fragment is resumed.
 * Dialogs kept in fields are dismissed in onStop. Injection must fill logger and scAnalytics
 * before any error path runs, because those paths read both.
 */
package com.dalnotec.presentation.ui.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.localization.R
import com.dalnotec.network.extensions.getStringByLocale
import com.dalnotec.network.extensions.logException
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scsdk.application.events.SCEFailedEvent
import com.dalnotec.scsdk.application.tools.ErrorMessageFactory
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.application.tools.logger.ILogger
import com.dalnotec.scsdk.domain.interactor.CompositeSubscription
import com.dalnotec.scui.extensions.showNetworkErrorRetryDialog
import com.dalnotec.scui.ui.utils.coloredText

import java.net.HttpURLConnection
import java.net.UnknownHostException
import java.util.Locale

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class SCUIBaseFragment(@LayoutRes layoutRes: Int = 0) : Fragment(layoutRes) {

    @Inject lateinit var logger: ILogger
    @Inject lateinit var scAnalytics: SCAnalytics

    /**
     * Only onCancelProgress uses this, and it cancels everything the instance holds.
     */
    private val compositeSubscription = CompositeSubscription.getInstance()
    /**
     * Only the latest dialog of each kind is referenced. A newer one overwrites the field, so
     * onStop dismisses just that one.
     */
    private var errorDialog: AlertDialog? = null
    private var versionConflictDialog: AlertDialog? = null
    private var networkInfoDialog: AlertDialog? = null

    /**
     * Starts true, so dialogs can appear before the first onResume. After that it is true only
     * between onResume and onPause.
     */
    private var canShowDialog: Boolean = true

    open fun onCancelProgress() {
        compositeSubscription.cancelAll()
    }

    override fun onResume() {
        super.onResume()
        canShowDialog = true
        // EventBus rejects a second registration of the same subscriber, so registration is
        // checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        canShowDialog = false
        unregisterEventBus()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // State is deliberately not saved.
    }

    /**
     * Dismissing before super.onStop keeps the held dialog windows from outliving the visible
     * fragment.
     */
    override fun onStop() {
        errorDialog?.dismiss()
        versionConflictDialog?.dismiss()
        networkInfoDialog?.dismiss()
        super.onStop()
    }

    override fun onDetach() {
        unregisterEventBus()
        super.onDetach()
    }


    override fun onDestroy() {
        unregisterEventBus()
        super.onDestroy()
    }

    /**
     * Runs from onPause, onDetach and onDestroy. The isRegistered check turns the later calls into
     * no-ops.
     */
    private fun unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The exception is logged to Crashlytics first, whatever happens next. An UnknownHostException
     * without a retry callback does not get the retry dialog; it falls through to the factory
     * path. The factory returns a pair, and only its second value is shown.
     */
    fun showError(error: Throwable, retry: (() -> Unit)? = null) {
        scAnalytics.logException("SCUIBaseFragment showError",
            error,
            listOf(
                AnalyticsType.FIREBASE_CRASHLYTICS
            )
        )
        if (error is UnknownHostException && retry != null) {
            showNetworkErrorRetryDialog(retry)
        } else if (error == SdkException.UpdateApplicationException) {
            provideIntentForLogout()
        } else {
            val parsedError = ErrorMessageFactory(requireContext(), Gson(), logger).handle(error)
            showErrorMessage(parsedError.second)
        }
    }

    /**
     * Does nothing when the host is an SCUIBaseActivity. For other hosts, 403 goes to logout, 505
     * (HTTP_VERSION) opens the update prompt, and any other code shows the event's message.
     */
    @Subscribe
    open fun onFail(event: SCEFailedEvent) {
        if (activity !is SCUIBaseActivity) {
            when (event.code) {
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    provideIntentForLogout()
                }
                HttpURLConnection.HTTP_VERSION -> {
                    showVersionConflictErrorMessage()
                }
                else -> {
                    showErrorMessage(event.message)
                }
            }
        }
    }


    /**
     * The dialog is shown inside apply, and the later create() result is discarded. Because the
     * dialog is never stored, onStop does not dismiss it.
     */
    open fun showDialogMessage(title: String, message: String) {
        if (canShowDialog) {
            MaterialAlertDialogBuilder(requireActivity(), 0)
                .setTitle(title)
                .setMessage(message)
                .setIcon(null)
                .setCancelable(true)
                .setIcon(0)
                .setPositiveButton(android.R.string.ok, null)
                .apply { show() }
                .create()
        }
    }

    open fun showErrorMessage(message: String?) {
        if (canShowDialog) {
            // The colored title resolves the localized ERROR string against the brandbook error
            // color.
            val title = requireActivity().coloredText(getString(R.string.ERROR), com.dalnotec.brandbook.R.color.error)

            // Logs the English form of the generic message, whatever message is actually
            // displayed.
            scAnalytics.logException("SCUIBaseFragment showErrorMessage",
                requireActivity().getStringByLocale(R.string.Something_went_wrong, Locale.ENGLISH),
                listOf(
                    AnalyticsType.FIREBASE_CRASHLYTICS
                )
            )

            errorDialog = MaterialAlertDialogBuilder(requireActivity(), 0)
                .setTitle(title)
                .setMessage(message ?: getString(R.string.Something_went_wrong))
                .setIcon(null)
                .setCancelable(true)
                .setIcon(0)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }

    }

    /**
     * Not cancelable, so the user must either update or cancel. Cancel also finishes the host
     * activity.
     */
    open fun showVersionConflictErrorMessage() {
        if (canShowDialog) {
            MaterialAlertDialogBuilder(requireActivity(), 0)
                .setTitle(HtmlUtils.convertToStyledText("<font color='#F0493E'>${getString(R.string.WARNING)}</font>"))
                .setMessage(getString(R.string.update_app_message))
                .setIcon(null)
                .setCancelable(false)
                .setIcon(0)
                .setPositiveButton(R.string.UPDATE) { _, _ ->
                    goToPlayMarket()
                }
                .setNegativeButton(R.string.Cancel) { dialog, _ ->
                    dialog.dismiss()
                    activity?.finish()
                }
                .show().also {
                    versionConflictDialog = it
                }
        }
    }

    /**
     * First tries the market scheme. If no activity handles it, the same package id is opened as a
     * web URL. When context is null, nothing is started.
     */
    private fun goToPlayMarket() {
        val appPackageName = context?.packageName
        try {
            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            context?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }

    }

    /**
     * Skipped while paused and for empty messages.
     */
    fun showSnack(v: View, message: String) {
        if (canShowDialog) {
            if (message.isNotEmpty()) {
                Snackbar.make(v, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    fun showSnack(v: View, @StringRes res: Int) {
        showSnack(v, getString(res))
    }

    /**
     * The as? cast yields null for other hosts, so the call then does nothing.
     */
    private fun provideIntentForLogout() {
        (requireActivity() as? SCUIBaseActivity)?.logout(true)
    }

    fun showNetworkDialog() {
        if (canShowDialog) {
            // Uses activity?.let rather than requireActivity, so a detached fragment shows nothing
            // instead of throwing.
            activity?.let { activity ->
                MaterialAlertDialogBuilder(activity, 0)
                    .setTitle(HtmlUtils.convertToStyledText("<font color='#4A8C2C'>${getString(R.string.Setup)}</font>"))
                    .setMessage(activity.getString(R.string.Check_your_internet_connection))
                    .setIcon(null)
                    .setCancelable(true)
                    .setIcon(0)
                    .setPositiveButton(R.string.Setup) { dialog, _ ->
                        val intent = Intent(Settings.ACTION_SETTINGS)
                        // Opens the system Settings screen and then closes this dialog.
                        activity.startActivity(intent)
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.CANCEL) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show().also {
                        networkInfoDialog = it
                    }
            }
        }
    }

    /**
     * Unlike the other dialogs, this one is not gated by canShowDialog.
     */
    fun showNetworkErrorRetryDialog(retry: () -> Unit) {
        requireActivity().showNetworkErrorRetryDialog(retry)
    }
}
