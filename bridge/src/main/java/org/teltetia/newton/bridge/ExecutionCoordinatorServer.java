/*
 * Extends ExecutionCoordinator without adding members, so it offers only the completion callback.
 */
package org.teltetia.newton.bridge;

public interface ExecutionCoordinatorServer extends ExecutionCoordinator {

}
