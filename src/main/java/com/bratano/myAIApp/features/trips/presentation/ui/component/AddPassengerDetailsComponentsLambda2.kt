package com.bratano.myAIApp.features.trips.presentation.ui.component
