package com.sytano.morphmodmutantevol.model

/** The server's record of this app: its id there, display name and package id. */
data class ApkModel(val id: Int, val name: String, val appId: String)
