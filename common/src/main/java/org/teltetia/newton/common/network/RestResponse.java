/*
 * Immutable pair of an HTTP status code and a body string, set once by the constructor and only
 * read afterwards.
 */
package org.teltetia.newton.common.network;

/**
 * HTTP response of a REST server.
 */
public class RestResponse {
    private final int statusCode;
    private final String body;

    public RestResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }
}
