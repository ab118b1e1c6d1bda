/*
 * Lists the fixed environments, each with a lowercase title and a value; every entry except PROD
 * uses its title as its value.
 */
package com.dalnotec.scsdk.domain.models.environments

enum class EnvironmentType(val title: String, val value: String) {
    /**
     * PROD is the only entry whose value is an empty string.
     */
    PROD(title = "prod", value = ""),
    QA1(title = "qa1", value = "qa1"),
    QA2(title = "qa2", value = "qa2"),
    QA3(title = "qa3", value = "qa3"),
    DEV1(title = "dev1", value = "dev1"),
    ST1(title = "st1", value = "st1"),
    LT1(title = "lt1", value = "lt1"),
    SB1(title = "sb1", value = "sb1"),
    SB2(title = "sb2", value = "sb2"),
    SB3(title = "sb3", value = "sb3"),
    SB4(title = "sb4", value = "sb4"),
    SB5(title = "sb5", value = "sb5"),
    AZURE(title = "azure", value = "azure"),
    PROF(title = "prof", value = "prof")
}
