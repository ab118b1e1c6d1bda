/*
 * Names the token kinds by their string form.
 */
package com.dalnotec.scmsdk.data.core.local.models.auth

enum class AccessTokenType(val value: String) {
    BEARER("bearer"),
    JWT("jwt"),
    JWT_CHILD_SUBSCRIBER("jwt-child-subscriber");

    companion object {

        /**
         * Matching on value ignores case, so "JWT" gives JWT, and unknown text throws
         * NotImplementedError.
         */
        fun from(type: String): AccessTokenType {
            return values().find { it.value.equals(type, true) } ?: throw NotImplementedError()
        }
    }

}
