/*
 * Screen state; the article is null until it is read from the navigation arguments.
 */
package com.veltetra.sedox.configurator.view.article_details

import com.veltetra.sedox.configurator.domain.model.ArticleListItem

data class ArticleDetailsState(
    val article: ArticleListItem? = null,
)
