package org.teltetia.newton.common.network;

import java.util.HashMap;
import java.util.Map;

/**
 * HTTP request for a REST resource, with headers that an {@link AuthenticationStrategy} can set.
 */
public class RestRequest {
    private final String method;
    private final RestResource resource;
    private final String body;
    /**
     * Keyed by the exact name, so setHeader replaces only a header spelled the same way.
     */
    private final Map<String, String> headers = new HashMap<>();

    /**
     * @param method HTTP method, such as GET or POST.
     * @param resource REST resource to send the request to.
     * @param body Body of the request, or null for none.
     */
    public RestRequest(String method, RestResource resource, String body) {
        this.method = method;
        this.resource = resource;
        this.body = body;
    }

    public String getMethod() {
        return method;
    }

    public RestResource getResource() {
        return resource;
    }

    public String getBody() {
        return body;
    }

    /**
     * Returns the live map; RestServer copies every entry into the outgoing request.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Set a header of the request, replacing any earlier value.
     * @param name Header name.
     * @param value Header value.
     */
    public void setHeader(String name, String value) {
        headers.put(name, value);
    }
}
