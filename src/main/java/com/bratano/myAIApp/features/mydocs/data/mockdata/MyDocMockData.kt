package com.bratano.myAIApp.features.mydocs.data.mockdata
