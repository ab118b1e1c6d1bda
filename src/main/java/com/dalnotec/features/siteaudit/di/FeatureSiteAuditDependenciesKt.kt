package com.dalnotec.features.siteaudit.di
