/*
 * Enumerates the stages carried in CreateAssetForWorkOrderUseCase.Params as its createAssetStates
 * field.
 */
package com.dalnotec.scmcoredata.api.features.managedasset.types

enum class CreateAssetStates {
    CREATE_ASSET,
    SAVE_REFRIGERANT,
    ADD_TO_WORK_ORDER
}
