/*
 * superType is UserSettingsMapper, the last dependency the child user repository binding resolves.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.user.UserSettingsMapper

import org.kodein.type.TypeReference

class UserSettingsMapperType : TypeReference<UserSettingsMapper>()
