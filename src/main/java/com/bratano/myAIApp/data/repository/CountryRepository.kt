/*
 * Reads a country list bundled as a JSON asset, parses it with Gson into Country objects and saves
 * them through the DAO. The DAO is a public field, and the country view model reads from it
 * directly rather than through this class.
 */
package com.bratano.myAIApp.data.repository

import android.content.Context
import com.bratano.myAIApp.data.database.Country
import com.bratano.myAIApp.data.database.CountryDataDao
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlin.text.Charsets

class CountryRepository @Inject constructor(
    val countryDataDao: CountryDataDao
) {

    /**
     * The Context is used only to reach the app's assets.
     */
    suspend fun insertCountryInfoToDB(context: Context) {

        val json = try {
            val inputStream: InputStream = context.assets.open("CountryListWithCodeAndFlag.json")
            // The whole asset is read into one buffer sized by available(), then decoded as UTF-8.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            // On IOException the trace is printed and json becomes null.
            ex.printStackTrace()
            null
        }
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic List<Country> type, which a plain
        // class literal would lose to erasure.
        val itemType = object : TypeToken<List<Country>>() {}.type
        val countries: List<Country> = gson.fromJson(json, itemType)
        countryDataDao.insertCountries(countries)
    }
}
