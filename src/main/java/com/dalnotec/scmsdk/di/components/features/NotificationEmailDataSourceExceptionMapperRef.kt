/*
 * Records HttpExceptionMapper for runtime lookup; the email data source provider turns its
 * superType into the token for the mapper.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import org.kodein.type.TypeReference

class NotificationEmailDataSourceExceptionMapperRef : TypeReference<HttpExceptionMapper>()
