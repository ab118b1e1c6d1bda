/*
 * Builds a UserLocalMapper for a Kodein binding: the binding context supplies a DirectDI, from
 * which the one ProfileSettings dependency is resolved by type and passed to the mapper's
 * constructor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.UserLocalMapper
import com.dalnotec.scmsdk.data.datasources.settings.ProfileSettings
import org.kodein.di.DirectDI
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.TypeReference
import org.kodein.type.typeToken

internal object RootModulesDelegateImplCacheModuleClosure1x1 : (NoArgBindingDI<out Any>) -> UserLocalMapper {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(singleton: NoArgBindingDI<out Any>): UserLocalMapper {
        val directDI: DirectDI = singleton.directDI
        // The anonymous TypeReference subclass keeps the full type at runtime, and its superType
        // becomes the token matched against the ProfileSettings binding.
        val profileSettingsToken =
            typeToken(object : TypeReference<ProfileSettings>() {}.superType) as JVMTypeToken<ProfileSettings>
        val profileSettings = directDI.Instance(
            GenericJVMTypeTokenDelegate(
                profileSettingsToken,
                ProfileSettings::class.java
            ),
            null
        )
        return UserLocalMapper(
            profileSettings as ProfileSettings,
        )
    }

}
