/*
 * Assembles a NotificationPushDataSourceImpl by requesting an HttpClient, an HttpExceptionMapper
 * and a NotificationSettingsDelegate from Kodein, using push-specific TypeReference subclasses.
 * Only each subclass's superType becomes the untagged token, so these lookups match the same
 * bindings the email refs would.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.providers.NotificationSettingsDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.notifications.NotificationPushDataSourceImpl
import io.ktor.client.HttpClient
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object NotificationPushDataSourceProvider :
    (NoArgBindingDI<*>) -> NotificationPushDataSourceImpl {

    /**
     * Each typeToken result is cast unchecked to the expected JVMTypeToken, since its type
     * argument cannot be verified at compile time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(provider: NoArgBindingDI<*>) = with(provider as DirectDIAware) {
        val client = directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(NotificationPushDataSourceHttpClientRef().superType) as JVMTypeToken<HttpClient>,
                HttpClient::class.java
            )
        )
        val mapper = directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(NotificationPushDataSourceExceptionMapperRef().superType) as JVMTypeToken<HttpExceptionMapper>,
                HttpExceptionMapper::class.java
            )
        )
        // If no NotificationSettingsDelegate binding exists, Kodein throws here even though the
        // client and mapper were already resolved.
        val delegate = directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(NotificationPushDataSourceSettingsDelegateRef().superType) as JVMTypeToken<NotificationSettingsDelegate>,
                NotificationSettingsDelegate::class.java
            )
        )
        // Arguments go in as client, delegate, mapper, not in the order the lookups ran.
        NotificationPushDataSourceImpl(client, delegate, mapper)
    }
}
