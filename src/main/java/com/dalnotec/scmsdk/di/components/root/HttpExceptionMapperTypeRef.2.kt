package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper

import org.kodein.type.TypeReference

/**
 * Subclassing keeps the HttpExceptionMapper type argument available at runtime for Kodein lookups.
 */
class HttpExceptionMapperTypeRef : TypeReference<HttpExceptionMapper>()
