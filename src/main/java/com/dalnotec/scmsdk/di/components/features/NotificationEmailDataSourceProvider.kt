/*
 * Builds a NotificationEmailDataSourceImpl from three container lookups: an HttpClient, an
 * HttpExceptionMapper and a NotificationSettingsDelegate. Each lookup is keyed by a token made
 * from a TypeReference subclass's superType. The file-level suppressions let this code use Kodein
 * members that visibility rules would otherwise reject.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.notifications.NotificationEmailDataSourceImpl
import com.dalnotec.scmsdk.data.core.providers.NotificationSettingsDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import io.ktor.client.HttpClient
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object NotificationEmailDataSourceProvider :
    (NoArgBindingDI<*>) -> NotificationEmailDataSourceImpl {

    /**
     * The casts to JVMTypeToken are unchecked because typeToken yields a token whose type argument
     * the compiler cannot verify.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(provider: NoArgBindingDI<*>) = with(provider as DirectDIAware) {
        val client = directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(NotificationEmailDataSourceHttpClientRef().superType) as JVMTypeToken<HttpClient>,
                HttpClient::class.java
            )
        )
        val mapper = directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(NotificationEmailDataSourceExceptionMapperRef().superType) as JVMTypeToken<HttpExceptionMapper>,
                HttpExceptionMapper::class.java
            )
        )
        val delegate = directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(NotificationEmailDataSourceSettingsDelegateRef().superType) as JVMTypeToken<NotificationSettingsDelegate>,
                NotificationSettingsDelegate::class.java
            )
        )
        // The lookups run client, mapper, delegate, but the constructor takes client, delegate,
        // mapper, so reordering the lookups alone changes nothing.
        NotificationEmailDataSourceImpl(client, delegate, mapper)
    }
}
