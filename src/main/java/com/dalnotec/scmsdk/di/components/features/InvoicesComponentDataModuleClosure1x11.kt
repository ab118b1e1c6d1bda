/*
 * Kodein binding function that produces an InvoicesFreightRemoteMapper from its no-argument
 * constructor.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesFreightRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x11 : (NoArgBindingDI<*>) -> InvoicesFreightRemoteMapper {

	override fun invoke(provider: NoArgBindingDI<*>): InvoicesFreightRemoteMapper {

		// Takes nothing from the provider.
		return InvoicesFreightRemoteMapper()
	}
}
