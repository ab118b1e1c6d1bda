/*
 * Subclassing TypeReference pins InvoicesAvailableActionsMapper as the type argument, which
 * superType exposes at runtime for Kodein type tokens.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesAvailableActionsMapper
import org.kodein.type.TypeReference

class InvoicesAvailableActionsMapperTypeReference

    : TypeReference<InvoicesAvailableActionsMapper>()
