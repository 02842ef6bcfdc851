package com.bratano.myAIApp.features.whatsNew.data.mockdata
