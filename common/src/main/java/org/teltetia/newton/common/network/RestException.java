package org.teltetia.newton.common.network;

/**
 * Exception that is thrown when a REST operation fails.
 */
public class RestException extends Exception {
    public RestException(String message) {
        super(message);
    }

    /**
     * Wraps an I/O or interrupt failure of the HTTP client.
     */
    public RestException(Throwable error) {
        super(error);
    }
}
