/*
 * File-private constants for history limits in days and months, a progress step, and a divider of
 * 30.
 */
@file:JvmName("WorkOrderFilterListAdapterKt")

package com.dalnotec.presentation.adapters.workorders

private const val DEFAULT_DAYS_OF_HISTORY = 0

private const val MIN_DAYS_OF_HISTORY = 1
private const val MAX_DAYS_OF_HISTORY = 30
private const val MAX_MONTH_OF_HISTORY = 12

private const val PROGRESS_DELTA = 1

private const val DAY_DIVIDER = 30
