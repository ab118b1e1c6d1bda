package com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel

/**
 * Page numbering starts at 1, not 0.
 */
private const val START_PAGE_NUMBER = 1

/**
 * Number of locations requested per page.
 */
private const val DEFAULT_PAGE_SIZE = 10
