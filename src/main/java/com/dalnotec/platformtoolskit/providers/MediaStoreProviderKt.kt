/*
 * Declares two file-private integer index constants under a fixed JVM class name.
 */
@file:JvmName("MediaStoreProviderKt")

package com.dalnotec.platformtoolskit.providers

private const val ID_COLUMN_INDEX = 0
private const val ID_DISPLAY_NAME_INDEX = 2
