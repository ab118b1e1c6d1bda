/*
 * Its superType names UserTokenLocalMapper, which is resolved third when the auth repository
 * binding builds AuthRepositoryImpl.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.auth.UserTokenLocalMapper

import org.kodein.type.TypeReference

class UserTokenLocalMapperType : TypeReference<UserTokenLocalMapper>()
