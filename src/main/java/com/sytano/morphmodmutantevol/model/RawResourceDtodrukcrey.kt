package com.sytano.morphmodmutantevol.model

/** A tbl_resource row joined with its local downloaded and unlocked flags. */
data class RawResourceDtodrukcrey(
    val images: List<String>,
    val updatedAt: String,
    val userId: Int,
    val rewarded: Boolean,
    val name: String,
    val files: List<String>,
    val createdAt: String,
    val id: Int,
    val category: String,
    val version: String,
    val desc: String,
    val downloaded: Boolean,
    val unlocked: Boolean
)
