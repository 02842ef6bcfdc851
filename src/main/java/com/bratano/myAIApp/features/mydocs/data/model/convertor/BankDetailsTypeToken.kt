/*
 * Wraps the BankDetails type in a Gson TypeToken subclass so Gson can parse it reflectively.
 */
package com.bratano.myAIApp.features.mydocs.data.model.convertor

import com.bratano.myAIApp.features.mydocs.data.model.entity.BankDetails
import com.google.gson.reflect.TypeToken

class BankDetailsTypeToken : TypeToken<BankDetails>()
