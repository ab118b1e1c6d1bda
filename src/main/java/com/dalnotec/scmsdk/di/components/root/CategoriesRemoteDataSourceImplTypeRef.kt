/*
 * Captures CategoriesRemoteDataSourceImpl as a generic supertype so Kodein can derive a runtime
 * type token for it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.categories.CategoriesRemoteDataSourceImpl

import org.kodein.type.TypeReference

class CategoriesRemoteDataSourceImplTypeRef : TypeReference<CategoriesRemoteDataSourceImpl>()
