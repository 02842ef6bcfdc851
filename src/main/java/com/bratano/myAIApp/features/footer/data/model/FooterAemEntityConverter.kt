package com.bratano.myAIApp.features.footer.data.model

import com.google.gson.Gson

class FooterAemEntityConverter {
    val gson: Gson = Gson()
}
