/*
 * Kodein binding function that returns a newly constructed InvoicesCategoryRemoteMapper.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesCategoryRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object InvoicesComponentDataModuleClosure1x13 : (NoArgBindingDI<*>) -> InvoicesCategoryRemoteMapper {

	override fun invoke(provider: NoArgBindingDI<*>): InvoicesCategoryRemoteMapper {

		// Only the zero-argument constructor is called, and no other binding is looked up.
		return InvoicesCategoryRemoteMapper()
	}
}
