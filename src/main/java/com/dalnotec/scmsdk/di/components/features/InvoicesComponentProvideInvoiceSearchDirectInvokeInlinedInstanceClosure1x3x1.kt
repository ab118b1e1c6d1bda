/*
 * Captures FailureMapper as a runtime type token through the TypeReference superclass, so Kodein
 * can find its binding by type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceSearchDirectInvokeInlinedInstanceClosure1x3x1 :
    TypeReference<FailureMapper>()
