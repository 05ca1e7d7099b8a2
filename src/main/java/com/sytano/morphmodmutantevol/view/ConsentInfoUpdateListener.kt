/*
 * Loads the consent form after a successful consent-information update, but only when the update
 * reports that a form is available.
 */
package com.sytano.morphmodmutantevol.view

import com.google.android.ump.ConsentInformation

class ConsentInfoUpdateListener(
        private val activity: MainActivity
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        if (activity.consentInformation.isConsentFormAvailable) {
            activity.loadConsentForm()
        }
    }
}
