package org.teltetia.newton.common.network;

/**
 * Defines the base interface for resource endpoints for REST servers. Any
 * application that interacts with a REST server should implement an enum
 * that defines the available operations that can be performed by the application.
 */
public interface RestResource {
    /**
     * Provide the relative URL path to the REST resource.
     * @return URL path to resource.
     */
    String getPath();
}
