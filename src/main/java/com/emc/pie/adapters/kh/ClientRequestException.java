/*
 * Wraps an ErrorResponse in an unchecked exception, so the details of a failed request travel with
 * the throw.
 */
package com.emc.pie.adapters.kh;

import com.emc.pie.adapters.kh.response.ErrorResponse;

public class ClientRequestException extends RuntimeException {
    private static final long serialVersionUID = -8604031987323258629L;

    private ErrorResponse error;
    
    /**
     * No message is passed to super, so getMessage() returns null and the error details live only
     * in the ErrorResponse.
     */
    public ClientRequestException(ErrorResponse error) {
        super();
        this.error = error;
    }

    public ErrorResponse errorResponse() {
        return error;
    }
}
