package com.bratano.myAIApp.features.common
