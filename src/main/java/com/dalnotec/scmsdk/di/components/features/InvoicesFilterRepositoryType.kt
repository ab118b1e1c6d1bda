/*
 * Captures InvoicesFilterRepository as a generic supertype for the InvoicesInteractor closure's
 * untagged lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesFilterRepository
import org.kodein.type.TypeReference

class InvoicesFilterRepositoryType : TypeReference<InvoicesFilterRepository>()
