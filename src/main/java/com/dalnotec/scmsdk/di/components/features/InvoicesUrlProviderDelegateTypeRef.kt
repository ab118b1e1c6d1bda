/*
 * Captures InvoicesUrlProviderDelegate as a generic supertype, whose superType keys the delegate
 * lookup in the update data source factory.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.providers.InvoicesUrlProviderDelegate
import org.kodein.type.TypeReference

class InvoicesUrlProviderDelegateTypeRef : TypeReference<InvoicesUrlProviderDelegate>()
