/*
 * Immutable snapshot of the search screen; the defaults describe an idle, empty state with no
 * error.
 */
package com.veltetra.sedox.configurator.view.search

import com.veltetra.sedox.configurator.domain.model.SearchResult

data class SearchState(
    val loading: Boolean = false,
    val query: String = "",
    val searchResults: List<SearchResult> = emptyList(),
    val errorMessage: String? = null
)
