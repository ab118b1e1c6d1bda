/*
 * Lists the three states a LiveDataResource can report.
 */
package com.dalnotec.scsdk.domain.interactor.livedata

enum class LiveDataStatus {
    SUCCESS,
    ERROR,
    LOADING,
}
