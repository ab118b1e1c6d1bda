/*
 * Captures FailureMapper as a Kodein runtime type token by subclassing TypeReference, with library
 * visibility checks suppressed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import org.kodein.type.TypeReference

internal class FailureMapperInstanceType : TypeReference<FailureMapper>()
