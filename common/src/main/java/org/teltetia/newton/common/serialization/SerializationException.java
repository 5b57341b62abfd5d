package org.teltetia.newton.common.serialization;

/**
 * Exception that is thrown when an exception occurs during serialization or deserialization.
 */
public class SerializationException extends RuntimeException {
    /**
     * Unchecked, so callers need not catch it; the original error stays as the cause.
     */
    public SerializationException(Throwable error) {
        super(error);
    }
}
