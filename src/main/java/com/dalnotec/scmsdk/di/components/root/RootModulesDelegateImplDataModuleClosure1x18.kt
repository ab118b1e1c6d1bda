/*
 * Creates a CategoriesRepositoryImpl from two dependencies fetched from the direct container: the
 * local categories source first, then the remote one. Each is requested by an untagged generic
 * type token built from the matching TypeReference's superType plus its raw class.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.local.categories.CategoriesLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.categories.CategoriesRemoteDataSource
import com.dalnotec.scmsdk.data.repositories.categories.CategoriesRepositoryImpl

import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

// Singleton binding: builds the categories repository from instances resolved in the container.
internal object RootModulesDelegateImplDataModuleClosure1x18 : (NoArgBindingDI<out Any>) -> CategoriesRepositoryImpl {

  override fun invoke(noArgBindingDI: NoArgBindingDI<out Any>): CategoriesRepositoryImpl {
    // Provides directDI; the cast throws ClassCastException for a context that is not
    // DirectDIAware.
    val directDIAware = noArgBindingDI as DirectDIAware
    // Local and remote sources are passed positionally, so any reordering here must match the
    // constructor's parameter order.
    return CategoriesRepositoryImpl(
        directDIAware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(CategoriesLocalDataSourceType().superType) as JVMTypeToken<CategoriesLocalDataSource>,
                CategoriesLocalDataSource::class.java
            ),
            null
        ),
        directDIAware.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(CategoriesRemoteDataSourceType().superType) as JVMTypeToken<CategoriesRemoteDataSource>,
                CategoriesRemoteDataSource::class.java
            ),
            null
        )
    )
  }
}
