/*
 * Carries the CategoriesRemoteDataSource interface type for Kodein, serving as the key that the
 * remote categories binding registers under.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.remote.categories.CategoriesRemoteDataSource

import org.kodein.type.TypeReference

class CategoriesRemoteDataSourceTypeRef : TypeReference<CategoriesRemoteDataSource>()
