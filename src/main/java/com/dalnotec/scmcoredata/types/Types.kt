package com.dalnotec.scmcoredata.types
