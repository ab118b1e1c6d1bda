/*
 * Builds the base URLs of each service for one deployment environment from a prefix such as one of
 * the NAME_ constants. Either branch of the init block assigns every lateinit URL, so all of them
 * are readable right after construction. Instances compare and hash by name alone.
 */
package com.dalnotec.scsdk.domain.models

class Environment(prefix: String) {

    companion object {
        const val NAME_EMPTY: String = ""
        const val NAME_PROD: String = "prod"
        const val NAME_DEV1: String = "dev1"
        const val NAME_QA1: String = "qa1"
        const val NAME_QA2: String = "qa2"
        const val NAME_QA3: String = "qa3"
        const val NAME_ST1: String = "st1"
        const val NAME_SB1: String = "sb1"
        const val NAME_SB2: String = "sb2"
        const val NAME_LT1: String = "lt1"
        const val NAME_AZURE: String = "azure"
    }

    private val URL_SCEME = "https"
    private val URL_WWW_PREFIX = "www."
    private val URL_JWT_AUTH = "dalnotec.com/"
    private val URL_SC_AUTH = "login.dalnotec.com/"
    private val URL_CT_AUTH = "dalnotec.com/auth/api/"
    private val URL_SC_API = "api.dalnotec.com/"
    private val URL_CT_API = "ctools.dalnotec.com/"
    private val URL_WF_API = "workforce.dalnotec.com/"
    private val URL_IV_API = "inventoryapi.dalnotec.com/"

    var name: String = prefix
    lateinit var jwtAuthUrl: String
    lateinit var scAuthUrl: String
    lateinit var ctAuthUrl: String
    lateinit var ctApiUrl: String
    lateinit var wfApiUrl: String
    lateinit var scApiUrl: String
    lateinit var invApiUrl: String

    init {
        // The azure prefix points the sign-in and API URLs at fixed hosts written out in full,
        // while the two auth URLs built from URL_JWT_AUTH and URL_CT_AUTH still take the prefix.
        if (prefix == NAME_AZURE) {
            jwtAuthUrl = "$URL_SCEME://$prefix$URL_JWT_AUTH"
            scAuthUrl = "$URL_SCEME://login.azureservicechannel.com/"
            ctAuthUrl = "$URL_SCEME://$prefix$URL_CT_AUTH"
            ctApiUrl = "$URL_SCEME://ctools.azureservicechannel.com/"
            wfApiUrl = "$URL_SCEME://workforce.azureservicechannel.com/"
            scApiUrl = "$URL_SCEME://api.azureservicechannel.com/"
            invApiUrl = "$URL_SCEME://inventoryapi.azureservicechannel.com/"
        } else {
            jwtAuthUrl = "$URL_SCEME://${if (prefix.isEmpty()) URL_WWW_PREFIX else "$prefix."}$URL_JWT_AUTH"
            // Here the prefix is joined with no separator, so NAME_EMPTY yields the bare hosts.
            scAuthUrl = "$URL_SCEME://$prefix$URL_SC_AUTH"
            ctAuthUrl = "$URL_SCEME://${if (prefix.isEmpty()) URL_WWW_PREFIX else "$prefix."}$URL_CT_AUTH"
            ctApiUrl = "$URL_SCEME://$prefix$URL_CT_API"
            wfApiUrl = "$URL_SCEME://$prefix$URL_WF_API"
            scApiUrl = "$URL_SCEME://$prefix$URL_SC_API"
            invApiUrl = "$URL_SCEME://$prefix$URL_IV_API"
        }
    }

    override fun hashCode(): Int = name.hashCode()

    /**
     * name is mutable and the URLs are not rebuilt when it changes, so equality follows the
     * current name rather than the URLs.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? Environment)?.let {
            it.name == name
        } ?: false
    }

}
