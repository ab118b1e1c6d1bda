/*
 * Value holder for one ssoId string, compared by value.
 */
package com.dalnotec.scmcoredata.api.device.mdm.model

data class MdmAuth(val ssoId: String)
