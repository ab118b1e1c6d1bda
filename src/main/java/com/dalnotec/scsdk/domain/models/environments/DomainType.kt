/*
 * Lists the two domain kinds, GLOBAL and EUROPE, as plain constants.
 */
package com.dalnotec.scsdk.domain.models.environments

enum class DomainType {
    GLOBAL,
    EUROPE
}
