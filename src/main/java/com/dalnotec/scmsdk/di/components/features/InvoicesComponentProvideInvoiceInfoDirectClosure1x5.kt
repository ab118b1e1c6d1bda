/*
 * Builds a GetInvoiceUpdatingInfoUseCase for a no-argument Kodein binding by resolving the
 * untagged InvoicesInfoRepository from the binding's direct container and passing it to the
 * constructor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.invoices.usecase.GetInvoiceUpdatingInfoUseCase
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesInfoRepository

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.TypeReference
import org.kodein.type.typeToken

/**
 * Its superType carries InvoicesInfoRepository for the token.
 */
class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x5x1 : TypeReference<InvoicesInfoRepository>()

internal object InvoicesComponentProvideInvoiceInfoDirectClosure1x5 :
    (NoArgBindingDI<out Any>) -> GetInvoiceUpdatingInfoUseCase {
    override fun invoke(binding: NoArgBindingDI<out Any>): GetInvoiceUpdatingInfoUseCase {
        // The null tag limits the lookup to the untagged repository binding. If that binding is
        // missing, resolution fails before the use case is built.
        val repository: InvoicesInfoRepository = binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedInstanceDefaultClosure1x5x1().superType) as JVMTypeToken<InvoicesInfoRepository>,
                InvoicesInfoRepository::class.java
            ),
            null
        )
        return GetInvoiceUpdatingInfoUseCase(repository)
    }
}
