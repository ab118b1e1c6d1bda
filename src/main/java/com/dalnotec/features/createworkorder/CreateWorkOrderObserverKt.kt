package com.dalnotec.features.createworkorder
