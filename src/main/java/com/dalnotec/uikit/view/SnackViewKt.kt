package com.dalnotec.uikit.view
