/*
 * Empty subclass whose only role is fixing FeedbackMapper as TypeReference's type argument, which
 * superType can read at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.workorder.FeedbackMapper
import org.kodein.type.TypeReference

class WorkOrderComponentDataModuleInvokeInlinedBindDefaultClosure1x2 : TypeReference<FeedbackMapper>() {
}
