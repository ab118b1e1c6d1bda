/*
 * Adds four tagged singleton bindings to a Kodein DI builder: one ResultValidator and three
 * FailureMappers. The SSO-registration and user-id mappers each wrap the FailureMapper bound under
 * ExceptionMapperTag.Failure, which the same container must also bind.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.di.ValidatorTag
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.common.validators.ResultValidator
import com.dalnotec.scmsdk.domain.logic.auth.mapper.SsoRegistrationExceptionMapper
import com.dalnotec.scmsdk.domain.logic.auth.mapper.UserIdExceptionMapper
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

/**
 * Registers the auth validators and exception mappers, each as a tagged singleton.
 */
internal object AuthComponentLogicModuleClosure : (DI.Builder) -> Unit {

    override fun invoke(builder: DI.Builder) {
        with(builder) {
            // Singleton creators run once, on the first lookup of their tag, not when this closure
            // is invoked.
            bind<ResultValidator>(tag = ValidatorTag.SsoId) with singleton(creator = AuthComponentLogicModuleClosure1x1)
            bind<FailureMapper>(tag = ExceptionMapperTag.SsoException) with singleton(creator = AuthComponentLogicModuleClosure1x2)

            // instance() runs inside the creator, so the Failure mapper is resolved only when this
            // singleton is first built.
            bind<FailureMapper>(tag = ExceptionMapperTag.SsoRegistrationException) with singleton {
                SsoRegistrationExceptionMapper(instance<FailureMapper>(tag = ExceptionMapperTag.Failure))
            }
            bind<FailureMapper>(tag = ExceptionMapperTag.UserIdException) with singleton {
                UserIdExceptionMapper(instance<FailureMapper>(tag = ExceptionMapperTag.Failure))
            }
        }
    }
}
