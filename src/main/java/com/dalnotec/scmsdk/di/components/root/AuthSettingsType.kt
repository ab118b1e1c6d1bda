/*
 * Its superType yields AuthSettings, which is turned into a type token when the auth repository is
 * built.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.settings.AuthSettings

import org.kodein.type.TypeReference

class AuthSettingsType : TypeReference<AuthSettings>()
