/*
 * Navigation arguments for the details screen: the article to show.
 */
package com.veltetra.sedox.configurator.view.article_details

import com.veltetra.sedox.configurator.domain.model.ArticleListItem

data class ArticleDetailsScreenArgs(
    val article: ArticleListItem
)
