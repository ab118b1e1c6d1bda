package com.dalnotec.scsdk.domain.models

/**
 * Which way a paged list is loading: older items (DOWN), newer ones (UP), or nothing.
 */
enum class PagingDirection {
    IDLE, UP, DOWN
}
