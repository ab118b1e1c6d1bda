/*
 * Chooses whether a paginated load starts over or goes on to the next page.
 */
package com.dalnotec.features.selectWithPagination.paginated.model

enum class SelectLoadCommand {
    FIRST_PAGE, NEXT_PAGE
}
