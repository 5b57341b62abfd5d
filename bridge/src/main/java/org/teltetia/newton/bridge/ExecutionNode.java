/*
 * Declares the operations on one node: set its address, start or cancel an ExecutionRequest, and
 * open log, output or visuals streams for an ExecutionResult.
 */
package org.teltetia.newton.bridge;

import java.io.InputStream;

public interface ExecutionNode {
    void setAddress(String address);
    void execute(ExecutionRequest executionRequest) throws ExecutionException;
    void cancel(ExecutionRequest executionRequest) throws ExecutionException;
    /**
     * The three stream getters take the ExecutionResult, not the request that produced it.
     */
    InputStream getExecutionLog(ExecutionResult result) throws ExecutionException;
    InputStream getExecutionOutput(ExecutionResult result) throws ExecutionException;
    InputStream getExecutionVisuals(ExecutionResult result) throws ExecutionException;
}
