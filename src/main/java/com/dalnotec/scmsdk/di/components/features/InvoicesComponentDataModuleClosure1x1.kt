/*
 * Kodein binding function that builds an InvoicesLabelRemoteMapper without resolving any
 * dependencies.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesLabelRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x1 : (NoArgBindingDI<*>) -> InvoicesLabelRemoteMapper {

	override fun invoke(provider: NoArgBindingDI<*>): InvoicesLabelRemoteMapper {

		// Nothing is read from the provider, and each call constructs a new mapper.
		return InvoicesLabelRemoteMapper()
	}
}
