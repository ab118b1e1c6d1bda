package com.dalnotec.commonfeatures.storelocations.ui.common.observers
