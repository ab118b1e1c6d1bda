/*
 * Sealed set of singleton tags, with one member, ProfileDiskCache, so a `when` over it is
 * exhaustive.
 */
package com.dalnotec.scmsdk.di

sealed interface CacheTag {

    object ProfileDiskCache : CacheTag
}
