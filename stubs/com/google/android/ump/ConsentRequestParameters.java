// Stand-in for the UMP consent SDK's request parameters (com.google.android.ump), see ConsentInformation.java.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        /**
         * Ignored here, unlike UMP.
         */
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
