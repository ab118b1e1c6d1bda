/*
 * Builds a UserTokenLocalMapper whose only dependency, AuthSettings, is fetched from the binding's
 * container at call time.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.settings.AuthSettings
import com.dalnotec.scmsdk.data.mapper.auth.UserTokenLocalMapper

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object RootModulesDelegateImplDataModuleClosure1x11 : (NoArgBindingDI<Any>) -> UserTokenLocalMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): UserTokenLocalMapper {
        // Generic token is built from the captured super type of the type reference
        @Suppress("UNCHECKED_CAST")
        val settingsToken = GenericJVMTypeTokenDelegate(
            typeToken(DataModule11Instance1TypeRef().superType) as JVMTypeToken<AuthSettings>,
            AuthSettings::class.java
        )
        // The null tag selects the untagged AuthSettings binding, so a tagged binding alone would
        // not satisfy this lookup.
        val settings = with(binding) { directDI.Instance(settingsToken, null) }
        // A new mapper is built on each invocation, holding whatever AuthSettings instance the
        // container returned.
        return UserTokenLocalMapper(settings)
    }
}
