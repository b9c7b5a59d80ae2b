/*
 * Holds the manufacturer, model and generation picked as the user drills down, and the bottom bar
 * flag as a StateFlow. As a singleton, it gives every injector the same choices. Each setter only
 * overwrites its own level, so the stored model and generation stay as they were when an earlier
 * level changes, until they are set again.
 */
package com.veltetra.sedox.configurator.domain.service

import com.veltetra.sedox.configurator.domain.model.Generation
import com.veltetra.sedox.configurator.domain.model.Manufacturer
import com.veltetra.sedox.configurator.domain.model.VehicleModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The vehicle picked on the way to a profile, shared by the screens, and whether the bottom bar shows.
 */
@Singleton
class VehicleService @Inject constructor() {
    /**
     * Plain vars rather than flows: readers get the current value but are not notified when it
     * changes.
     */
    private var manufacturer: Manufacturer? = null
    private var model: VehicleModel? = null
    private var generation: Generation? = null

    val selectedManufacturer get() = manufacturer
    val selectedModel get() = model
    val selectedGeneration get() = generation

    private val mutableShowBottomBar = MutableStateFlow(true)
    val showBottomBar: StateFlow<Boolean> = mutableShowBottomBar.asStateFlow()

    fun setSelectedManufacturer(manufacturer: Manufacturer) {
        this.manufacturer = manufacturer
    }

    fun setSelectedModel(model: VehicleModel) {
        this.model = model
    }

    fun setSelectedGeneration(generation: Generation) {
        this.generation = generation
    }

    fun setShowBottomBar(show: Boolean) {
        mutableShowBottomBar.value = show
    }
}
