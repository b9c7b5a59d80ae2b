/*
 * Wraps the executor as a plain callback that sends one FavoriteClick action each time it runs.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile

import com.veltetra.sedox.configurator.base.IExecutor

internal class BrandInfoFavoriteClick(
    private val executor: IExecutor<VehicleProfileAction>
): () -> Unit {
    override fun invoke() = executor.invoke(VehicleProfileAction.FavoriteClick)
}
