/*
 * Factory used as a Kodein binding body, creating an InvoicesLocationRemoteMapper with no injected
 * dependencies.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesLocationRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x14 : (NoArgBindingDI<*>) -> InvoicesLocationRemoteMapper {

	override fun invoke(provider: NoArgBindingDI<*>): InvoicesLocationRemoteMapper {

		// Each invocation yields a separate object.
		return InvoicesLocationRemoteMapper()
	}
}
