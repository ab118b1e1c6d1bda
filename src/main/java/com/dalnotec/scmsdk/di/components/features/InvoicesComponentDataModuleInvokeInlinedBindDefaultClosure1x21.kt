/*
 * Supplies InvoicesFilterMapper as a runtime type through a TypeReference subclass. Kodein uses
 * this to key the mapper's binding.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.InvoicesFilterMapper
import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedBindDefaultClosure1x21 : TypeReference<InvoicesFilterMapper>()
