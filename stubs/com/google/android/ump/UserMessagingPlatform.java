// Stand-in for the UMP consent SDK's entry point (com.google.android.ump), see ConsentInformation.java.
// When a test requires consent, the form is a plain dialog whose button gives consent and dismisses it.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import standins.StandIns;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private static final ConsentInformation INFORMATION = new ConsentInformation() {
        @Override
        public int getConsentStatus() {
            return StandIns.consentRequired ? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return StandIns.consentRequired;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            // Succeeds at once and never fails, ignoring its arguments; the real update fetches
            // the consent status over the network.
            onSuccess.onConsentInfoUpdateSuccess();
        }
    };

    private static final ConsentForm FORM = (activity, onDismissed) ->
            new AlertDialog.Builder(activity)
                    .setTitle("Consent")
                    .setPositiveButton("Agree", (dialog, which) -> {
                        // Consent then reads as NOT_REQUIRED, whereas the real SDK reports
                        // OBTAINED after consent.
                        StandIns.consentRequired = false;
                        onDismissed.onConsentFormDismissed(null);
                    })
                    .show();

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        if (StandIns.consentRequired) {
            onSuccess.onConsentFormLoadSuccess(FORM);
        } else {
            onFailure.onConsentFormLoadFailure(new FormError("No form"));
        }
    }
}
