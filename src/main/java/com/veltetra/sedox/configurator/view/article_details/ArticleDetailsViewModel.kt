/*
 * Holds the details screen state, fills it once at creation from the article passed as a
 * navigation argument, and handles the back action by calling the app navigator in a coroutine.
 */
package com.veltetra.sedox.configurator.view.article_details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.veltetra.sedox.configurator.domain.model.ArticleListItem
import com.veltetra.sedox.configurator.navigation.IAppNavigator
import com.veltetra.sedox.configurator.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ArticleDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val appNavigator: IAppNavigator,
) : BaseViewModel<ArticleDetailsState, Unit, ArticleDetailsAction>(savedStateHandle) {

    init {
        setState(
            initialState = ArticleDetailsState(),
        )
        // The lookup key is the argument's property name, so renaming that property changes the
        // key; if no article is found, the state keeps a null article.
        val article = savedStateHandle.get<ArticleListItem>(ArticleDetailsScreenArgs::article.name)
        article?.let { item ->
            updateState { it.copy(article = item) }
        }
    }

    override fun execute(action: ArticleDetailsAction) {
        when (action) {
            ArticleDetailsAction.NavigateBack -> viewModelScope.launch {
                appNavigator.navigateBack()
            }
        }
    }
}
