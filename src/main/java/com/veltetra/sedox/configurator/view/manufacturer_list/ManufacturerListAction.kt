/*
 * User events on the manufacturer list: choosing a manufacturer by id and name, going back,
 * dismissing errors.
 */
package com.veltetra.sedox.configurator.view.manufacturer_list

sealed interface ManufacturerListAction {
    data class ManufacturerClick(val id: Int, val name: String) : ManufacturerListAction
    data object NavigateBack : ManufacturerListAction
    data object DismissErrorDialog : ManufacturerListAction
}
