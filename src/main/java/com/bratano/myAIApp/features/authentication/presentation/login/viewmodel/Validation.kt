package com.bratano.myAIApp.features.authentication.presentation.login.viewmodel
