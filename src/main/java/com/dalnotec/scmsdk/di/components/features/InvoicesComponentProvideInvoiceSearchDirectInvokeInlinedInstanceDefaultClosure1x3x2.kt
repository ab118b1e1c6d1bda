/*
 * Holds UserRepository as the TypeReference argument, letting Kodein key a lookup or binding on
 * that type at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceSearchDirectInvokeInlinedInstanceDefaultClosure1x3x2 :
    TypeReference<UserRepository>()
