package com.bratano.myAIApp.features.ood.mockdata
