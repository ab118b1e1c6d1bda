/*
 * Captures ScmInvoicesInfo as a runtime type token through the TypeReference superclass, for
 * Kodein to resolve or bind by that type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesInfo
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedBindDefaultClosure1x6 :
    TypeReference<ScmInvoicesInfo>()
