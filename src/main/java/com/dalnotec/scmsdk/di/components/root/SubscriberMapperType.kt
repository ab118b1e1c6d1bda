/*
 * superType returns SubscriberMapper, which lets the subscribers repository binding request the
 * mapper by its generic type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.user.SubscriberMapper

import org.kodein.type.TypeReference

class SubscriberMapperType : TypeReference<SubscriberMapper>()
