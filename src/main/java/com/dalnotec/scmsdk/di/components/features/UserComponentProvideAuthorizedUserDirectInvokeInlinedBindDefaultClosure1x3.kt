/*
 * Holds FailureMapper as the type argument of a TypeReference subclass, which keeps that type
 * available to Kodein at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import org.kodein.type.TypeReference

class UserComponentProvideAuthorizedUserDirectInvokeInlinedBindDefaultClosure1x3 : TypeReference<FailureMapper>()
