/*
 * Carries ErrorCodeMapper as its superclass type argument, which the HttpExceptionMapper factory
 * reads back through superType.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.ErrorCodeMapper
import org.kodein.type.TypeReference

class ErrorCodeMapperTypeToken: TypeReference<ErrorCodeMapper>()
