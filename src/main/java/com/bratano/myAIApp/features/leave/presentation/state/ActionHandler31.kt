package com.bratano.myAIApp.features.leave.presentation.state
