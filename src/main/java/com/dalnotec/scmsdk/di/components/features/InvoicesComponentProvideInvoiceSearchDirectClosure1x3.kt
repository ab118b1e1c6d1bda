/*
 * Builds an InvoicesSearchInteractor for a Kodein binding by resolving four dependencies through
 * the container's direct DI and passing them to the constructor. Each lookup turns a helper
 * object's superType into a JVM type token and pairs it with the raw class. It then adds either a
 * tag or null to select the binding. The object is itself the creation function, so it can be
 * handed to a binding directly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.di.ValidatorTag
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.common.validators.Validator
import com.dalnotec.scmsdk.domain.logic.invoices.InvoicesSearchInteractor
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesSearchRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object InvoicesComponentProvideInvoiceSearchDirectClosure1x3 : (NoArgBindingDI<*>) -> InvoicesSearchInteractor {
    /**
     * These casts are unchecked because of erasure, so a helper whose superType names another type
     * would not fail here. It would silently look up the wrong binding instead.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(di: NoArgBindingDI<*>): InvoicesSearchInteractor {
        // A null tag matches only the InvoicesSearchRepository binding declared without a tag.
        val repository = di.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentProvideInvoiceSearchDirectInvokeInlinedInstanceDefaultClosure1x3x1().superType)
                    as JVMTypeToken<InvoicesSearchRepository>,
                InvoicesSearchRepository::class.java
            ),
            null
        )
        val userRepository = di.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentProvideInvoiceSearchDirectInvokeInlinedInstanceDefaultClosure1x3x2().superType)
                    as JVMTypeToken<UserRepository>,
                UserRepository::class.java
            ),
            null
        )
        // This resolves the FailureMapper bound under ExceptionMapperTag.Failure, so an untagged
        // FailureMapper binding does not satisfy it.
        val failureMapper = di.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentProvideInvoiceSearchDirectInvokeInlinedInstanceClosure1x3x1().superType)
                    as JVMTypeToken<FailureMapper>,
                FailureMapper::class.java
            ),
            ExceptionMapperTag.Failure
        )
        // The validator must likewise be bound under ValidatorTag.EmptyValue, not as a plain
        // Validator.
        val validator = di.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentProvideInvoiceSearchDirectInvokeInlinedInstanceClosure1x3x2().superType)
                    as JVMTypeToken<Validator>,
                Validator::class.java
            ),
            ValidatorTag.EmptyValue
        )
        // All four lookups finish before construction, so any lookup that throws stops the
        // provider before an interactor exists.
        return InvoicesSearchInteractor(repository, userRepository, failureMapper, validator)
    }
}
