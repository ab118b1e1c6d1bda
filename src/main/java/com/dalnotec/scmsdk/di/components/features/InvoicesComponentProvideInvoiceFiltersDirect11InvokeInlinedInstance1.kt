/*
 * Supplies the FailureMapper type for the tagged lookup in
 * InvoicesComponentProvideInvoiceFiltersDirectClosure1x1, read from this TypeReference's
 * superType.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import org.kodein.type.TypeReference

internal class InvoicesComponentProvideInvoiceFiltersDirect11InvokeInlinedInstance1 : TypeReference<FailureMapper>()
