package com.bratano.myAIApp.features.hamburger.mockdata
