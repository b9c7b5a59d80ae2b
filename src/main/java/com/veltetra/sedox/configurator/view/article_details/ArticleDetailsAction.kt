package com.veltetra.sedox.configurator.view.article_details

/**
 * Sealed, so the when in execute must cover every action and fails to compile when a new one is
 * added.
 */
sealed interface ArticleDetailsAction {

    /**
     * Переход назад с этого экрана.
     */
    data object NavigateBack : ArticleDetailsAction
}
