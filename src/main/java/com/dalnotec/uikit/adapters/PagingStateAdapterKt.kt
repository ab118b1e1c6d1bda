@file:JvmName("PagingStateAdapterKt")

package com.dalnotec.uikit.adapters

/**
 * Helpers for updating loading or status view state
 */
fun onPagingLoading(): List<PagingState.Loading> = listOf(PagingState.Loading)
/**
 * Wraps the placeholder in a single-item list for submitting to the adapter.
 */
fun onPagingPlaceHolder(placeholder: PagingState.Placeholder): List<PagingState.Placeholder> = listOf(placeholder)
