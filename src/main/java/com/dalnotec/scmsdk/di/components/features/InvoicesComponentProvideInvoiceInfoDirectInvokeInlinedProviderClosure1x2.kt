/*
 * Holds InvoicesAttachmentRemoteMapper as the TypeReference argument, so Kodein can key its
 * binding or lookup on that exact type at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesAttachmentRemoteMapper
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedProviderClosure1x2 :
    TypeReference<InvoicesAttachmentRemoteMapper>()
