/*
 * Gives Kodein a runtime token for InvoicesAttachmentMapper by subclassing TypeReference, so the
 * type is kept past erasure when it is bound or looked up.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesAttachmentMapper
import org.kodein.type.TypeReference

class InvoicesComponentProvideInvoiceInfoDirectInvokeInlinedProviderClosure1x1 :
    TypeReference<InvoicesAttachmentMapper>()
