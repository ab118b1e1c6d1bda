/*
 * Subclassing TypeReference fixes InvoicesUrlProviderDelegate as the generic argument, so its
 * superType reports that type at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.providers.InvoicesUrlProviderDelegate
import org.kodein.type.TypeReference

internal class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x3x1 :
    TypeReference<InvoicesUrlProviderDelegate>()
