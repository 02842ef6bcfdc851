package com.bratano.myAIApp.features.allapps.data.model

class AllAppsAemEntityConverter {
}
