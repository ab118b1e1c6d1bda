@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesSearch
import org.kodein.type.TypeReference

/**
 * Captures ScmInvoicesSearch as a generic supertype, read through superType to form a Kodein type
 * token.
 */
class InvoicesComponentProvideInvoiceSearchDirectInvokeInlinedBindDefaultClosure1x3 : TypeReference<ScmInvoicesSearch>()
