/*
 * Carries UrlSettings for Kodein, so ProvidersUrlProviderDelegateImpl's factory resolves the same
 * untagged UrlSettings binding as the others.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.settings.UrlSettings

import org.kodein.type.TypeReference

class ProvidersUrlProviderUrlSettingsTypeRef : TypeReference<UrlSettings>()
