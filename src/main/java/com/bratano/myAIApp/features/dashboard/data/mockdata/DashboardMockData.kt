package com.bratano.myAIApp.features.dashboard.data.mockdata
