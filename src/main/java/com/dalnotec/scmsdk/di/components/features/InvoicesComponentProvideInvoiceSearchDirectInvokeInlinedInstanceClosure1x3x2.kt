/*
 * Subclasses TypeReference with Validator, keeping that type visible at runtime so Kodein can
 * match a binding to it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.common.validators.Validator
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceSearchDirectInvokeInlinedInstanceClosure1x3x2 :
    TypeReference<Validator>()
