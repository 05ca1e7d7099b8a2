/*
 * Room access to cached ad configuration rows in tbl_ad: an insert replaces any stored row it
 * clashes with, and a read returns every row.
 */
package com.sytano.morphmodmutantevol.databasedrukcrey

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sytano.morphmodmutantevol.model.AdModeldrukcrey

@Dao
interface AdDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAds(ads: List<AdModeldrukcrey>)

    @Query("SELECT * FROM tbl_ad")
    suspend fun getAllAds(): List<AdModeldrukcrey>
}
