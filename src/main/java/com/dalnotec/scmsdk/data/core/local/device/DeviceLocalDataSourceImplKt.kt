package com.dalnotec.scmsdk.data.core.local.device
