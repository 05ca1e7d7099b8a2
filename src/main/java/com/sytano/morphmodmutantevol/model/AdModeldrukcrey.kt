package com.sytano.morphmodmutantevol.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** Ad unit ids of one network; name is an AdType name. */
@Entity(tableName = "tbl_ad")
data class AdModeldrukcrey(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "app_open") val appOpen: String?,
    val banner: String?,
    val native: String?,
    val interstitial: String?,
    val rewarded: String?,
    val name: String
)
