/*
 * Copies a weather-type DTO's id and name into work-order weather-type data as they are, with no
 * defaults or checks.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.workorder

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.workorder.WorkOrderData
import com.dalnotec.scsdk.data.dto.weather.WeatherTypeDTO
import javax.inject.Inject

class WeatherTypeDataMapper @Inject constructor() {

    fun map(remote: WeatherTypeDTO) = WorkOrderData.WeatherTypeData(
        remote.id,
        remote.name
    )
}
