/*
 * Exposes CategoriesLocalDataSource through superType so the categories repository binding can
 * build a generic type token for it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.local.categories.CategoriesLocalDataSource

import org.kodein.type.TypeReference

class CategoriesLocalDataSourceType : TypeReference<CategoriesLocalDataSource>()
