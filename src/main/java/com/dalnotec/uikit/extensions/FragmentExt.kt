package com.dalnotec.uikit.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.platformtoolskit.extensions.getValueNonNull as platformGetValueNonNull
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A value created on first use and dropped when the fragment's view is destroyed, so adapters and
 * other view-bound objects never outlive the view; the next view gets a new one. releaseAction
 * gets the value when it is dropped.
 */
fun <T> Fragment.viewLifecycleAware(
    releaseAction: ((T) -> Unit)? = null,
    initialise: () -> T
): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

        private var value: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            value ?: initialise().also {
                value = it
                thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
            }

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            value?.let { releaseAction?.invoke(it) }
            value = null
        }
    }

/**
 * The argument itself, read at once (platformtoolskit's getValueNonNull gives a Lazy of it); a
 * missing argument throws.
 */
fun <T> Fragment.getValueNonNull(key: String): T = platformGetValueNonNull<T>(key).value

/**
 * Hides the keyboard shown for the fragment's view; does nothing before the view exists.
 */
fun Fragment.hideSoftKeyboard() {
    view?.let { hideSoftKeyboard(it) }
}

fun Fragment.hideSoftKeyboard(view: View) {
    val inputManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(view.windowToken, 0)
}
