/*
 * A TypeReference fixed to SubscriberLocalMapper, giving Kodein a runtime type token that it reads
 * from this class's superclass signature.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.SubscriberLocalMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedBindDefaultClosure1x4 : TypeReference<SubscriberLocalMapper>()
