/*
 * A base activity that listens on the default EventBus while resumed and answers an
 * authentication-failure event with a single error dialog whose OK button broadcasts a logout
 * intent. It registers in onResume and unregisters in onPause, and onDestroy unregisters again
 * only if still registered. One private flag is shared by the handler, the dialog helper and the
 * broadcast step, so repeated failure events do not stack dialogs.
 */
package com.dalnotec.shared.view

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.dalnotec.R
import com.dalnotec.scsdk.application.events.SCEAuthenticateFailedEvent
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseNetworkActivity : AppCompatActivity() {

    /**
     * True from the first failure event until OK sends the logout broadcast; while it is true,
     * further failure events show nothing.
     */
    private var authenticationFailedDialogShowing: Boolean = false

    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe
    fun onAuthenticateFail(event: SCEAuthenticateFailedEvent) {
        showErrorMessage(getString(R.string.your_session_has_expired)) {
            sendLogoutBroadcast()
        }
        // Set after the show call, so the first event still shows its dialog and later ones are
        // skipped.
        authenticationFailedDialogShowing = true
    }

    private fun showErrorMessage(message: String?, callback: () -> Unit) {
        if (!authenticationFailedDialogShowing) {
            val errorTitle = HtmlUtils.convertToStyledText("<font color='#F0493E'>${getString(R.string.ERROR)}</font>")
            // The dialog cannot be cancelled only when the message equals the session-expired
            // text, which leaves OK as the only way out.
            AlertDialog.Builder(this, R.style.SC_AlertDialog)
                .setTitle(errorTitle)
                .setMessage(message ?: getString(R.string.Something_went_wrong))
                .setPositiveButton(R.string.OK) { dialog, which -> callback() }
                .setCancelable(getString(R.string.your_session_has_expired) != message)
                .show()
        }
    }

/**
 * The flag is cleared before broadcasting, so a later failure can show a new dialog.
 */
private fun sendLogoutBroadcast() {
        authenticationFailedDialogShowing = false
        sendBroadcast(Intent("IS_REQUEST_LOGOUT_EXT"))
    }
}
