/*
 * Provides a Kodein type token for FailureMapper by extending TypeReference, keeping the full type
 * visible at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import org.kodein.type.TypeReference

class UserComponentProvideUserAccessDirect18InvokeInlinedInstance1 :
    TypeReference<FailureMapper>()
