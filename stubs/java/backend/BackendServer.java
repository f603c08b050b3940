// Stand-in for the app's backend (and the two WeChat sns calls): a small in-memory HTTP server on the JDK's HttpServer.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Routes every Api path to a handler. Replies are HTTP 200 with the app's envelope: "code" ("0" =
 * success) and "msg" beside the payload. Business errors throw {@link Fail}. State lives in memory.
 */
public class BackendServer {

    /** A business error: becomes {"code": code, "msg": msg}. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String msg) {
            this("1", msg);
        }

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One call: JSON body (or query parameters), the caller's token and the URL the client used. */
    static class Req {
        JsonObject body;
        Map<String, String> query = new HashMap<>();
        String token;
        String baseUrl;
        byte[] raw;
        String contentType;
    }

    interface Handler {
        JsonObject handle(Req r);
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** A 1x1 PNG, served as the WeChat stand-in users' avatar. */
    static final byte[] AVATAR = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private int fileSeq;
    private HttpServer http;

    final Accounts accounts;
    final Orders orders;
    final RefData ref;

    public BackendServer() {
        accounts = new Accounts(this);
        ref = new RefData();
        orders = new Orders(this);
        accounts.routes(routes);
        ref.routes(routes);
        orders.routes(routes);
        routes.put("uploads", this::uploads);
        orders.seed();
    }

    /** Starts a server on the loopback interface at the port (0 = any free port). */
    public static BackendServer start(int port) {
        BackendServer s = new BackendServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://localhost:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last verification code issued for this phone (any purpose), or null. */
    public synchronized String lastCode(String phone) {
        return accounts.lastCode(phone);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("shandian.port", 8090);
        BackendServer s = start(port);
        System.out.println("Backend stand-in listening on " + s.getBaseUrl()
                + "  (accounts: customer 13800000001 / business 13900000001, password 123456)");
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String baseUrl = "http://" + (host != null ? host : "localhost:" + getPort()) + "/";
            if (path.startsWith("/files/") && "GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Req r = new Req();
            r.baseUrl = baseUrl;
            r.token = ex.getRequestHeaders().getFirst("token");
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            r.raw = readAll(ex.getRequestBody());
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) {
                        r.query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
                    }
                }
            }
            JsonObject out;
            synchronized (this) {
                if (path.equals("/sns/oauth2/access_token")) {
                    out = accounts.wxAccessToken(r);
                } else if (path.equals("/sns/userinfo")) {
                    out = accounts.wxUserInfo(r);
                } else {
                    String key = path.replaceAll("^/+", "").replaceAll("/+$", "");
                    Handler h = routes.get(key);
                    if (h == null) {
                        send(ex, 404, "application/json; charset=UTF-8",
                                "{\"code\":\"404\",\"msg\":\"no such path\"}".getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    r.body = parseBody(r);
                    try {
                        out = h.handle(r);
                    } catch (Fail f) {
                        out = new JsonObject();
                        out.addProperty("code", f.code);
                        out.addProperty("msg", f.getMessage());
                    }
                }
            }
            send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject parseBody(Req r) {
        String ct = r.contentType == null ? "" : r.contentType;
        if (r.raw.length == 0 || ct.startsWith("multipart/")) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bo.write(buf, 0, n);
        }
        return bo.toByteArray();
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    // ---- uploads: multipart field "files"; stored in memory and served at GET /files/<name> ----

    private JsonObject uploads(Req r) {
        String ct = r.contentType == null ? "" : r.contentType;
        int b = ct.indexOf("boundary=");
        if (b < 0) {
            throw new Fail("请选择文件");
        }
        String boundary = ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<String> urls = new ArrayList<>();
        int pos = indexOf(r.raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < r.raw.length && r.raw[start] == '-' && r.raw[start + 1] == '-') {
                break;
            }
            int next = indexOf(r.raw, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(r.raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(r.raw, start, headEnd - start, StandardCharsets.UTF_8);
                String name = param(head, "name");
                String fileName = param(head, "filename");
                if ("files".equals(name) && fileName != null) {
                    int dataEnd = next - 2; // CRLF before the delimiter
                    byte[] data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
                    System.arraycopy(r.raw, headEnd + 4, data, 0, data.length);
                    String stored = (++fileSeq) + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                    files.put(stored, data);
                    fileTypes.put(stored, typeOf(stored));
                    urls.add(r.baseUrl + "files/" + stored);
                }
            }
            pos = next;
        }
        if (urls.isEmpty()) {
            throw new Fail("请选择文件");
        }
        JsonObject o = ok();
        o.addProperty("filePath", String.join(",", urls));
        return o;
    }

    private synchronized void serveFile(HttpExchange ex, String name) throws IOException {
        if (name.equals("avatar.png")) {
            send(ex, 200, "image/png", AVATAR);
            return;
        }
        byte[] data = files.get(name);
        if (data == null) {
            send(ex, 404, "text/plain", new byte[0]);
        } else {
            send(ex, 200, fileTypes.get(name), data);
        }
    }

    private static String typeOf(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    private static String param(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = from; i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) {
                if (a[i + j] != p[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---- helpers shared by the handlers ----

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("msg", "成功");
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    static int num(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** SendMoerModel paging: "limit" carries the 1-based page; a "page" key, if sent, wins and limit is the size. */
    static int[] paging(JsonObject b) {
        int page = num(b, "page");
        int limit = num(b, "limit");
        if (page > 0) {
            return new int[]{page, limit > 0 ? limit : 10};
        }
        return new int[]{limit > 0 ? limit : 1, 10};
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Parses the date texts the app sends (yyyy/MM/dd, yyyy-MM-dd, yyyy.MM.dd, yyyy年MM月dd日) to yyyyMMdd, else null. */
    static String day(String s) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2})").matcher(s == null ? "" : s);
        if (!m.find()) {
            return null;
        }
        return String.format(Locale.ROOT, "%s%02d%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
    }
}
