/*
 * Base activity that gives subclasses toolbar setup, a progress dialog, EventBus-driven error
 * dialogs, and back-stack-aware back and result handling. onCreate builds the wait-dialog helper
 * wired to onCancelProgress, so showProgress and hideProgress must only run after super.onCreate.
 * EventBus registration lasts from onResume to onPause, so onFail and onAuthenticateFail receive
 * events only while the activity is resumed; pausing also closes the wait dialog. The toolbar
 * helpers act on toolbar and actionBar, which stay null until initToolbar finds R.id.toolbar.
 */
package com.dalnotec.scui.ui.base

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast

import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.dalnotec.scsdk.application.events.SCEAuthenticateFailedEvent
import com.dalnotec.scsdk.application.events.SCEFailedEvent
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.application.tools.logger.ILogger
import com.dalnotec.scsdk.data.remote.ApiConstants
import com.dalnotec.scsdk.domain.interactor.CompositeSubscription
import com.dalnotec.R
import com.dalnotec.scui.ui.SCUIWaitDialogHelper

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class SCUIBaseActivity : AppCompatActivity() {

    @Inject
    lateinit var logger: ILogger

    /**
     * Obtained from CompositeSubscription.getInstance(); onCancelProgress cancels everything
     * registered in it, not just this activity's work.
     */
    private val compositeSubscription = CompositeSubscription.getInstance()

    protected var toolbar: Toolbar? = null
    private var actionBar: ActionBar? = null
    var onCloseButtonClickListener: OnCloseButtonClickListener? = null

    private lateinit var waitDialogHelper: SCUIWaitDialogHelper

    /**
     * Handed to the wait-dialog helper in onCreate, so cancelling that dialog routes to
     * onCancelProgress, which subclasses may override.
     */
    var onCancelWaitDialog = object : SCUIWaitDialogHelper.OnCancelWaitDialog {
        override fun onCancel() {
            onCancelProgress()
        }
    }

    /**
     * While true, showErrorMessage shows no dialog at all, which keeps the session-expired dialog
     * the only one on screen until its OK triggers the logout broadcast.
     */
    private var authenticationFailedDialogShowing = false

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below API 26 the activity is locked to portrait; newer versions keep the manifest or
        // default orientation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        waitDialogHelper = SCUIWaitDialogHelper(supportFragmentManager, onCancelWaitDialog)
    }

    open fun onCancelProgress() {
        compositeSubscription.cancelAll()
        hideProgress()
    }

    override fun onResume() {
        super.onResume()
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
        waitDialogHelper.dismissWaitDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Calls initToolbar() first so that toolbar and actionBar exist, then overrides the default
     * black title and tints the back arrow with the same color.
     */
    open fun initToolbar(@ColorInt titleColor: Int) {
        initToolbar()
        toolbar?.setTitleTextColor(titleColor)

        val backArrow = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white)
        backArrow?.apply {
            setColorFilter(titleColor, PorterDuff.Mode.SRC_ATOP)
            actionBar?.setHomeAsUpIndicator(this)
        }
    }

    open fun initToolbar() {
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        actionBar = supportActionBar

        actionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // Default title color; the colored initToolbar overload replaces it right after this call.
        toolbar?.setTitleTextColor(ContextCompat.getColor(this, R.color.scui_color_black))
    }

    /**
     * Long-pressing the toolbar copies only the first match of regexPattern found in the current
     * title. For example, the pattern \d+ on the title "Order 123" copies "123". With no match,
     * nothing is copied and no toast appears. The listener is attached only if the toolbar already
     * exists, so call this after initToolbar.
     */
    fun setToolbarTitleCopyable(regexPattern: String, toolbarTitleCopingToastMessage: CharSequence) {
        toolbar?.apply {
            setOnLongClickListener {
                val title = toolbar?.title ?: ""
                copyToClipboard(title, regexPattern, toolbarTitleCopingToastMessage)
                return@setOnLongClickListener true
            }
        }
    }

    fun hideToolbar() {
        toolbar?.visibility = View.GONE
    }

    override fun setTitle(title: CharSequence) {
        // Before initToolbar has set actionBar, the title goes to the activity itself.
        if (actionBar == null) super.setTitle(title) else actionBar?.title = title
    }

    override fun setTitle(@StringRes titleId: Int) {
        setTitle(getString(titleId))
    }

    fun setLogo(@DrawableRes lodoResId: Int) {
        toolbar?.setLogo(lodoResId)
    }

    fun setDisplayHomeAsUpEnabled(isEnabled: Boolean) {
        actionBar?.setDisplayHomeAsUpEnabled(isEnabled)
    }

    fun showProgress(textId: Int) {
        showProgress(getString(textId))
    }

    fun showProgress(text: String?) {
        waitDialogHelper.showWaitDialog(text)
    }

    fun hideProgress() {
        // Posts the dismissal to the calling thread's Looper, so it runs after the current message
        // finishes rather than immediately.
        Handler().post { waitDialogHelper.dismissWaitDialog() }
    }

    @Subscribe
    open fun onAuthenticateFail(event: SCEAuthenticateFailedEvent) {
        // The session dialog is shown while the flag is still false, so it is not suppressed. The
        // flag is set afterwards to block later error dialogs until OK sends the logout broadcast.
        showErrorMessage(getString(R.string.your_session_has_expired)) { sendLogoutBroadcast() }
        authenticationFailedDialogShowing = true
    }

    private fun sendLogoutBroadcast() {
        authenticationFailedDialogShowing = false
        // Clearing the flag before broadcasting lets later errors show their dialogs again.
        sendBroadcast(Intent("IS_REQUEST_LOGOUT_EXT"))
    }

    @Subscribe
    fun onFail(event: SCEFailedEvent) {
        hideProgress()

        // 505 means the app version is no longer accepted, so offer an update
        if (event.code == ApiConstants.API_ERROR_CODE_VERSION_CONFLICT)
            showVersionConflictErrorMessage()
        else
        showErrorMessage(event.message)
    }

    /**
     * A null message falls back to Something_went_wrong, and callback runs only from the OK
     * button. The dialog is non-cancelable exactly when the message equals the session-expired
     * text, so that dialog can only be closed through OK.
     */
    open fun showErrorMessage(errorMessage: String?, callback: (() -> Unit)? = null) {
        hideProgress()
        if (!authenticationFailedDialogShowing) {
            val errorDialogHeader =
                HtmlUtils.convertToStyledText("<font color='#F0493E'>${getString(R.string.ERROR)}</font>")

            AlertDialog.Builder(this, R.style.SC_AlertDialog)
                .setTitle(errorDialogHeader)
                .setMessage(errorMessage ?: getString(R.string.Something_went_wrong))
                .setPositiveButton(R.string.OK) { dialog, i ->
                    if (callback != null) callback()
                }
                .setCancelable(getString(R.string.your_session_has_expired) != errorMessage)
                .show()
        }
    }

    /**
     * This dialog is not gated by authenticationFailedDialogShowing and cannot be cancelled.
     * UPDATE opens the store listing, and Cancel closes the dialog and finishes the activity.
     */
    open fun showVersionConflictErrorMessage() {
        hideProgress()

        val errorDialogHeader =
            HtmlUtils.convertToStyledText("<font color='#F0493E'>${getString(R.string.WARNING)}</font>")

        AlertDialog.Builder(this, R.style.SC_AlertDialog)
            .setTitle(errorDialogHeader)
            .setMessage(R.string.update_app_message)
            .setPositiveButton(R.string.UPDATE) { _, _, ->
                goToPlayMarket()
            }
            .setNegativeButton(R.string.Cancel) { dg, _ ->
                dg.dismiss()
                finish()
            }
            .setCancelable(false)
            .show()

    }

    private fun goToPlayMarket() {
        val appPackageName = packageName
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    /**
     * A top back-stack fragment implementing OnBackPressed handles the event itself. Otherwise,
     * with fewer than two back-stack entries the activity finishes instead of popping, for example
     * with one entry it finishes. With two or more entries, the top fragment is removed and its
     * entry popped.
     */
    override fun onBackPressed() {
        val topStackFragment = getTopStackFragment()
        if (topStackFragment is OnBackPressed) {
            topStackFragment.onBackPressed()

        } else {
            if (supportFragmentManager.backStackEntryCount < 2) {
                finish()
            } else {
                topStackFragment?.let {
                    supportFragmentManager.beginTransaction().remove(it).commit()
                }
                supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Runs AppCompatActivity's default back handling, bypassing the fragment logic in
     * onBackPressed.
     */
    fun onBackPressedSuper() {
        super.onBackPressed()
    }

    /**
     * Assumes each back-stack entry is named with the tag of its fragment. Returns null when the
     * stack is empty or no fragment carries that tag.
     */
    fun getTopStackFragment(): Fragment? {
        val count = supportFragmentManager.backStackEntryCount
        if (count == 0) {
            return null
        }
        val backEntry = supportFragmentManager.getBackStackEntryAt(count - 1)
        return supportFragmentManager.findFragmentByTag(backEntry.name)
    }

    /**
     * Returns the first visible fragment in the manager's list order, which need not be the top
     * back-stack fragment; returns null if none is visible.
     */
    fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.fragments.firstOrNull {
            it.isVisible
        }
    }

    /**
     * A null message shows no snackbar.
     */
    fun showSnack(v: View, message: String?) {
        message?.apply {
            Snackbar.make(v, this, Snackbar.LENGTH_LONG).show()
        }
    }

    // Results go to the fragment on top of the back stack instead of the default dispatch
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super is not called, so when getTopStackFragment returns null the result is not
        // delivered anywhere.
        val topStackFragment = getTopStackFragment()
        topStackFragment?.onActivityResult(requestCode, resultCode, data)
    }

    private fun copyToClipboard(
        rawString: CharSequence,
        regexPattern: String,
        toastMessage: CharSequence
    ) {
        // find scans from index 0 and returns only the first match, or null, in which case nothing
        // is copied.
        val matchResult = regexPattern.toRegex().find(rawString, startIndex = 0)

        matchResult?.let {
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("toolbar's title copy", it.value)
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(applicationContext, toastMessage, Toast.LENGTH_SHORT).show()
        }
    }

    interface OnCloseButtonClickListener {
        fun onCloseButtonClick()
    }

}
