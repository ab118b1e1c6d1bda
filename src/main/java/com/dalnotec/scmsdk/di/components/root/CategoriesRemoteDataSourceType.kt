/*
 * Carries CategoriesRemoteDataSource as its type argument; the categories binding reads superType
 * to look up the remote source.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.remote.categories.CategoriesRemoteDataSource

import org.kodein.type.TypeReference

class CategoriesRemoteDataSourceType : TypeReference<CategoriesRemoteDataSource>()
