/*
 * Sealed set of two singleton tags; any new member must be declared in this module and package.
 */
package com.dalnotec.scmsdk.di

sealed interface ValidatorTag {

    object EmptyValue : ValidatorTag

    object SsoId : ValidatorTag
}
