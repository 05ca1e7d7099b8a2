/*
 * Receives consent-information update failures and ignores them, so a failed update leads to no
 * retry and no message.
 */
package com.sytano.morphmodmutantevol.view

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

object NoOpConsentFormListener : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError) {

    }
}
