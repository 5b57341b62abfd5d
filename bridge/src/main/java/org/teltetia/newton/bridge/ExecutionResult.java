/*
 * Carries the identifier of an execution as a single mutable field with a getter and a setter.
 */
package org.teltetia.newton.bridge;

public class ExecutionResult {
    private String executionId;

    public String getExecutionId() {
        return executionId;
    }

    public void setExecutionId(String executionId) {
        this.executionId = executionId;
    }
}
