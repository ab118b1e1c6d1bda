/*
 * Shows and hides a single progress dialog per fragment manager, found again by a fixed tag.
 * Repeated start calls therefore update the existing dialog instead of stacking new ones.
 * startProgress stores the manager it receives. stopProgress and cancelProgress then act only on
 * that stored manager, so stopping before any start does nothing.
 */
package com.dalnotec.commonfeatures.progress

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

class ProgressDelegateImpl : ProgressDelegate {

    companion object {
        private const val PROGRESS_TAG = "ProgressDelegateImpl.PROGRESS_TAG"
    }

    private var fragmentManager: FragmentManager? = null

    override fun startProgress(fm: FragmentManager, text: String?, canCancel: Boolean) {

        fragmentManager = fm

        val progress = fm.findFragmentByTag(PROGRESS_TAG) as? ScFeaturesProgressDialogFragment
        if (progress == null) {
            ScFeaturesProgressDialogFragment().apply {
                isCancelable = canCancel
                arguments = bundleOf(ScFeaturesProgressDialogFragment.ARG_CAPTION to text)
                show(fm, PROGRESS_TAG)
                try {
                    // Runs the show transaction immediately so that a later call finds the dialog
                    // by its tag. If the manager is already executing transactions, the exception
                    // is ignored and the show stays queued.
                    fm.executePendingTransactions()
                } catch (ex: IllegalStateException) {
                    // FragmentManager is already executing transactions
                }
            }
        } else {
            progress.isCancelable = canCancel
            // Before the view exists, tvCaption is not yet set. The caption therefore goes into
            // the arguments, where onCreateView reads it.
            if (progress.view != null) {
                progress.setText(text)
            } else {
                progress.arguments?.putString(ScFeaturesProgressDialogFragment.ARG_CAPTION, text)
            }
        }
    }

    override fun stopProgress() {
        fragmentManager?.apply {

            val progress = findFragmentByTag(PROGRESS_TAG)

            if (progress != null) {
                (progress as ScFeaturesProgressDialogFragment).dismissAllowingStateLoss()
                try {
                    fragmentManager?.executePendingTransactions()
                } catch (ex: IllegalStateException) {
                    // FragmentManager is already executing transactions
                }
            }
        }
    }

    override fun cancelProgress(scope: CoroutineScope?) {
        // Cancels the scope's child jobs but leaves the scope itself active, then dismisses the
        // dialog.
        scope?.coroutineContext?.cancelChildren()
        stopProgress()
    }

    /**
     * Each read returns a new empty lambda, so a cancel raised from the dialog triggers nothing
     * here.
     */
    override val onCancelProgress: (() -> Unit)?
        get() = {

        }
}
