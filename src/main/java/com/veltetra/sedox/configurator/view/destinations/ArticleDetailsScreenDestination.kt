/*
 * Connects the article details screen to a navigation route that has one path argument. Operator
 * invoke encodes an ArticleListItem with articleListItemNavType into a Direction, and the args
 * overload unpacks ArticleDetailsScreenArgs and calls it. The two argsFrom overloads decode the
 * same key from a Bundle or a SavedStateHandle with that same nav type. The key "article" has to
 * be spelled alike in route, arguments and both argsFrom bodies.
 */
package com.veltetra.sedox.configurator.view.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.veltetra.sedox.configurator.domain.model.ArticleListItem
import com.veltetra.sedox.configurator.view.article_details.ArticleDetailsScreen
import com.veltetra.sedox.configurator.view.article_details.ArticleDetailsScreenArgs
import com.veltetra.sedox.configurator.view.navtype.articleListItemNavType

/**
 * Generated-style destination of [ArticleDetailsScreen]: the route carries article, which the
 * screen's view model reads back from its SavedStateHandle under the same names.
 */
object ArticleDetailsScreenDestination : TypedDestination<ArticleDetailsScreenArgs> {

    override val baseRoute = "article_details_screen"

    override val route = "$baseRoute/{article}"

    /**
     * This is a getter, so each read builds a fresh list. The nav type declared here is what
     * navigation uses to parse the "{article}" segment back into an ArticleListItem.
     */
    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("article") { type = articleListItemNavType }
    )

    /**
     * Reuses the operator invoke, so both entry points build exactly the same route.
     */
    override fun invoke(navArgs: ArticleDetailsScreenArgs): Direction = with(navArgs) {
        invoke(article)
    }

    operator fun invoke(article: ArticleListItem): Direction = Direction(route = "$baseRoute/${articleListItemNavType.serializeValue(article)}")

    @Composable
    override fun DestinationScope<ArticleDetailsScreenArgs>.Content() {
        ArticleDetailsScreen()
    }

    /**
     * A null from the nav type, such as for an absent key, becomes a RuntimeException that names
     * the key rather than args without an article.
     */
    override fun argsFrom(bundle: Bundle?): ArticleDetailsScreenArgs = ArticleDetailsScreenArgs(
            article = articleListItemNavType.safeGet(bundle, "article") ?: throw RuntimeException("'article' argument is mandatory, but was not present!")
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle): ArticleDetailsScreenArgs = ArticleDetailsScreenArgs(
            article = articleListItemNavType.get(savedStateHandle, "article") ?: throw RuntimeException("'article' argument is mandatory, but was not present!")
    )
}
