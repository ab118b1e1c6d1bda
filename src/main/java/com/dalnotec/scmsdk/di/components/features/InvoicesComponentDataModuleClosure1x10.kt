/*
 * Factory object, callable as a Kodein binding function, that yields an InvoicesOtherRemoteMapper.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesOtherRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x10 : (NoArgBindingDI<*>) -> InvoicesOtherRemoteMapper {

	override fun invoke(provider: NoArgBindingDI<*>): InvoicesOtherRemoteMapper {

		// No container lookups happen here, and every invocation returns a distinct instance.
		return InvoicesOtherRemoteMapper()
	}
}
