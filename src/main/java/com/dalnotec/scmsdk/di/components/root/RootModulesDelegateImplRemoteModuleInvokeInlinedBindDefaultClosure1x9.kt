/*
 * Keeps InvoicesCommonDataRemoteMapper recoverable through its generic superType, so Kodein can
 * derive a type token from this reference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.InvoicesCommonDataRemoteMapper

import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedBindDefaultClosure1x9 : TypeReference<InvoicesCommonDataRemoteMapper>()
