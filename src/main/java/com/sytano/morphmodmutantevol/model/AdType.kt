/*
 * Ad networks; their names are what AdModeldrukcrey.name and the rule's backup fields hold.
 */
package com.sytano.morphmodmutantevol.model

enum class AdType { AdMob, Fan, Unity, ApplovinMax, IronSource }
