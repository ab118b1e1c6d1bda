/*
 * Subclassing TypeReference keeps ScmInvoicesInfo as its generic argument, so superType gives the
 * full type at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesInfo
import org.kodein.type.TypeReference

internal class InvoicesComponentProvideInvoiceInfoInlinedInstanceDefaultClosure : TypeReference<ScmInvoicesInfo>()
