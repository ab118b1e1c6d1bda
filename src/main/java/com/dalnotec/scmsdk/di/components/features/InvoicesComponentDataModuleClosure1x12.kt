/*
 * Builds an InvoicesAvailableActionsRemoteMapper when Kodein invokes this object as a no-argument
 * binding function.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesAvailableActionsRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x12 : (NoArgBindingDI<*>) -> InvoicesAvailableActionsRemoteMapper {

	override fun invoke(provider: NoArgBindingDI<*>): InvoicesAvailableActionsRemoteMapper {

		// The constructor takes no collaborators, so the DI context is left untouched.
		return InvoicesAvailableActionsRemoteMapper()
	}
}
