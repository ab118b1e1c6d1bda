/*
 * A TypeReference subclass for SubscriberLocalMapper whose only content is the type argument
 * recorded in its superclass signature.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.SubscriberLocalMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedSingletonDefaultClosure1x4 : TypeReference<SubscriberLocalMapper>()
