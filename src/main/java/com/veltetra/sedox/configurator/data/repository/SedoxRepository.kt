/*
 * Wraps each catalogue request of SedoxApi in the domain Result type and maps the response objects
 * to domain models. Every method follows the same three-way translation. ApiResult.Success becomes
 * Result.Success holding the mapped data, Error becomes a Failure carrying its message, and
 * Exception becomes a Failure carrying its throwable. The class keeps no state besides the
 * injected api. Callers supply each id themselves, and the methods can be called in any order.
 */
package com.veltetra.sedox.configurator.data.repository

import com.veltetra.sedox.configurator.data.remote.api.SedoxApi
import com.veltetra.sedox.configurator.data.retrofit.ApiResult
import com.veltetra.sedox.configurator.domain.model.Dealer
import com.veltetra.sedox.configurator.domain.model.Engine
import com.veltetra.sedox.configurator.domain.model.Generation
import com.veltetra.sedox.configurator.domain.model.Language
import com.veltetra.sedox.configurator.domain.model.Manufacturer
import com.veltetra.sedox.configurator.domain.model.SearchResult
import com.veltetra.sedox.configurator.domain.model.VehicleModel
import com.veltetra.sedox.configurator.domain.model.VehicleType
import com.veltetra.sedox.configurator.domain.model.toDealer
import com.veltetra.sedox.configurator.domain.model.toDomain
import com.veltetra.sedox.configurator.domain.model.toEngine
import com.veltetra.sedox.configurator.domain.model.toGeneration
import com.veltetra.sedox.configurator.domain.model.toLanguage
import com.veltetra.sedox.configurator.domain.model.toManufacturer
import com.veltetra.sedox.configurator.domain.model.toVehicleModel
import com.veltetra.sedox.configurator.domain.model.toVehicleType
import com.veltetra.sedox.configurator.domain.result.Result

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Only the injected api is held, so sharing a single instance carries no mutable state between
 * callers.
 */
