/*
 * Loads an RSS feed once when the view model is created and exposes the result as NewsListState.
 * fetchFeed sets loading, fetches the channel through the injected OkHttpClient, and maps each
 * item to an ArticleListItem. It then stores either the article list or an error message. execute
 * handles the two user actions: opening an article's details route, or clearing the error.
 */
package com.veltetra.sedox.configurator.view.news_list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.veltetra.sedox.configurator.domain.model.ArticleListItem
import com.veltetra.sedox.configurator.navigation.IAppNavigator
import com.veltetra.sedox.configurator.view.destinations.ArticleDetailsScreenDestination
import com.veltetra.sedox.configurator.viewmodel.BaseViewModel
import com.prof18.rssparser.RssParser
import com.prof18.rssparser.RssParserBuilder
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.text.Charsets

@HiltViewModel
class NewsListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val okHttpClient: OkHttpClient,
    val appNavigator: IAppNavigator,
) : BaseViewModel<NewsListState, Unit, NewsListAction>(savedStateHandle) {

    /**
     * Read once at construction; the default feed address is used when the system property is
     * unset.
     */
    private val url: String = System.getProperty("configurator.newsUrl", "https://www.newsfeed.example/feed")

    init {
        // Must run before fetchFeed so that its updateState calls have a state to copy.
        setState(NewsListState())
        fetchFeed()
    }

    private fun fetchFeed() {
        // Uses the injected client as the call factory and decodes the feed as UTF-8.
        val parser: RssParser = RssParserBuilder(callFactory = okHttpClient, charset = Charsets.UTF_8).build()

        viewModelScope.launch {
            updateState { it.copy(loading = true) }
            try {
                val channel = parser.getRssChannel(url)
                // For example, the description "<div class=\"x\">Hi</div>" becomes "Hi": the lazy
                // match drops the opening tag and the first alternative drops the closing tag.
                val articles = channel.items.map { item ->
                    ArticleListItem(
                        imageUrl = item.image,
                        title = item.title.orEmpty(),
                        // strip the wrapping div tags from the description
                        description = item.description.orEmpty().replace(Regex("(<(/)div>)|(<div.+?>)"), ""),
                        date = item.pubDate,
                        content = item.content.orEmpty()
                    )
                }
                updateState { it.copy(loading = false, articles = articles) }
            } catch (e: Exception) {
                // Any exception ends loading with the fallback text "Unknown error".
                handleFetchError(null)
            }
        }
    }

    private fun handleFetchError(message: String?) {
        updateState { it.copy(loading = false, errorMessage = message ?: "Unknown error") }
    }

    override fun execute(action: NewsListAction) {
        when (action) {
            is NewsListAction.NewsClick -> {
                viewModelScope.launch {
                    appNavigator.navigateTo(
                        ArticleDetailsScreenDestination(action.articleListItem).route
                    )
                }
            }
            // Only errorMessage is reset; articles and loading are kept.
            NewsListAction.DismissErrorDialog -> {
                updateState { it.copy(errorMessage = null) }
            }
        }
    }
}
