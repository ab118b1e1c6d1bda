/*
 * Captures GetDefaultUserSettingsUseCase as a TypeReference;
 * RootModulesDelegateImplLogicModuleClosure1x13 reads its superType for the lookup token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.logic.user.usecase.GetDefaultUserSettingsUseCase
import org.kodein.type.TypeReference

class UserFeaturesUseCaseGetDefaultUserSettingsUseCaseType : TypeReference<GetDefaultUserSettingsUseCase>()
