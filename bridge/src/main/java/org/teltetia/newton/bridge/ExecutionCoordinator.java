/*
 * Declares one callback that receives the ExecutionResult once an execution completes.
 */
package org.teltetia.newton.bridge;

public interface ExecutionCoordinator {
    void executionComplete(ExecutionResult executionResult);
}
