/*
 * Carries CategoriesUrlProviderDelegate as a runtime type so the remote categories singleton can
 * resolve it from Kodein.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.providers.CategoriesUrlProviderDelegate

import org.kodein.type.TypeReference

class CategoriesUrlProviderDelegateTypeRef : TypeReference<CategoriesUrlProviderDelegate>()
