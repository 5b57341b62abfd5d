/*
 * Exercises the single retry in RestServer against an embedded HTTP server. The handler records
 * each Authorization header and answers 200 only to "Bearer fresh", and 401 to anything else. The
 * strategy sends "Bearer stale" first and, on retry, a token that each test chooses. The recorded
 * headers show how many exchanges took place and in what order.
 */
package org.teltetia.newton.common.network;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RestServerTest {
    enum Resource implements RestResource {
        DATA;

        @Override
        public String getPath() {
            return "/data";
        }
    }

    private final List<String> tokens = new ArrayList<>();
    private final RestStatusStrategy ok = response -> response.getStatusCode() == 200;
    private HttpServer http;

    @BeforeEach
    void start() throws IOException {
        // Port 0 lets the system pick a free loopback port, which server() reads back to build the
        // base URL.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/data", exchange -> {
            var token = exchange.getRequestHeaders().getFirst("Authorization");
            tokens.add(token);
            var body = ("hello " + token).getBytes();
            exchange.sendResponseHeaders("Bearer fresh".equals(token) ? 200 : 401, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
    }

    @AfterEach
    void stop() {
        http.stop(0);
    }

    private RestServer server(String renewedToken) {
        return new RestServer("http://127.0.0.1:" + http.getAddress().getPort(), new AuthenticationStrategy() {
            @Override
            public void authenticate(RestServer service, RestRequest request) {
                request.setHeader("Authorization", "Bearer stale");
            }

            @Override
            public void reauthenticate(RestServer service, RestRequest request) {
                // The renewed token decides whether the retried request gets 200 or a second 401.
                request.setHeader("Authorization", renewedToken);
            }
        });
    }

    @Test
    void reauthenticatesOnceAfterUnauthorized() throws RestException {
        // The stale token draws a 401 and reauthentication sets "Bearer fresh". The retry then
        // returns 200 with a body that echoes the token.
        var response = server("Bearer fresh").send(new RestRequest("GET", Resource.DATA, null), ok);

        assertEquals("hello Bearer fresh", response.getBody());
        assertEquals(List.of("Bearer stale", "Bearer fresh"), tokens);
    }

    @Test
    void rejectedResponseThrows() {
        var request = new RestRequest("POST", Resource.DATA, "payload");

        // The second 401 is not retried again, so the status check rejects it and exactly two
        // requests reach the handler.
        assertThrows(RestException.class, () -> server("Bearer wrong").send(request, ok));
        assertEquals(List.of("Bearer stale", "Bearer wrong"), tokens);
    }
}
