/*
 * Records Settings as its superclass type argument, which superType reads back for Kodein lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.russhwolf.settings.Settings
import org.kodein.type.TypeReference

class AuthSettingsTypeToken : TypeReference<Settings>()
