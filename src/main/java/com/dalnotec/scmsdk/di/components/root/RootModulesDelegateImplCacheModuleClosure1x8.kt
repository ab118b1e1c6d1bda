/*
 * Builds a SubscribersLocalDataSourceImpl from the subsidiariesQueries of the database held by the
 * captured RootModulesDelegateImpl, plus a second dependency that Kodein resolves by type from the
 * binding context.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.createworkorder.SubscribersLocalDataSourceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal class RootModulesDelegateImplCacheModuleClosure1x8(
private val impl: RootModulesDelegateImpl
) :
(NoArgBindingDI<out Any>) -> SubscribersLocalDataSourceImpl {
override fun invoke(bindingDI: NoArgBindingDI<out Any>): SubscribersLocalDataSourceImpl =
SubscribersLocalDataSourceImpl(
impl.database.subsidiariesQueries,
bindingDI.instance()
)
}
