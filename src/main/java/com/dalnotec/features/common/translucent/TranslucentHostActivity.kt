/*
 * Hosts one short-lived UI over the caller, picked by the Parcelable params in the launch intent:
 * an actions bottom sheet, a barcode scanner fragment or an NFC scan dialog. Each UI reports back
 * through a listener. The reported value is wrapped in a TranslucentResult, returned with
 * RESULT_OK, and the activity then finishes. Callers start it through newIntent or the Context
 * extension and read the value with handleResult, which yields null when the activity closed
 * without a result. Saved state is honoured only when the current process wrote it.
 */
package com.dalnotec.features.common.translucent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dalnotec.R
import com.dalnotec.application.di.AppComponent
import com.dalnotec.commonfeatures.actionsdialog.ActionsBottomSheetDialog
import com.dalnotec.commonfeatures.dialog.OnDismissListener
import com.dalnotec.commonfeatures.scan.barcode.BarcodeScannerFragment
import com.dalnotec.commonfeatures.scan.di.NfcScanDialogDependencies
import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.scui.ui.base.OnBackPressed

class TranslucentHostActivity : AppCompatActivity(), NfcScanDialogDependencies,
    OnDismissListener {

    companion object {

        private const val PARAMS = "TranslucentHostActivity.PARAMS"
        private const val RESULT = "TranslucentHostActivity.RESULT"
        private const val KEY_PID = "TranslucentHostActivity.CONTAINER_ACTIVITY_PID"

        fun Context.registerForTranslucentHostActivityResult(
            params: TranslucentNavigationParams,
            activityResult: ActivityResultLauncher<Intent>
        ) {
            // Builds the intent from this context and launches it at once, so the launcher's
            // callback gets the outcome to pass to handleResult.
            activityResult.launch(TranslucentHostActivity.newIntent(this@registerForTranslucentHostActivityResult, params))
        }

        fun newIntent(context: Context, params: TranslucentNavigationParams): Intent =
            Intent(context, TranslucentHostActivity::class.java).putExtra(PARAMS, params)

        /**
         * Null when the activity finished without setResult, as on dismissal or back, because the
         * returned intent then carries no data.
         */
        fun handleResult(result: ActivityResult): TranslucentResult? =
            result.data?.getParcelableArg(RESULT, TranslucentResult::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        AppComponent.component.inject(this)

        // Saved state is restored only when it was written by this same process
        val pid: Int? = savedInstanceState?.getInt(KEY_PID, 0)
        val currentPid = Process.myPid()
        // A bundle written by an earlier process is dropped, so super.onCreate restores no stale
        // fragments and the UI is rebuilt from the intent.
        val mandatorySavedState = if (savedInstanceState == null || pid == null) {
            null
        } else {
            if (pid == currentPid)
                savedInstanceState
            else null
        }

        super.onCreate(mandatorySavedState)
        setContentView(R.layout.activity_translucent_host)

        // requireNotNull throws if the intent has no params, and params of any other subtype match
        // no branch.
        when (val params = requireNotNull(intent.getParcelableArg(PARAMS, TranslucentNavigationParams::class.java))) {

            is ActionBottomSheetParams -> {
                with(ActionsBottomSheetDialog) {
                    // The listener is set before the sheet is shown, and a click returns the
                    // action and finishes.
                    setActionClickListener {
                        setResult(ActionBottomSheetResult(it))
                    }
                }
                // Dismissing the sheet without a click finishes through onDismiss and leaves the
                // default cancelled result.
                ActionsBottomSheetDialog.show(supportFragmentManager, params.params).setOnDismissListener(this)
            }

            is BarcodeScanParams -> {
                with(BarcodeScannerFragment) {
                    setBarcodeScannerFragmentResultListener {
                        setResult(BarcodeScanResult(it))
                    }
                }
                // Added to the back stack under its class name so that getTopStackFragment can
                // find it again.
                replaceFragment(this, BarcodeScannerFragment.newInstance())
            }

            is NfcScanParams -> {
                with(NfcScanDialogFragment) {
                    setNfcScanDialogFragmentResultListener {
                        setResult(NfcScanResult(it))
                    }
                }
                NfcScanDialogFragment.show(supportFragmentManager).setOnDismissListener(this)
            }
        }

    }


    override fun onBackPressed() {

        val fragment = getTopStackFragment()

        // Back goes to a top fragment that implements OnBackPressed. Otherwise the activity
        // finishes when at most one entry remains, or else the top fragment is removed and its
        // entry popped.
        when {
            fragment is OnBackPressed -> fragment.onBackPressed()
            supportFragmentManager.backStackEntryCount < 2 -> finish()
            else -> {
                fragment?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
                supportFragmentManager.popBackStack()
            }
        }

    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read in onCreate to tell a recreation within this process from one after the process
        // died.
        outState.putInt(KEY_PID, Process.myPid())
    }

    private fun setResult(result: TranslucentResult) {
        setResult(Activity.RESULT_OK, Intent().putExtra(RESULT, result))
        // Finishing straight away ties each launch to at most one result.
        finish()
    }

    private fun replaceFragment(
        activity: FragmentActivity,
        fragment: Fragment
    ) {
        // The class name serves as both the fragment tag and the back stack entry name.
        replaceFragment(activity, fragment::class.java.name, fragment)
    }

    private fun replaceFragment(
        activity: FragmentActivity,
        tag: String,
        fragment: Fragment
    ) {
        activity.supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Relies on entry names equalling fragment tags, as replaceFragment sets them. For example,
     * after one scanner replace the count is 1, and entry 0's name finds the scanner.
     */
    private fun getTopStackFragment(): Fragment? =
        supportFragmentManager
            .let {
                if (it.backStackEntryCount == 0)
                    return@let null
                supportFragmentManager.run {
                    findFragmentByTag(getBackStackEntryAt(backStackEntryCount - 1).name)
                }
            }


    override fun inject(fragment: NfcScanDialogFragment) {
        // Meets NfcScanDialogDependencies by injecting the fragment through the app component.
        AppComponent.component.inject(fragment)
    }

    override fun onDismiss() {
        // When setResult has already finished the activity, the dismissal that follows does not
        // call finish again.
        if (!isFinishing) {
            finish()
        }
    }

}
