// Stand-in for the AppLovin MAX ad SDK, com.applovin.mediation.MaxError, used in place of the real SDK here. Every load fails with "no fill".
package com.applovin.mediation;

public final class MaxError {
    public static final MaxError NO_FILL = new MaxError(204, "No fill");
    private final int code;
    private final String message;

    private MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getMediatedNetworkErrorCode() {
        return 0;
    }

    public String getMediatedNetworkErrorMessage() {
        return "";
    }
}
