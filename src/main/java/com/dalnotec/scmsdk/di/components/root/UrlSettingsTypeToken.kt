/*
 * Carries Settings as its type argument, which the UrlSettingsImpl factory uses to resolve its
 * store.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.russhwolf.settings.Settings
import org.kodein.type.TypeReference

class UrlSettingsTypeToken : TypeReference<Settings>()
