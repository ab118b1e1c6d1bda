package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.user.usecase.GetAllDashboardSettingsUseCase
import org.kodein.type.TypeReference

/**
 * Type token for the GetAllDashboardSettingsUseCase provider's return type.
 */
class UserComponentProvideUserAccessDirectInvokeInlinedProviderClosure1x5 : TypeReference<GetAllDashboardSettingsUseCase>()
