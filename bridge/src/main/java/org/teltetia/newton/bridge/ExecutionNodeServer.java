/*
 * Declares only execute and cancel, with the same signatures as in ExecutionNode, and no address
 * or stream methods.
 */
package org.teltetia.newton.bridge;

public interface ExecutionNodeServer {
    void execute(ExecutionRequest executionRequest) throws ExecutionException;
    void cancel(ExecutionRequest executionRequest) throws ExecutionException;
}
