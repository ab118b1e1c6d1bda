/*
 * Captures InvoiceUpdateRepository as a generic supertype so Kodein can build a type token from
 * its superType.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.repositories.invoices.InvoiceUpdateRepository
import org.kodein.type.TypeReference

class InvoiceUpdateInteractorRepositoryType : TypeReference<InvoiceUpdateRepository>()
