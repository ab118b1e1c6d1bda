/*
 * Carries HttpClient through its superType so the email data source provider can request a client.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

class NotificationEmailDataSourceHttpClientRef : TypeReference<HttpClient>()
