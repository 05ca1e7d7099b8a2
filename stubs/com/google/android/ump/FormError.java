// Stand-in for the UMP consent SDK's error (com.google.android.ump), see ConsentInformation.java.
package com.google.android.ump;

public final class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
