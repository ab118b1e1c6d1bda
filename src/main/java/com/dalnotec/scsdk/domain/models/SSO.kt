package com.dalnotec.scsdk.domain.models

/**
 * SSO settings of a company: its key and the login (sso) and logout (slo) addresses.
 */
class SSO {
    var key: String = ""
    var sso: String = ""
    var slo: String = ""
}
