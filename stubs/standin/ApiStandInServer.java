// Stand-in for the app's HTTP APIs (no such server can be had): serves the files of a data folder
// by request path, and keeps what the app writes there. The app's base URLs point here when the system property
// "buienradar.api.url" is set (see nl.elletec.buienradar.data.URLProviderKt).
// A request for /a/b?q=1 is answered with the file "a/b?q=1" if the folder holds one, else "a/b".
// A folder is a collection: a GET answers the JSON array of its files, a POST or PUT stores the body as
// its file named by the body's "Id" (one without gets a new Id written in), and a DELETE of a file removes it.
// A folder that holds no files (only folders, or nothing) is a collection of collections: a member of it that
// holds nothing yet is an empty collection, which the first POST or PUT to it makes. Hidden files are no members.
// Any other request gets 404. In a file, "{standin.url}" stands for the server's own base URL (as
// in the image URLs that a real API hands out). Start it in-process with start(folder, port) or from the shell:
//   java -cp target/classes standin.ApiStandInServer <folder> [port]
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class ApiStandInServer {
    public static final String URL_PROPERTY = "buienradar.api.url";
    private static final Pattern ID = Pattern.compile("\"Id\"\\s*:\\s*\"([^\"]+)\"");

    private final HttpServer server;
    private final Path folder;

    private ApiStandInServer(Path folder, int port) throws IOException {
        this.folder = folder.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts serving folder on port (0 picks a free one). */
    public static ApiStandInServer start(Path folder, int port) throws IOException {
        return new ApiStandInServer(folder, port);
    }

    /** The base URL to give the app, e.g. through System.setProperty(URL_PROPERTY, server.url()). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        Path file = null;
        if (query != null) file = resolve(path + "?" + query);
        if (file == null) file = resolve(path);
        byte[] request = exchange.getRequestBody().readAllBytes();
        String method = exchange.getRequestMethod();
        Path collection = file == null ? collection(path) : null;
        byte[] body;
        if (collection != null && (method.equals("POST") || method.equals("PUT"))) {
            body = store(collection, new String(request, StandardCharsets.UTF_8));
        } else if (collection != null && !Files.isDirectory(collection)) {
            body = "[]".getBytes(StandardCharsets.UTF_8);
        } else if (collection != null) {
            try (Stream<Path> members = Files.list(collection)) {
                List<String> texts = new ArrayList<>();
                for (Path member : members.filter(ApiStandInServer::isMember).sorted().collect(Collectors.toList())) {
                    texts.add(Files.readString(member));
                }
                body = ("[" + String.join(",", texts) + "]").getBytes(StandardCharsets.UTF_8);
            }
        } else if (file != null && method.equals("DELETE")) {
            Files.delete(file);
            body = new byte[0];
        } else if (file != null) {
            body = Files.readAllBytes(file);
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8);
        if (text.contains("{standin.url}")) body = text.replace("{standin.url}", url()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType(file == null ? "" : file.getFileName().toString()));
        // What it serves changes as the app writes, so no answer is to be stored.
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Path resolve(String requestPath) {
        Path file = folder.resolve(requestPath.replaceFirst("^/+", "")).normalize();
        return file.startsWith(folder) && Files.isRegularFile(file) ? file : null;
    }

    /** The collection that the path names: a folder, or a member of a collection of collections that holds nothing yet. */
    private Path collection(String requestPath) throws IOException {
        Path dir = folder.resolve(requestPath.replaceFirst("^/+", "")).normalize();
        if (!dir.startsWith(folder)) return null;
        if (Files.isDirectory(dir)) return dir;
        Path parent = dir.getParent();
        if (Files.exists(dir) || !parent.startsWith(folder) || !Files.isDirectory(parent)) return null;
        try (Stream<Path> members = Files.list(parent)) {
            return members.anyMatch(ApiStandInServer::isMember) ? null : dir;
        }
    }

    private static boolean isMember(Path path) {
        return Files.isRegularFile(path) && !path.getFileName().toString().startsWith(".");
    }

    /** Stores member as the collection's file named by its "Id", giving it a new one if it has none. */
    private byte[] store(Path collection, String member) throws IOException {
        Matcher id = ID.matcher(member);
        String name;
        if (id.find()) {
            name = id.group(1);
        } else {
            name = UUID.randomUUID().toString();
            String rest = member.trim().substring(1).trim();
            member = "{\"Id\":\"" + name + "\"" + (rest.startsWith("}") ? "" : ",") + rest;
        }
        Files.createDirectories(collection);
        Path file = collection.resolve(name).normalize();
        if (!collection.equals(file.getParent())) throw new IOException("Not a member's name: " + name);
        Files.writeString(file, member);
        return member.getBytes(StandardCharsets.UTF_8);
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".xml")) return "application/xml";
        if (name.endsWith(".txt") || name.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/json; charset=utf-8";
    }

    public static void main(String[] args) throws IOException {
        ApiStandInServer server = start(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Serving " + server.folder + " at " + server.url());
    }
}
