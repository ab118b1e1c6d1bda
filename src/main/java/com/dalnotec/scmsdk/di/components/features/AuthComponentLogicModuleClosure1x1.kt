package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.common.validators.ResultValidator
import com.dalnotec.scmsdk.domain.logic.auth.SsoIdValidator
import org.kodein.di.bindings.NoArgBindingDI

/**
 * Builds the SSO id validator; it takes nothing from the container.
 */
internal object AuthComponentLogicModuleClosure1x1 : (NoArgBindingDI<*>) -> ResultValidator {

	override fun invoke(provider: NoArgBindingDI<*>): ResultValidator {

		return SsoIdValidator()
	}
}
