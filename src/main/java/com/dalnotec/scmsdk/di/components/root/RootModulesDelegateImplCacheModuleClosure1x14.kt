/*
 * Assembles a UserLocalDataSourceImpl for a Kodein binding from three kinds of input. Settings,
 * ProfileSettings and eight local mappers are resolved untagged from the binding's DirectDI, each
 * through a runtime type token. A MutableMap is resolved under the ProfileDiskCache tag. Eight
 * query objects are read directly from the database of the RootModulesDelegateImpl this class
 * holds. Everything is first gathered into locals and then passed positionally to the constructor,
 * so the argument order, not the resolution order, is what must match the constructor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.russhwolf.settings.Settings
import com.dalnotec.scmsdk.data.core.local.mapper.AccountLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.AppConfirmSettingsLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.AppSettingsLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.FeaturesLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.NoteSettingsLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.SubscriberLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.UserLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.UserPermissionsLocalMapper
import com.dalnotec.scmsdk.data.core.local.user.UserLocalDataSourceImpl
import com.dalnotec.scmsdk.data.datasources.settings.ProfileSettings
import com.dalnotec.scmsdk.di.CacheTag
import org.kodein.di.DirectDI
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.TypeReference
import org.kodein.type.typeToken

internal class RootModulesDelegateImplCacheModuleClosure1x14(private val impl: RootModulesDelegateImpl) :
    (NoArgBindingDI<out Any>) -> UserLocalDataSourceImpl {
    /**
     * The unchecked casts are needed because typeToken yields a general TypeToken that must be
     * narrowed to JVMTypeToken before wrapping, and because the cache map is finally narrowed to
     * Map<String, Any>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(singleton: NoArgBindingDI<out Any>): UserLocalDataSourceImpl {
        // All dependency lookups below go through this one DirectDI, so they resolve against the
        // same container as the binding being built.
        val directDI: DirectDI = singleton.directDI
        val settingsToken =
            typeToken(object : TypeReference<Settings>() {}.superType) as JVMTypeToken<Settings>
        // A null tag selects the untagged Settings binding; a binding registered only under a tag
        // would not match this lookup.
        val settings = directDI.Instance(
            GenericJVMTypeTokenDelegate(
                settingsToken,
                Settings::class.java
            ),
            null
        )
        val profileSettingsToken =
            typeToken(object : TypeReference<ProfileSettings>() {}.superType) as JVMTypeToken<ProfileSettings>
        val profileSettings = directDI.Instance(
            GenericJVMTypeTokenDelegate(
                profileSettingsToken,
                ProfileSettings::class.java
            ),
            null
        )
        // These query objects come straight from the database held by impl rather than from the
        // container, so no Kodein binding is needed for them.
        val profileQueries = impl.database.profileQueries
        val accountQueries = impl.database.accountQueries
        val profilePermissionsQueries = impl.database.profilePermissionsQueries
        val profileFeaturesQueries = impl.database.profileFeaturesQueries
        // Each mapper is resolved the same way: a token is built from an anonymous TypeReference,
        // wrapped together with its raw class, and looked up with a null tag.
        val userMapperToken =
            typeToken(object : TypeReference<UserLocalMapper>() {}.superType) as JVMTypeToken<UserLocalMapper>
        val userMapper = directDI.Instance(
            GenericJVMTypeTokenDelegate(
                userMapperToken,
                UserLocalMapper::class.java
            ),
            null
        )
        val permissionsMapperToken =
            typeToken(object : TypeReference<UserPermissionsLocalMapper>() {}.superType) as JVMTypeToken<UserPermissionsLocalMapper>
        val permissionsMapper = directDI.Instance(
            GenericJVMTypeTokenDelegate(
                permissionsMapperToken,
                UserPermissionsLocalMapper::class.java
            ),
            null
        )
        val featuresMapperToken =
            typeToken(object : TypeReference<FeaturesLocalMapper>() {}.superType) as JVMTypeToken<FeaturesLocalMapper>
        val featuresMapper = directDI.Instance(
            GenericJVMTypeTokenDelegate(
                featuresMapperToken,
                FeaturesLocalMapper::class.java
            ),
            null
        )
        val accountMapperToken =
            typeToken(object : TypeReference<AccountLocalMapper>() {}.superType) as JVMTypeToken<AccountLocalMapper>
        val accountMapper = directDI.Instance(
            GenericJVMTypeTokenDelegate(
                accountMapperToken,
                AccountLocalMapper::class.java
            ),
            null
        )

        // The tag narrows the lookup to the map bound as ProfileDiskCache; with a null tag, an
        // untagged map binding would be looked up instead.
        val cacheTag = CacheTag.ProfileDiskCache
        // Star projections are used because the key and value types are fixed only later, by the
        // cast to Map<String, Any> in the constructor call.
        val cacheToken =
            typeToken(object : TypeReference<MutableMap<*, *>>() {}.superType) as JVMTypeToken<MutableMap<*, *>>
        val cache = directDI.Instance(
            GenericJVMTypeTokenDelegate(
                cacheToken,
                MutableMap::class.java
            ),
            cacheTag
        )
        val appSettingsMapperToken =
            typeToken(object : TypeReference<AppSettingsLocalMapper>() {}.superType) as JVMTypeToken<AppSettingsLocalMapper>
        val appSettingsMapper = directDI.Instance(
            GenericJVMTypeTokenDelegate(
                appSettingsMapperToken,
                AppSettingsLocalMapper::class.java
            ),
            null
        )
        val appConfirmSettingsMapperToken =
            typeToken(object : TypeReference<AppConfirmSettingsLocalMapper>() {}.superType) as JVMTypeToken<AppConfirmSettingsLocalMapper>
        val appConfirmSettingsMapper = directDI.Instance(
            GenericJVMTypeTokenDelegate(
                appConfirmSettingsMapperToken,
                AppConfirmSettingsLocalMapper::class.java
            ),
            null
        )
        val noteSettingsMapperToken =
            typeToken(object : TypeReference<NoteSettingsLocalMapper>() {}.superType) as JVMTypeToken<NoteSettingsLocalMapper>
        val noteSettingsMapper = directDI.Instance(
            GenericJVMTypeTokenDelegate(
                noteSettingsMapperToken,
                NoteSettingsLocalMapper::class.java
            ),
            null
        )
        // More queries from the same database; they go between the mapper arguments, at the
        // positions the constructor expects.
        val appSettingsQueries = impl.database.appSettingsQueries
        val appConfirmSettingsQueries = impl.database.appConfirmSettingsQueries
        val noteSettingsQueries = impl.database.noteSettingsQueries
        val subsidiariesQueries = impl.database.subsidiariesQueries
        val subscriberMapperToken =
            typeToken(object : TypeReference<SubscriberLocalMapper>() {}.superType) as JVMTypeToken<SubscriberLocalMapper>
        val subscriberMapper = directDI.Instance(
            GenericJVMTypeTokenDelegate(
                subscriberMapperToken,
                SubscriberLocalMapper::class.java
            ),
            null
        )
        // Arguments are positional and interleave settings, queries and mappers, so any change to
        // the constructor's parameter order must be mirrored here. Because of erasure, the cast of
        // the cache to Map<String, Any> does not check its entries, so the ProfileDiskCache
        // binding must hold String keys for later reads to work.
        return UserLocalDataSourceImpl(
            settings as Settings,
            profileSettings as ProfileSettings,
            profileQueries,
            accountQueries,
            profilePermissionsQueries,
            profileFeaturesQueries,
            userMapper as UserLocalMapper,
            appSettingsQueries,
            appConfirmSettingsQueries,
            noteSettingsQueries,
            permissionsMapper as UserPermissionsLocalMapper,
            featuresMapper as FeaturesLocalMapper,
            appSettingsMapper as AppSettingsLocalMapper,
            appConfirmSettingsMapper as AppConfirmSettingsLocalMapper,
            noteSettingsMapper as NoteSettingsLocalMapper,
            subsidiariesQueries,
            subscriberMapper as SubscriberLocalMapper,
            accountMapper as AccountLocalMapper,
            cache as Map<String, Any>,
        )
    }

}
