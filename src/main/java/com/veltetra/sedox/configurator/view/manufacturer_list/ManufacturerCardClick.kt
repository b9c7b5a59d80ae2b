package com.veltetra.sedox.configurator.view.manufacturer_list

import com.veltetra.sedox.configurator.base.IExecutor
import com.veltetra.sedox.configurator.domain.model.Manufacturer

/**
 * Tap on the first card of a row: opens the row's first manufacturer.
 */
internal class ManufacturerCardClick(
    private val executor: IExecutor<ManufacturerListAction>,
    private val item: Pair<Manufacturer, Manufacturer?>,
) : () -> Unit {
    override fun invoke() = ManufacturerCardClickSecond(executor, item.first).invoke()
}

/**
 * Tap on the second card of a row, or on any one manufacturer.
 */
internal class ManufacturerCardClickSecond(
    private val executor: IExecutor<ManufacturerListAction>,
    private val item: Manufacturer,
) : () -> Unit {
    override fun invoke() = executor(ManufacturerListAction.ManufacturerClick(item.id, item.name.orEmpty()))
}
