/*
 * Builds user-account and dashboard-settings request paths by appending fixed segments to the
 * receiver string, with no version prefix.
 */
package com.dalnotec.scmsdk.data.core.remote.tools.endpoints

fun String.userProfile(): String = "$this/users/current/profile"
fun String.userPermissions(): String = "$this/applicationaccess"
/**
 * Unlike its neighbors, this declares no return type; String is inferred from the template.
 */
fun String.features() = "$this/users/features"
fun String.dashboardSettings(): String = "$this/dashboardsettings/feedbacksetup"
fun String.dashboardSettingsForGeneralUser(): String = "$this/dashboardsettings/setupgeneral"
fun String.requestSetup(): String = "$this/dashboardsettings/requestsetup"
fun String.provideRequestSetupConfirm(): String = "$this/dashboardsettings/requestsetupconfirm"
fun String.provideNoteSetup(): String = "$this/dashboardsettings/notesetup"
fun String.invoiceCommonData(): String = "$this/invoices/commondata"
fun String.provideSamlLogout(): String = "$this/saml/logout"
