package com.bratano.myAIApp.features.feedback.data.mockdata
