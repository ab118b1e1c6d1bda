/*
 * Paging states shown as rows; Loading is the only one.
 */
package com.dalnotec.features.siteaudit.main.adapter

sealed interface AuditPagingStates {

    object Loading : AuditPagingStates

}
