/*
 * Builds an InvoicesInfoInteractor for a no-argument Kodein binding from four dependencies in the
 * binding's direct container: the invoice repository, the user repository, a failure mapper and
 * the updating-info use case. Three lookups pass a null tag and match only untagged bindings. The
 * failure mapper is requested with ExceptionMapperTag.Failure, so it comes from the binding
 * registered under that tag. The use case is itself obtained through the container, so its binding
 * decides whether its own factory runs or a shared instance comes back.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.invoices.InvoicesInfoInteractor
import com.dalnotec.scmsdk.domain.logic.invoices.usecase.GetInvoiceUpdatingInfoUseCase
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesInfoRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.TypeReference
import org.kodein.type.typeToken

/**
 * This reference is used with a tag below, unlike the other three, which back untagged lookups.
 */
class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceClosure1x6x1 : TypeReference<FailureMapper>()

class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x6x1 : TypeReference<InvoicesInfoRepository>()

class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x6x2 : TypeReference<UserRepository>()

class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x6x3 : TypeReference<GetInvoiceUpdatingInfoUseCase>()

internal object InvoicesComponentProvideInvoiceInfoDirectClosure1x6 :
    (NoArgBindingDI<out Any>) -> InvoicesInfoInteractor {
    // Each dependency is resolved through a generic type token built from its TypeReference.
    override fun invoke(binding: NoArgBindingDI<out Any>): InvoicesInfoInteractor {
        val repository: InvoicesInfoRepository = binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x6x1().superType) as JVMTypeToken<InvoicesInfoRepository>,
                InvoicesInfoRepository::class.java
            ),
            null
        )
        val user: UserRepository = binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x6x2().superType) as JVMTypeToken<UserRepository>,
                UserRepository::class.java
            ),
            null
        )
        // Only a FailureMapper bound with ExceptionMapperTag.Failure satisfies this lookup. An
        // untagged FailureMapper binding is not used here.
        val failureMapper: FailureMapper = binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceClosure1x6x1().superType) as JVMTypeToken<FailureMapper>,
                FailureMapper::class.java
            ),
            tag = ExceptionMapperTag.Failure
        )
        val getInvoiceUpdatingInfoUseCase: GetInvoiceUpdatingInfoUseCase = binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x6x3().superType) as JVMTypeToken<GetInvoiceUpdatingInfoUseCase>,
                GetInvoiceUpdatingInfoUseCase::class.java
            ),
            null
        )
        // Arguments follow the constructor's order, which puts the failure mapper second and the
        // user repository third, unlike the order in which they were resolved.
        return InvoicesInfoInteractor(repository, failureMapper, user, getInvoiceUpdatingInfoUseCase)
    }
}
