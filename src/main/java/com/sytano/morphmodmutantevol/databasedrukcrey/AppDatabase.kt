/*
 * Room database at schema version 2 with three tables, for resources, ads and per-resource
 * properties. The two abstract getters hand out the DAOs for ads and resources, and ListConverter
 * handles list-valued columns.
 */
package com.sytano.morphmodmutantevol.databasedrukcrey

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.sytano.morphmodmutantevol.databasedrukcrey.converter.ListConverter
import com.sytano.morphmodmutantevol.model.AdModeldrukcrey
import com.sytano.morphmodmutantevol.model.Resource
import com.sytano.morphmodmutantevol.model.ResourceProperties

@Database(entities = [Resource::class, AdModeldrukcrey::class, ResourceProperties::class], version = 2)
@TypeConverters(ListConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getAdDao(): AdDao
    abstract fun getResourceDao(): ResourceDao
}