@Singleton
class SedoxRepository @Inject constructor(
    private val api: SedoxApi
) {

    // Vehicle Types
    suspend fun getVehicleTypes(): Result<List<VehicleType>> {
        // The when is the returned expression, so it must cover every ApiResult subtype; adding a
        // subtype would break compilation here and in each sibling method. Null data on success
        // becomes an empty list, so "no data" and "zero items" look the same to callers.
        return when (val result = api.getVehicleType()) {
            is ApiResult.Success -> Result.Success(result.data?.map { it.toVehicleType() }.orEmpty())
            is ApiResult.Error -> Result.Failure(message = result.message)
            is ApiResult.Exception -> Result.Failure(throwable = result.throwable)
        }
    }

    // Search
    suspend fun getSearchResults(query: String): Result<List<SearchResult>> {
        return when (val result = api.getSearchResults(query)) {
            is ApiResult.Success -> Result.Success(result.data?.map { it.toDomain() }.orEmpty())
            is ApiResult.Error -> Result.Failure(message = result.message)
            is ApiResult.Exception -> Result.Failure(throwable = result.throwable)
        }
    }

    // Manufacturers
    suspend fun getManufacturerById(id: Int): Result<Manufacturer?> {
        // Unlike the list methods, null data is not replaced with a default, so the caller
        // receives Success(null). A missing manufacturer therefore counts as success, and callers
        // must null-check the value.
        return when (val result = api.getManufacturerById(id)) {
            is ApiResult.Success -> Result.Success(result.data?.toManufacturer())
            is ApiResult.Error -> Result.Failure(message = result.message)
            is ApiResult.Exception -> Result.Failure(throwable = result.throwable)
        }
    }

    suspend fun getManufacturers(vehicleTypeId: Int): Result<List<Manufacturer>> {
        // vehicleTypeId reaches the api without any range check, so 0 or a negative id is sent as
        // is.
        return when (val result = api.getManufacturers(vehicleTypeId)) {
            is ApiResult.Success -> Result.Success(result.data?.map { it.toManufacturer() }.orEmpty())
            is ApiResult.Error -> Result.Failure(message = result.message)
            is ApiResult.Exception -> Result.Failure(throwable = result.throwable)
        }
    }

    // Models
    suspend fun getModelById(id: Int): Result<VehicleModel?> {
        // Same nullable-success rule as getManufacturerById: Success(null) when the api returns no
        // model.
        return when (val result = api.getModelById(id)) {
            is ApiResult.Success -> Result.Success(result.data?.toVehicleModel())
            is ApiResult.Error -> Result.Failure(message = result.message)
            is ApiResult.Exception -> Result.Failure(throwable = result.throwable)
        }
    }

    suspend fun getModels(manufacturerId: Int): Result<List<VehicleModel>> {
        // map keeps the api's order, so models appear exactly as returned; nothing is sorted or
        // deduplicated here.
        return when (val result = api.getModels(manufacturerId)) {
            is ApiResult.Success -> Result.Success(result.data?.map { it.toVehicleModel() }.orEmpty())
            is ApiResult.Error -> Result.Failure(message = result.message)
            is ApiResult.Exception -> Result.Failure(throwable = result.throwable)
        }
    }

    // Generations
    suspend fun getGenerationById(id: Int): Result<Generation?> {
        // A null generation is still reported as Result.Success(null), not as a Failure.
        return when (val result = api.getGenerationById(id)) {
            is ApiResult.Success -> Result.Success(result.data?.toGeneration())
            is ApiResult.Error -> Result.Failure(message = result.message)
            is ApiResult.Exception -> Result.Failure(throwable = result.throwable)
        }
    }

    suspend fun getGenerations(modelId: Int): Result<List<Generation>> {
        // modelId is passed through unvalidated; null data again collapses to an empty list.
        return when (val result = api.getGenerations(modelId)) {
            is ApiResult.Success -> Result.Success(result.data?.map { it.toGeneration() }.orEmpty())
            is ApiResult.Error -> Result.Failure(message = result.message)
            is ApiResult.Exception -> Result.Failure(throwable = result.throwable)
        }
    }

    // Engines
    suspend fun getEngines(generationId: Int): Result<List<Engine>> {
        // Engines keep the api's order, and null data yields an empty list rather than a Failure.
        return when (val result = api.getEngines(generationId)) {
            is ApiResult.Success -> Result.Success(result.data?.map { it.toEngine() }.orEmpty())
            is ApiResult.Error -> Result.Failure(message = result.message)
            is ApiResult.Exception -> Result.Failure(throwable = result.throwable)
        }
    }

    suspend fun getEngineById(id: Int): Result<Engine?> {
        // Declared after getEngines, unlike the other sections, but it follows the same by-id
        // pattern: null data gives Success(null).
        return when (val result = api.getEngineById(id)) {
            is ApiResult.Success -> Result.Success(result.data?.toEngine())
            is ApiResult.Error -> Result.Failure(message = result.message)
            is ApiResult.Exception -> Result.Failure(throwable = result.throwable)
        }
    }

    // Dealers
    suspend fun getDealers(): Result<List<Dealer>> {
        // No parameters are sent, so the result depends only on what the api returns; null becomes
        // an empty list.
        return when (val result = api.getDealers()) {
            is ApiResult.Success -> Result.Success(result.data?.map { it.toDealer() }.orEmpty())
            is ApiResult.Error -> Result.Failure(message = result.message)
            is ApiResult.Exception -> Result.Failure(throwable = result.throwable)
        }
    }

    // Languages
    suspend fun getLanguages(): Result<List<Language>> {
        // An Error fills only the Failure's message and an Exception only its throwable, so code
        // reading a Failure has to look at both fields.
        return when (val result = api.getLanguageList()) {
            is ApiResult.Success -> Result.Success(result.data?.map { it.toLanguage() }.orEmpty())
            is ApiResult.Error -> Result.Failure(message = result.message)
            is ApiResult.Exception -> Result.Failure(throwable = result.throwable)
        }
    }
}
