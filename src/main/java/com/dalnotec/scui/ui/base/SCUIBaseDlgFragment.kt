/*
 * Base dialog fragment that opens frameless, translucent and cancelable, and passes progress and
 * error display to the host activity. Each call has an effect only when the host is an
 * SCUIBaseActivity; with any other host it does nothing. onCreateView asks the window for no title
 * and returns null.
 */
package com.dalnotec.scui.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialogFragment
import com.dalnotec.scsdk.application.ErrorMessageFactory
import com.dalnotec.R

open class SCUIBaseDlgFragment : AppCompatDialogFragment(), IBaseView {

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog is built, or it would not
        // reach the window.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Translucent)
        isCancelable = true
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Subclasses that call super must still inflate and return their own view, since this
        // returns null.
        return null
    }

    override fun hideProgress() {
        (activity as? SCUIBaseActivity)?.hideProgress()
    }

    override fun showError(error: Throwable) {
        (activity as? SCUIBaseActivity)?.showErrorMessage(ErrorMessageFactory().handle(requireContext(), error).second, null)
    }

    override fun showProgress() = showProgress(null)

    /**
     * The resource is resolved to text, and the String overload does the routing; the no-argument
     * overload passes null.
     */
    override fun showProgress(@StringRes resId: Int) = showProgress(getString(resId))

    override fun showProgress(message: String?) {
        (activity as? SCUIBaseActivity)?.showProgress(message)
    }
}
