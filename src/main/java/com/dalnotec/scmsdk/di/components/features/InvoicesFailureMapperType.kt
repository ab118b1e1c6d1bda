/*
 * Captures FailureMapper as a generic supertype, and the InvoicesInteractor closure builds its
 * tagged mapper token from it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import org.kodein.type.TypeReference

class InvoicesFailureMapperType : TypeReference<FailureMapper>()
