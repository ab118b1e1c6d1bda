/*
 * A TypeReference subclass for AssetsRemoteMapper; the subclass exists only so its superType can
 * be read at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.asset.AssetsRemoteMapper

import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedBindDefaultClosure1x14 : TypeReference<AssetsRemoteMapper>()
