// Stand-in for the UMP consent SDK's form (com.google.android.ump), see ConsentInformation.java.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener onDismissed);
}
