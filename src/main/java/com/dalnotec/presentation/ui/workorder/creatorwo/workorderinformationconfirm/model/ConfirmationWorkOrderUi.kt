/*
 * Declares an empty interface, so implementing types share no members through it.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

interface ConfirmationWorkOrderUi
