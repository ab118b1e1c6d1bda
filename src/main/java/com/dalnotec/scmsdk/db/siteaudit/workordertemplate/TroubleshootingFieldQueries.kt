package com.dalnotec.scmsdk.db.siteaudit.workordertemplate

import com.squareup.sqldelight.Transacter


interface TroubleshootingFieldQueries : Transacter {

}
