/*
 * Captures InvoicesAttachmentRemoteMapper as a generic supertype, so superType yields its full
 * type for a Kodein type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesAttachmentRemoteMapper

import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedBindDefaultClosure1x2 : TypeReference<InvoicesAttachmentRemoteMapper>()
