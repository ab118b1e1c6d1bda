/*
 * Type token for UserFeaturesUseCase, the use case LocationNotificationsInteractorFactory
 * resolves, captured through TypeReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import org.kodein.type.TypeReference

internal class UserFeaturesUseCaseInstanceType : TypeReference<UserFeaturesUseCase>()
