package com.bratano.myAIApp.features.ood.presention.ui.history
