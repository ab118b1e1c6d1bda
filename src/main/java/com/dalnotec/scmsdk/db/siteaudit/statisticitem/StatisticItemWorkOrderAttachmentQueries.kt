package com.dalnotec.scmsdk.db.siteaudit.statisticitem

import com.squareup.sqldelight.Transacter


interface StatisticItemWorkOrderAttachmentQueries : Transacter {

}
