/*
 * Provides an empty-string constant and an infix case-insensitive string comparison.
 */
@file:JvmName("CommonStringExtKt")

package com.dalnotec.scmsdk.tools.extension

const val EMPTY_STRING = ""

/**
 * A null other yields false.
 */
infix fun String.equalsIgnoreCase(other: String?) = equals(other, ignoreCase = true)
