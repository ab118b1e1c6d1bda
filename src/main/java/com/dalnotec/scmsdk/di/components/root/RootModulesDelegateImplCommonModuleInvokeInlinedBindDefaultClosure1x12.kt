/*
 * Holds NotificationSettingsDelegate as its superclass type argument, so superType reports that
 * type for building a Kodein token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.providers.NotificationSettingsDelegate
import org.kodein.type.TypeReference

class RootModulesDelegateImplCommonModuleInvokeInlinedBindDefaultClosure1x12: TypeReference<NotificationSettingsDelegate>()
