/*
 * Supplies the UserRepository type that the filters provider body turns into a JVM type token when
 * it resolves the repository.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.type.TypeReference

internal class InvoicesComponentProvideInvoiceFiltersDirect11InvokeInlinedInstanceDefault3 :
    TypeReference<UserRepository>()
