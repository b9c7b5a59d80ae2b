/*
 * Actions the engine list screen can raise: tapping an engine, going back, dismissing the error.
 */
package com.veltetra.sedox.configurator.view.engine_list

sealed interface EngineListAction {
    data class EngineClick(val id: Int, val name: String) : EngineListAction
    data object NavigateBack : EngineListAction
    data object DismissErrorDialog : EngineListAction
}
