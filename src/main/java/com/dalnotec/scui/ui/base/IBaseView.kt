/*
 * Declares the progress-dialog and error-display operations a view implements.
 */
package com.dalnotec.scui.ui.base

import androidx.annotation.StringRes

interface IBaseView {
    fun showProgress(@StringRes textId: Int)
    fun showProgress(text: String?)
    fun hideProgress()
    fun showProgress()
    fun showError(throwable: Throwable)
}
