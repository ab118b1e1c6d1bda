/*
 * Contract of read-write properties: auth and JWT tokens, domain, environment, login type string,
 * two recently-posted counts, tokenAmazon, tokenGoogle and a first-launch flag.
 */
package com.dalnotec.scsdk.cache

interface IPreferenceDataStore {
    var authToken: String
    var domain: String
    var environment: String
    var jwtToken: String
    var loginTypeStr: String
    var recentlyPostedWorkOrderCount: Int
    var recentlyPostedAttachmentCount: Int
    var tokenAmazon: String
    var tokenGoogle: String
    var isFirstLaunch : Boolean
}
