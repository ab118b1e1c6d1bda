@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper

import org.kodein.type.TypeReference

/**
 * Subclass keeps HttpExceptionMapper as its generic supertype for Kodein lookups.
 * Subclassing keeps the HttpExceptionMapper type argument available at runtime for Kodein lookups.
 */
class HttpExceptionMapperTypeRef : TypeReference<HttpExceptionMapper>()
