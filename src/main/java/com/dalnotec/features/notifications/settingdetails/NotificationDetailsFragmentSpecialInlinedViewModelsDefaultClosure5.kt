/*
 * Builds the ViewModel factory on demand as a function object, resolving the store owner only when
 * invoked and then picking between that owner's default factory and the fragment's.
 */
package com.dalnotec.features.notifications.settingdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the owner's default factory if it has one, otherwise the fragment's
class NotificationDetailsFragmentSpecialInlinedViewModelsDefaultClosure5(
	private val fragment: Fragment,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

	override fun invoke(): ViewModelProvider.Factory {
		// Reading the lazy value creates the owner on the first call, and later calls reuse it.
		val owner = ownerDelegate.value
		if (owner is HasDefaultViewModelProviderFactory) {
			return owner.defaultViewModelProviderFactory
				?: fragment.defaultViewModelProviderFactory
		}
		return fragment.defaultViewModelProviderFactory
	}
}
