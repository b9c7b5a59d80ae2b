/*
 * Declares the Retrofit endpoints for the server as suspend GET calls, each giving its body
 * wrapped in ApiResult. Two groups exist: the sapi paths return the language list and the dealer
 * list. The vdb paths let a caller drill down from vehicle types to manufacturers, models,
 * generations and engines. Each list call is keyed by the parent's id, and each view call fetches
 * one item by its own id.
 */
package com.veltetra.sedox.configurator.data.remote.api

import com.veltetra.sedox.configurator.data.remote.dto.DealerDto
import com.veltetra.sedox.configurator.data.remote.dto.EngineDto
import com.veltetra.sedox.configurator.data.remote.dto.GenerationDto
import com.veltetra.sedox.configurator.data.remote.dto.LanguageDto
import com.veltetra.sedox.configurator.data.remote.dto.ManufacturerDto
import com.veltetra.sedox.configurator.data.remote.dto.SearchResultDto
import com.veltetra.sedox.configurator.data.remote.dto.VehicleModelDto
import com.veltetra.sedox.configurator.data.remote.dto.VehicleTypeDto
import com.veltetra.sedox.configurator.data.retrofit.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it from the host root and drops any path
 * segment in the base URL.
 */
interface SedoxApi {

    // region SAPI
    @GET("/sapi/languages/mobile")
    suspend fun getLanguageList(): ApiResult<List<LanguageDto>>

    // region Dealer
    @GET("/sapi/dealers")
    suspend fun getDealers(): ApiResult<List<DealerDto>>
    // endregion

    // endregion

    // region VDB // Vehicle Database
    @GET("/vdb/types")
    suspend fun getVehicleType(): ApiResult<List<VehicleTypeDto>>

    /**
     * The free-text term is sent as the query parameter, so searchTerm "golf" requests
     * /vdb/search?query=golf.
     */
    @GET("/vdb/search")
    suspend fun getSearchResults(
        @Query("query") searchTerm: String
    ): ApiResult<List<SearchResultDto>>

    // region Manufacturer
    @GET("/vdb/manufacturers/{vehicleTypeId}")
    suspend fun getManufacturers(
        @Path("vehicleTypeId") typeId: Int
    ): ApiResult<List<ManufacturerDto>>

    /**
     * The view segment separates this lookup from the list route above, which takes a vehicle type
     * id; getManufacturerById(12) requests /vdb/manufacturers/view/12.
     */
    @GET("/vdb/manufacturers/view/{manufacturer_id}")
    suspend fun getManufacturerById(
        @Path("manufacturer_id") manufacturerId: Int
    ): ApiResult<ManufacturerDto>
    // endregion

    // region Model
    @GET("/vdb/models/{manufacturer_id}")
    suspend fun getModels(
        @Path("manufacturer_id") manufacturerId: Int
    ): ApiResult<List<VehicleModelDto>>

    /**
     * Takes the model's own id, unlike getModels, which takes a manufacturer id.
     */
    @GET("/vdb/models/view/{model_id}")
    suspend fun getModelById(
        @Path("model_id") modelId: Int
    ): ApiResult<VehicleModelDto>
    // endregion

    // region Generation
    @GET("/vdb/generations/{model_id}")
    suspend fun getGenerations(
        @Path("model_id") modelId: Int
    ): ApiResult<List<GenerationDto>>

    /**
     * Takes the generation's own id, unlike getGenerations, which takes a model id.
     */
    @GET("/vdb/generations/view/{generation_id}")
    suspend fun getGenerationById(
        @Path("generation_id") id: Int
    ): ApiResult<GenerationDto>
    // endregion

    // region Engine
    @GET("/vdb/engines/{generation_id}")
    suspend fun getEngines(
        @Path("generation_id") generationId: Int?
    ): ApiResult<List<EngineDto>>

    /**
     * Takes the engine's own id, unlike getEngines, which takes a generation id.
     */
    @GET("/vdb/engines/view/{engine_id}")
    suspend fun getEngineById(
        @Path("engine_id") engineId: Int
    ): ApiResult<EngineDto>
    // endregion

    // endregion
}
