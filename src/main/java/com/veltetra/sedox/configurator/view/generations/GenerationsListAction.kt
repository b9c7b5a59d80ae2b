/*
 * Actions the generations list can raise: going back, closing the error dialog, or picking a
 * generation.
 */
package com.veltetra.sedox.configurator.view.generations

sealed interface GenerationsListAction {
    data object NavigateBack: GenerationsListAction
    data object DismissErrorDialog: GenerationsListAction
    data class GenerationClick(val name: String, val id: Int): GenerationsListAction
}
