// Stand-in for MSAL's MsalClientException (the sign-in service can't be had here, so MSAL is replaced): an error raised on the client side of the sign-in stand-in.
package com.microsoft.identity.client.exception;

public final class MsalClientException extends MsalException {
    public MsalClientException(final String errorCode, final String errorMessage) {
        super(errorCode, errorMessage);
    }

    public MsalClientException(final String errorCode, final String errorMessage, final Throwable cause) {
        super(errorCode, errorMessage, cause);
    }
}
