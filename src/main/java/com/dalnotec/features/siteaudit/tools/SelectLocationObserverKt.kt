package com.dalnotec.features.siteaudit.tools
