/*
 * Gives Kodein a runtime handle on UniversalUserExceptionMapper by naming it as the type argument
 * of a TypeReference subclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.mapper.UniversalUserExceptionMapper
import org.kodein.type.TypeReference

class UserComponentProvideAuthorizedUserDirectInvokeInlinedProviderClosure1x3 : TypeReference<UniversalUserExceptionMapper>()
