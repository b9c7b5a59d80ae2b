/*
 * UI state for the news list; the defaults give a screen that is not loading and has no error and
 * no articles.
 */
package com.veltetra.sedox.configurator.view.news_list

import com.veltetra.sedox.configurator.domain.model.ArticleListItem

data class NewsListState(
	val loading: Boolean = false,
	val errorMessage: String? = null,
	val articles: List<ArticleListItem> = listOf(),
)
