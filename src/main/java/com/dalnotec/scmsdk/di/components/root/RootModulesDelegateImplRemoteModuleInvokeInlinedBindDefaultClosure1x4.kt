/*
 * A concrete TypeReference for FeaturesRemoteMapper that gives Kodein an erasure-proof description
 * of the type through its superType.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.FeaturesRemoteMapper

import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedBindDefaultClosure1x4 : TypeReference<FeaturesRemoteMapper>()
