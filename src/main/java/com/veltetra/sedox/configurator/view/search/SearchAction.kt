/*
 * Closed set of user actions the search view reports; being sealed, handlers can match every case
 * exhaustively.
 */
package com.veltetra.sedox.configurator.view.search

import com.veltetra.sedox.configurator.domain.model.SearchResult

sealed interface SearchAction {
    data class SearchQueryChanged(val query: String) : SearchAction
    data class ResultClick(val item: SearchResult) : SearchAction
    data object DismissErrorDialog : SearchAction
    data object NavigateBack : SearchAction
}
