package org.teltetia.newton.common.network;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * REST server at a base URL whose requests are authenticated by an {@link AuthenticationStrategy}.
 */
public class RestServer {
    /**
     * One client is shared by every request sent through this server.
     */
    private final HttpClient client = HttpClient.newHttpClient();
    private final String baseUrl;
    private final AuthenticationStrategy authenticationStrategy;

    /**
     * @param baseUrl Base URL that the paths of the resources are appended to.
     * @param authenticationStrategy Strategy that authenticates each request.
     */
    public RestServer(String baseUrl, AuthenticationStrategy authenticationStrategy) {
        this.baseUrl = baseUrl;
        this.authenticationStrategy = authenticationStrategy;
    }

    /**
     * Send a request to the server; when the server answers 401 Unauthorized, reauthenticate and send it once more.
     * @param request HTTP request to send.
     * @param statusStrategy Check that decides whether the response was successful.
     * @return Response of the server.
     * @throws RestException If the status strategy rejects the response, or an I/O error occurs.
     */
    public RestResponse send(RestRequest request, RestStatusStrategy statusStrategy) throws RestException {
        authenticationStrategy.authenticate(this, request);
        var response = exchange(request);

        // Only one retry is made. A second 401 goes to the status strategy, which fails it unless
        // it accepts 401.
        if (response.getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // The same request object is resent, so reauthenticate has to overwrite the header set
            // by authenticate.
            authenticationStrategy.reauthenticate(this, request);
            response = exchange(request);
        }

        if (!statusStrategy.test(response)) {
            throw new RestException(request.getMethod() + " " + request.getResource().getPath()
                    + " failed with status " + response.getStatusCode());
        }
        return response;
    }

    private RestResponse exchange(RestRequest request) throws RestException {
        var body = request.getBody() == null
                ? HttpRequest.BodyPublishers.noBody()
                : HttpRequest.BodyPublishers.ofString(request.getBody());
        var builder = HttpRequest.newBuilder(URI.create(baseUrl + request.getResource().getPath()))
                .method(request.getMethod(), body);
        request.getHeaders().forEach(builder::header);

        try {
            var response = client.send(builder.build(), HttpResponse.BodyHandlers.ofString());
            return new RestResponse(response.statusCode(), response.body());
        } catch (IOException | InterruptedException e) {
            throw new RestException(e);
        }
    }
}
