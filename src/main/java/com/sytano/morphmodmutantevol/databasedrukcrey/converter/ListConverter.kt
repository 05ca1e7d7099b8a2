package com.sytano.morphmodmutantevol.databasedrukcrey.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Lists of strings are stored as JSON text. */
class ListConverter {
    /**
     * The TypeToken keeps the String element type that type erasure would otherwise drop.
     */
    @TypeConverter
    fun toList(json: String): List<String> = Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
}
