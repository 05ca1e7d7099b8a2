/*
 * Consent form load listener whose failure callback does nothing, so load errors are dropped.
 */
package com.sytano.morphmodmutantevol.view

import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

object NoOpConsentFormCallback : UserMessagingPlatform.OnConsentFormLoadFailureListener {
    override fun onConsentFormLoadFailure(formError: FormError) {
        // No operation implementation
    }
}
