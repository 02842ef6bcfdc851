package com.bratano.myAIApp.utils
