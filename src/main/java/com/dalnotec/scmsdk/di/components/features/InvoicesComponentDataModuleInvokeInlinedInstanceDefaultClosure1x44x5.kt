/*
 * Captures CategoriesRepository as a runtime type token through a TypeReference subclass. The
 * suppressions let this file reference Kodein's restricted members.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.repositories.categories.CategoriesRepository

import org.kodein.type.TypeReference

class InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x44x5 : TypeReference<CategoriesRepository>()
