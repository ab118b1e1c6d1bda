package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel
