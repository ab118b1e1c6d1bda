/*
 * Constructs a SubscribersRepositoryImpl from five container-resolved parts: the GL codes remote
 * source, subscriber remote and local sources, the subscriber mapper and the approval codes
 * mapper. Every part is found by the same steps: a TypeReference subclass names the type,
 * typeToken turns its superType into a JVMTypeToken, and GenericJVMTypeTokenDelegate pairs that
 * token with the raw class before directDI.Instance resolves it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.local.createworkorder.SubscribersLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.createworkorder.GlCodesRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.remote.createworkorder.SubscribersRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.glcodes.ApprovalCodesMapper
import com.dalnotec.scmsdk.data.mapper.user.SubscriberMapper
import com.dalnotec.scmsdk.data.repositories.createworkorder.SubscribersRepositoryImpl

import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

// Singleton binding: builds the subscribers repository from instances resolved in the container.
internal object RootModulesDelegateImplDataModuleClosure1x17 : (NoArgBindingDI<out Any>) -> SubscribersRepositoryImpl {

  override fun invoke(noArgBindingDI: NoArgBindingDI<out Any>): SubscribersRepositoryImpl {
    // The binding context is used only as DirectDIAware; if it is not one, the cast throws
    // ClassCastException and nothing is resolved.
    val directDIAware = noArgBindingDI as DirectDIAware
    // Because arguments are evaluated left to right, the GL codes source is resolved first and the
    // approval codes mapper last; an exception from any lookup stops the rest. Each null tag means
    // only untagged bindings are matched. The argument order must track the constructor's
    // parameter order.
    return SubscribersRepositoryImpl(
        directDIAware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(GlCodesRemoteDataSourceType().superType) as JVMTypeToken<GlCodesRemoteDataSource>,
                GlCodesRemoteDataSource::class.java
            ),
            null
        ),
        directDIAware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(SubscribersRemoteDataSourceType().superType) as JVMTypeToken<SubscribersRemoteDataSource>,
                SubscribersRemoteDataSource::class.java
            ),
            null
        ),
        directDIAware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(SubscribersLocalDataSourceType().superType) as JVMTypeToken<SubscribersLocalDataSource>,
                SubscribersLocalDataSource::class.java
            ),
            null
        ),
        directDIAware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(SubscriberMapperType().superType) as JVMTypeToken<SubscriberMapper>,
                SubscriberMapper::class.java
            ),
            null
        ),
        directDIAware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(ApprovalCodesMapperType().superType) as JVMTypeToken<ApprovalCodesMapper>,
                ApprovalCodesMapper::class.java
            ),
            null
        )
    )
  }
}
