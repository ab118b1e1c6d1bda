/*
 * Holds the presenter's view through a weak reference and passes progress and error calls to it
 * only while that view is still reachable. onAttach must run before any other member, because
 * reading the lateinit weakView earlier throws. onDetach clears the shared disposables and the
 * reference, after which every view call does nothing.
 */
package com.dalnotec.presentation.core

import androidx.annotation.StringRes

import com.dalnotec.scui.ui.base.IBaseView

import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference

abstract class BasePresenter<T : IBaseView>(protected val compositeDisposable: CompositeDisposable) : Any() {
    protected lateinit var weakView: WeakReference<T>

    fun onAttach(mvpView: T) {
        weakView = WeakReference(mvpView)
    }

    /**
     * Runs the block on the attached view; does nothing once the view is gone.
     */
    protected fun view(block: T.() -> Unit) {
        weakView.get()?.block()
    }

    protected fun showProgress(@StringRes textId: Int) {
        weakView.get()?.showProgress(textId)
    }

    protected fun showProgress(message: String?) {
        weakView.get()?.showProgress(message)
    }

    protected fun showProgress() {
        weakView.get()?.showProgress()
    }

    protected fun hideProgress() {
        weakView.get()?.hideProgress()
    }

    /**
     * Progress is hidden first, so an error never shows under a running spinner; subclasses may
     * override this.
     */
    protected open fun onThrowable(e: Throwable) {
        hideProgress()
        weakView.get()?.showError(e)
    }

    fun onDetach() {
        // clear() disposes every held subscription but leaves the container usable, so the
        // presenter can be attached again.
        compositeDisposable.clear()
        weakView.clear()
    }

}
