package org.teltetia.newton.common.network;

/**
 * Interface defining the operations that need to be implemented to provide custom authentication
 * implementations for accessing REST APIs.
 */
public interface AuthenticationStrategy {
    /**
     * Provide the necessary authentication criteria to successfully access a REST service.
     * @param service REST service to authenticate against.
     * @param request HTTP request to authenticate against the REST service.
     */
    void authenticate(RestServer service, RestRequest request) throws RestException;

    /**
     * Clear and provide new authentication criteria for accessing a REST service.
     * @param service REST service to reauthenticate access for.
     * @param request HTTP request to authenticate against the REST service.
     */
    void reauthenticate(RestServer service, RestRequest request) throws RestException;
}
