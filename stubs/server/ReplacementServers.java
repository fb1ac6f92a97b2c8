/*
 * Replacement servers for what the app calls and can't be had here, answering from
 * stubs/server-data.json on 127.0.0.1 (stubs/hosts points the names there):
 * - http://news.example (:80), the app's API: /api/home (every tag's first page as a HomeModel) and
 *   /api/article/[encoded "pageNum-pageSize-tag"] (that page of the tag);
 * - http://www.ads-host.example (:80): /api/adsConfig;
 * - https://api.qingmang.me (:443), QingMang: /v2/article.search (query, newest first, a page at a
 *   time with hasMore and nextUrl) and /v2/article.get (the article with that id, RAML content).
 * The TLS key is the key store that javax.net.ssl.trustStore names.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ReplacementServers {
    private static final int QINGMANG_PAGE_SIZE = 3;
    private static final Gson GSON = new Gson();
    private static boolean started;
    private static JsonObject data;

    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        data = GSON.fromJson(new InputStreamReader(new FileInputStream("stubs/server-data.json"), "UTF-8"), JsonObject.class);
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        new Handler(new ServerSocket(80, 50, loopback)) {
            @Override
            JsonElement answer(String path, Map<String, String> query) {
                if (path.equals("/api/home")) {
                    return home();
                } else if (path.equals("/api/adsConfig")) {
                    return data.get("adsConfig");
                } else if (path.startsWith("/api/article/")) {
                    String[] parts = new String(Base64.getUrlDecoder().decode(path.substring(13)), StandardCharsets.UTF_8).split("-", 3);
                    return page(parts[2], Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
                }
                return null;
            }
        }.start();
        new Handler(tls().getServerSocketFactory().createServerSocket(443, 50, loopback)) {
            @Override
            JsonElement answer(String path, Map<String, String> query) throws IOException {
                if (path.equals("/v2/article.search")) {
                    return search(query);
                } else if (path.equals("/v2/article.get")) {
                    for (JsonElement article : data.getAsJsonArray("qingmang")) {
                        if (article.getAsJsonObject().get("articleId").getAsString().equals(query.get("id"))) {
                            JsonObject copy = article.getAsJsonObject().deepCopy();
                            copy.addProperty("content", GSON.toJson(copy.remove("raml")));
                            JsonObject reply = new JsonObject();
                            reply.add("article", copy);
                            return reply;
                        }
                    }
                }
                return null;
            }
        }.start();
        started = true;
    }

    private static final String UTF8 = "UTF-8";

    private static JsonObject home() {
        JsonArray tagPageDatas = new JsonArray();
        for (JsonElement tag : data.getAsJsonArray("tags")) {
            JsonObject tagPageData = new JsonObject();
            String name = tag.getAsJsonObject().get("name").getAsString();
            tagPageData.add("tag", tag);
            if (tag.getAsJsonObject().has("openMang")) {
                tagPageData.addProperty("openMang", true);
            } else {
                tagPageData.add("pageData", page(name, 1, 10));
            }
            tagPageDatas.add(tagPageData);
        }
        JsonObject homeModel = new JsonObject();
        homeModel.add("tagPageDatas", tagPageDatas);
        return homeModel;
    }

    /**
     * Page pageNumber (from 1) of the tag's articles; null for a tag that has none.
     */
    private static JsonObject page(String tag, int pageNumber, int pageSize) {
        List<JsonElement> articles = new ArrayList<>();
        for (JsonElement article : data.getAsJsonArray("articles")) {
            if (article.getAsJsonObject().get("tag").getAsString().equals(tag)) {
                articles.add(article);
            }
        }
        if (articles.isEmpty()) {
            return null;
        }
        int totalPage = (articles.size() + pageSize - 1) / pageSize;
        JsonObject page = new JsonObject();
        page.addProperty("pageNumber", pageNumber);
        page.addProperty("pageSize", pageSize);
        page.addProperty("totalPage", totalPage);
        page.addProperty("lastPage", pageNumber >= totalPage);
        page.add("list", slice(articles, (pageNumber - 1) * pageSize, pageSize));
        return page;
    }

    private static JsonObject search(Map<String, String> query) throws IOException {
        String word = query.get("query");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement article : data.getAsJsonArray("qingmang")) {
            JsonObject object = article.getAsJsonObject();
            if (object.get("title").getAsString().contains(word) || object.get("snippet").getAsString().contains(word)) {
                found.add(article);
            }
        }
        found.sort((a, b) -> Long.compare(b.getAsJsonObject().get("publishTimestamp").getAsLong(),
                a.getAsJsonObject().get("publishTimestamp").getAsLong()));
        int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
        JsonObject reply = new JsonObject();
        JsonArray articles = slice(found, (page - 1) * QINGMANG_PAGE_SIZE, QINGMANG_PAGE_SIZE);
        for (JsonElement article : articles) {
            article.getAsJsonObject().remove("raml");
        }
        reply.add("articles", articles);
        boolean hasMore = page * QINGMANG_PAGE_SIZE < found.size();
        reply.addProperty("hasMore", hasMore);
        if (hasMore) {
            reply.addProperty("nextUrl", "https://api.qingmang.me/v2/article.search?token=" + query.get("token")
                    + "&sort=time&query=" + URLEncoder.encode(word, UTF8) + "&page=" + (page + 1));
        }
        return reply;
    }

    private static JsonArray slice(List<JsonElement> list, int from, int size) {
        JsonArray array = new JsonArray();
        for (int i = from; i < Math.min(from + size, list.size()); i++) {
            array.add(list.get(i).deepCopy());
        }
        return array;
    }

    private static SSLContext tls() throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keyManagers.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(keyManagers.getKeyManagers(), null, null);
        return context;
    }

    /**
     * Takes each connection to its server socket, reads one request as bytes (the request line,
     * whose path and query may hold raw UTF-8, the headers, and the body by Content-Length), answers
     * the JSON that answer gives, or 404 where it gives none, and closes the connection.
     */
    private abstract static class Handler extends Thread {
        private final ServerSocket server;

        Handler(ServerSocket server) {
            this.server = server;
            setDaemon(true);
        }

        abstract JsonElement answer(String path, Map<String, String> query) throws IOException;

        @Override
        public void run() {
            while (true) {
                try {
                    final Socket socket = server.accept();
                    new Thread(() -> serve(socket)).start();
                } catch (IOException e) {
                    return;
                }
            }
        }

        private void serve(Socket socket) {
            try (Socket connection = socket) {
                InputStream in = new BufferedInputStream(connection.getInputStream());
                ByteArrayOutputStream head = new ByteArrayOutputStream();
                int b;
                while (!head.toString("ISO-8859-1").endsWith("\r\n\r\n")) {
                    if ((b = in.read()) < 0) {
                        return;
                    }
                    head.write(b);
                }
                String[] lines = new String(head.toByteArray(), StandardCharsets.UTF_8).split("\r\n");
                for (String line : lines) {
                    if (line.toLowerCase().startsWith("content-length:")) {
                        new DataInputStream(in).readFully(new byte[Integer.parseInt(line.substring(15).trim())]);
                    }
                }
                // The method is never read, so every method gets the same answer for a path. Query
                // values are URL-decoded; keys are not.
                String target = lines[0].split(" ")[1];
                int mark = target.indexOf('?');
                JsonElement answer;
                try {
                    Map<String, String> query = new HashMap<>();
                    if (mark >= 0) {
                        for (String pair : target.substring(mark + 1).split("&")) {
                            String[] keyValue = pair.split("=", 2);
                            query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], UTF8) : "");
                        }
                    }
                    answer = answer(mark >= 0 ? target.substring(0, mark) : target, query);
                } catch (RuntimeException e) {
                    answer = null;
                }
                byte[] body = (answer == null ? "{}" : GSON.toJson(answer)).getBytes(UTF8);
                OutputStream out = connection.getOutputStream();
                // One request per connection: Connection: close is always sent and the socket
                // closed, whatever keep-alive an HTTP/1.1 client asked for.
                out.write(((answer == null ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 200 OK")
                        + "\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: " + body.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(UTF8));
                out.write(body);
                out.flush();
            } catch (IOException | RuntimeException e) {
                // the client left, or sent no request
            }
        }
    }
}
