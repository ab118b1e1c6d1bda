/*
 * Captures InvoicesUserActionMapper as a TypeReference argument, read through superType when
 * resolving InvoiceDetailsMapper's user-action dependency.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesUserActionMapper
import org.kodein.type.TypeReference

class InvoicesUserActionMapperTypeReference

  : TypeReference<InvoicesUserActionMapper>()
