/*
 * Holds one public Gson instance and declares no converter methods.
 */
package com.bratano.myAIApp.features.mydocs.data.model.convertor

import com.google.gson.Gson

class MyDocNewRequestConvertor {

    val gson = Gson()

}
