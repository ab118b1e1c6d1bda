/*
 * Subclassing TypeReference keeps AuthSettings as the supertype, which the auth closure reads for
 * its DI lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.settings.AuthSettings

import org.kodein.type.TypeReference

class AuthRemoteSettingsTypeRef : TypeReference<AuthSettings>()
