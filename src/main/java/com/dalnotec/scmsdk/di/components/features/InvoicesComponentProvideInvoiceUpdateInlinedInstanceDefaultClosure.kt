/*
 * Captures ScmInvoiceUpdate as a generic supertype, read through superType to form a Kodein type
 * token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.invoice.ScmInvoiceUpdate
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceUpdateInlinedInstanceDefaultClosure : TypeReference<ScmInvoiceUpdate>()
