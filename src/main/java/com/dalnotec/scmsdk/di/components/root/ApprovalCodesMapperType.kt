/*
 * Captures ApprovalCodesMapper as a generic type, so its superType can key container lookups by
 * the full type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.glcodes.ApprovalCodesMapper

import org.kodein.type.TypeReference

class ApprovalCodesMapperType : TypeReference<ApprovalCodesMapper>()
