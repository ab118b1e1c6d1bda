/*
 * Captures ScmInvoices as a generic supertype so its superType yields a Kodein type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.invoice.ScmInvoices
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoicesDirectInvokeInlinedBindDefaultClosure1x1 : TypeReference<ScmInvoices>()
