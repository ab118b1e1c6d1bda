/*
 * Base fragment that shows progress, error, version-conflict, network and snackbar messages.
 * Progress and SCEFailedEvent handling go through the host SCUIBaseActivity when there is one, and
 * otherwise through its own SCUIWaitDialogHelper and alert dialogs. The canShowDialog flag is
 * cleared in onPause and set again in onResume, so no dialogs or snackbars open while the fragment
 * is paused. EventBus registration follows onResume and onPause, with guarded unregisters in
 * onDetach and onDestroy. Cancelling the fallback wait dialog cancels everything in
 * compositeSubscription.
 */
package com.dalnotec.scui.ui.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.dalnotec.scsdk.application.ErrorMessageFactory
import com.dalnotec.scsdk.application.events.SCEFailedEvent
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.application.tools.logger.ILogger
import com.dalnotec.scsdk.data.remote.ApiConstants
import com.dalnotec.scsdk.domain.interactor.CompositeSubscription
import com.dalnotec.R
import com.dalnotec.scui.ui.SCUIWaitDialogHelper
import com.dalnotec.scui.ui.utils.buildAlertDialog
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base class for all fragments of project
 */
abstract class SCUIBaseFragment : Fragment(), IBaseView {

    @Inject
    lateinit var logger: ILogger

    /**
     * Built only in onCreate when an activity is attached; if it stays null, the fallback show and
     * dismiss calls do nothing.
     */
    private var waitDialogHelper: SCUIWaitDialogHelper? = null

    val compositeSubscription = CompositeSubscription.getInstance()

    /**
     * Starts true, so dialogs requested before the first onResume still show.
     */
    private var canShowDialog = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { activity ->
            waitDialogHelper = SCUIWaitDialogHelper(activity.supportFragmentManager, object : SCUIWaitDialogHelper.OnCancelWaitDialog {
                override fun onCancel() {
                    onCancelProgress()
                }
            })
        }
    }

    open fun onCancelProgress() {
        compositeSubscription.cancelAll()
    }

    override fun onResume() {
        super.onResume()
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        canShowDialog = true
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
        // Any fallback wait dialog is closed here, and new dialogs are blocked until onResume sets
        // the flag again.
        waitDialogHelper?.dismissWaitDialog()
        canShowDialog = false
    }

    override fun onDetach() {
        super.onDetach()
        // This unregisters only if still registered, covering cases where onPause did not leave
        // the fragment unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun showProgress() {
        showProgress(null)
    }

    override fun showProgress(@StringRes resId: Int) {
        showProgress(getString(resId))
    }

    override fun showProgress(message: String?) {
        // A progress request made while paused is dropped, not queued.
        if (canShowDialog) {
            if (activity is SCUIBaseActivity) {
                (activity as SCUIBaseActivity).showProgress(message)
            } else {
                waitDialogHelper?.showWaitDialog(message)
            }
        }
    }

    override fun hideProgress() {
        if (activity is SCUIBaseActivity) {
            (activity as SCUIBaseActivity).hideProgress()
        } else {
            // Dismissal is posted to the calling thread's looper and runs later, not immediately;
            // Handler() needs a looper on that thread.
            Handler().post(object : Runnable {
                override fun run() {
                    waitDialogHelper?.dismissWaitDialog()
                }
            })
        }
    }

    override fun showError(error: Throwable) {
        // The dialog text is the second value of the pair from ErrorMessageFactory.handle.
        showErrorMessage(ErrorMessageFactory().handle(requireContext(), error).second)
    }

    @Subscribe
    fun onFail(event: SCEFailedEvent) {
        // Like hideProgress, this acts only when the host is not an SCUIBaseActivity; with that
        // host, the event is ignored here.
        if (activity !is SCUIBaseActivity) {
            hideProgress()
            // A version-conflict code gets the update prompt, and every other code shows the event
            // message as an error.
            if (event.code == ApiConstants.API_ERROR_CODE_VERSION_CONFLICT) {
                showVersionConflictErrorMessage()
            } else {
                showErrorMessage(event.message)
            }
        }
    }

    /**
     * The method shows an alerting dialog
     * @param message - it is main message of the dialog
     */
    open fun showErrorMessage(message: String?) {
        if (canShowDialog) {
            hideProgress()
            val title = HtmlUtils.convertToStyledText("<font color='#F0493E'>" + getString(R.string.ERROR) + "</font>")
            activity?.let {
                buildAlertDialog(it, R.style.SC_AlertDialog)?.setTitle(title)?.setMessage(message
                        ?: getString(R.string.Something_went_wrong))?.setPositiveButton(R.string.OK, { dialog, _ -> dialog.dismiss() })?.show()
            }
        }
    }

    /**
     * The method shows an alerting dialog
     */
    open fun showVersionConflictErrorMessage() {
        if (canShowDialog) {
            hideProgress()
            val title = HtmlUtils.convertToStyledText("<font color='#F0493E'>" + getString(R.string.WARNING) + "</font>")
            activity?.let {
                // Because the dialog is not cancelable, the user must choose: Update opens the
                // store, and Cancel dismisses the dialog and finishes the host activity.
                buildAlertDialog(it, R.style.SC_AlertDialog)?.setTitle(title)?.setMessage(R.string.update_app_message)?.setPositiveButton(R.string.UPDATE, { _, _ -> goToPlayMarket() })?.setNegativeButton(R.string.Cancel, { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    this@SCUIBaseFragment.activity?.finish()
                })?.setCancelable(false)?.show()
            }
        }
    }

    /**
     * Go to Play market
     */
    private fun goToPlayMarket() {
        val packageName = context?.packageName
        try {
            // The market: link is tried first; if no app handles it, ActivityNotFoundException
            // switches to the web store URL with the same package id.
            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (anfe: ActivityNotFoundException) {
            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }


    fun showSnack(v: View?, message: String?) {
        // Any null argument, or a paused fragment, means no snackbar and no error.
        if (v != null && canShowDialog && message != null) {
            Snackbar.make(v, message, Snackbar.LENGTH_LONG).show()
        }
    }

    fun showNetworkDialog() {
        if (canShowDialog) {
            activity?.let { activity ->
                val title = HtmlUtils.convertToStyledText("<font color='#4A8C2C'>" + getString(R.string.Setup) + "</font>")
                val builder = AlertDialog.Builder(activity, R.style.SC_AlertDialog)
                // Setup opens the system Settings screen and then closes the dialog.
                builder.setTitle(title).setMessage(R.string.Check_your_internet_connection).setPositiveButton(R.string.Setup, { dialogInterface, _ ->
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    activity.startActivity(intent)
                    dialogInterface.dismiss()
                }).setNegativeButton(R.string.CANCEL, { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }).show()
            }
        }
    }

    /**
     * The body is empty and super is not called, so subclasses that need saved state must write it
     * themselves.
     */
    override fun onSaveInstanceState(outState: Bundle) {}
}
