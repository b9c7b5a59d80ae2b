/*
 * User actions on the news list: dismissing the error dialog or clicking a listed article.
 */
package com.veltetra.sedox.configurator.view.news_list

import com.veltetra.sedox.configurator.domain.model.ArticleListItem

sealed interface NewsListAction {
    data object DismissErrorDialog : NewsListAction
    data class NewsClick(val articleListItem: ArticleListItem) : NewsListAction
}
