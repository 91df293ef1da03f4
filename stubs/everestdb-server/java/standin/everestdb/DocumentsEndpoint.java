/*
 * Part of the EverestDB back-end stand-in (stubs/everestdb-server): the server-side read and write
 * path that the app's other back-ends use. The training back-end (stubs/rest/server.py, /OTPv1)
 * reads the course a user enrols in (businesses/<b>/public/courses/<c>) and writes the documents a
 * user's enrolment, certificate and reward make (users/<uid>/enrollments/<key>, ...) into
 * EverestDB, as the real back-end does; the app then reads them through EverestDB.
 * Plain HTTP on 127.0.0.1 only (by default the gRPC port + 1):
 *   GET    /documents/<bucket path>/<key>   the document's fields as JSON (404 when there is none)
 *   PUT    /documents/<bucket path>/<key>   body: the document's fields as JSON; creates or replaces
 *   DELETE /documents/<bucket path>/<key>   marks it deleted (404 when there is none)
 *   GET    /session   header "Authorization: Bearer <token>" of an app's EverestDB session: that
 *                     user's uid and profile name as JSON (401 for an unknown or expired token)
 */
package standin.everestdb;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

final class DocumentsEndpoint {
    private final HttpServer server;

    DocumentsEndpoint(final DocumentStore store, final Accounts accounts, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/documents/", exchange -> {
            int code;
            try {
                String path = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring("/documents/".length()), "UTF-8");
                String[] bucketAndKey = DocumentStore.objectPath(path);
                String body = read(exchange.getRequestBody());
                if (bucketAndKey[0].isEmpty() || bucketAndKey[1].isEmpty()) {
                    code = 400;
                } else if (exchange.getRequestMethod().equals("GET")) {
                    DocumentStore.Doc doc = store.get(bucketAndKey[0], bucketAndKey[1]);
                    if (doc != null) {
                        send(exchange, 200, JsonValues.toJson(doc.properties).toString());
                        return;
                    }
                    code = 404;
                } else if (exchange.getRequestMethod().equals("PUT")) {
                    store.create(bucketAndKey[0], bucketAndKey[1], JsonValues.toProperties(new JsonParser().parse(body).getAsJsonObject()));
                    code = 200;
                } else if (exchange.getRequestMethod().equals("DELETE")) {
                    code = store.delete(bucketAndKey[0], bucketAndKey[1]) < 0 ? 404 : 200;
                } else {
                    code = 405;
                }
            } catch (RuntimeException e) {
                code = 400;
            }
            respond(exchange, code);
        });
        server.createContext("/session", exchange -> {
            String bearer = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer ", "");
            Accounts.Session session = accounts.session(bearer);
            if (session == null) {
                respond(exchange, 401);
                return;
            }
            JsonObject user = new JsonObject();
            user.addProperty("uid", session.uid);
            user.addProperty("name", accounts.profile(session).getFirstName());
            send(exchange, 200, user.toString());
        });
        server.start();
    }

    int getPort() {
        return server.getAddress().getPort();
    }

    void stop() {
        server.stop(0);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void respond(HttpExchange exchange, int code) throws IOException {
        send(exchange, code, "{\"status\":" + code + "}");
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
