package com.bratano.myAIApp.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

/**
 * insertCountries uses REPLACE, so a country whose code already exists is deleted and reinserted
 * as a whole. This overwrites any name or flag set earlier through updateFlag or updateName. The
 * SELECTs have no ORDER BY, so row order is not guaranteed. The non-Flow queries block the caller,
 * so they belong off the main thread; getAllCountriesFlow emits again after each change to
 * country.
 */
@Dao
interface CountryDataDao {

    /**
     * Adds the given list of countries into the country table.
     *
     * @param countries The list of countries to be added to the table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCountries(countries: List<Country>): Array<Long>

    /**
     * Gets all the countries from the country table as Flow.
     *
     * @return A Flow of a list of countries in the country table.
     */
    @Query(value = "SELECT * FROM country")
    fun getAllCountriesFlow(): Flow<List<Country>>

    /**
     * Gets all the countries from the country table as a list.
     *
     * @return A list of countries in the country table.
     */
    @Query(value = "SELECT * FROM country")
    fun getAllCountriesList(): ArrayList<Country>


    /**
     * Gets the [Country.flag] from the country table for the given country code in [Country.code].
     *
     * @param code The country code for which the flag is to retrieved.
     * @return The country flag.
     */
    @Query("SELECT flag FROM country WHERE code = :code LIMIT 1")
    fun getFlagByCode(code: String): String

    /**
     * Gets the [Country.name] from the country table for the given country code in [Country.code].
     *
     * @param code The country code for which the name is to retrieved.
     * @return The country name.
     */
    @Query("SELECT name FROM country WHERE code = :code LIMIT 1")
    fun getNameByCode(code: String): String

    /**
     * Update the [Country.flag] in the country table for the given country code in [Country.code].
     *
     * @param code The country code for which the flag is to update.
     * @param flag The new country flag.
     */
    @Query("UPDATE country SET flag = :flag WHERE code = :code")
    fun updateFlag(flag: String?, code: String)

    /**
     * Update the [Country.name] in the country table for the given country code in [Country.code].
     *
     * @param code The country code for which the name is to update.
     * @param name The new country name.
     */
    @Query("UPDATE country SET name = :name WHERE code = :code")
    fun updateName(name: String?, code: String)

    /**
     * Gets the [Country.name] of the first row in the country table.
     */
    @Query("SELECT name FROM country LIMIT 1")
    fun getFirstCountryName(): String?

    /**
     * Gets the [Country.code] of the first row in the country table.
     */
    @Query("SELECT code FROM country LIMIT 1")
    fun getCountryCode(): String?

    /**
     * Deletes the rows whose [Country.name] is the given name.
     */
    @Query("DELETE FROM country WHERE name = :name")
    fun removeAlandIslands(name: String = "Åland Islands")

    /**
     * Deletes the rows whose [Country.code] is the given (empty) code.
     */
    @Query("DELETE FROM country WHERE code = :code")
    fun deleteEmptyCountries(code: String = "")
}
