/*
 * Extends TypeReference with UserFeaturesUseCase so the generic type argument stays readable at
 * runtime for Kodein lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import org.kodein.type.TypeReference

class UserComponentProvideUserAccessDirect18InvokeInlinedInstanceDefault2 :
    TypeReference<UserFeaturesUseCase>()
