/*
 * Unchecked exception that keeps any Exception as its cause, so callers need not declare it.
 */
package org.teltetia.newton.bridge;

public class ExecutionException extends RuntimeException {

    public ExecutionException(Exception e) {
        super(e);
    }

}
