package com.dalnotec.scmsdk.data.core.remote.mapper.invoices
