/*
 * Closed set of user intents that the models list screen hands to its executor.
 */
package com.veltetra.sedox.configurator.view.models_list

sealed interface ModelsListAction {

    data object NavigateBack : ModelsListAction

    data class ModelClick(
        val id: Int,
        val name: String,
    ) : ModelsListAction

    data object DismissErrorDialog : ModelsListAction

}
