/*
 * A DI binding closure that takes the FailureMapper bound under the Failure tag and returns it
 * wrapped in an SsoExceptionMapper, itself typed as a FailureMapper.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.auth.mapper.SsoExceptionMapper
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Builds the SSO exception mapper over the shared failure mapper.
 */
internal object AuthComponentLogicModuleClosure1x2 : (NoArgBindingDI<*>) -> FailureMapper {

	override fun invoke(provider: NoArgBindingDI<*>): FailureMapper {

		// The tag decides which FailureMapper binding is injected as the inner mapper.
		return SsoExceptionMapper(provider.instance<FailureMapper>(tag = ExceptionMapperTag.Failure))
	}
}
