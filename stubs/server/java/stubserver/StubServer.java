// Stand-in for the app's server: resources from stubserver/data.json, visitor users, picture and SMS codes.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;

public class StubServer {
    static class User { String id, nickName, phone, token; }
    static class Fail extends RuntimeException { final int code; Fail(int code, String m) { super(m); this.code = code; } }

    private static final Gson GSON = new Gson();
    private static final Random RND = new Random();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(10000);
    private static final Map<String, User> USERS = new ConcurrentHashMap<>();
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>(), UNIONS = new ConcurrentHashMap<>();
    private static List<JsonObject> res;
    private static final int[] DIGITS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
    private static final int[][] SEGS = {{0, 0, 14, 3}, {11, 0, 3, 13}, {11, 12, 3, 13}, {0, 22, 14, 3}, {0, 12, 3, 13}, {0, 0, 3, 13}, {0, 11, 14, 3}};

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8086);
        System.out.println("stub server on http://127.0.0.1:" + start(port) + "/");
    }

    public static synchronized int start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            if (res == null) {
                res = new ArrayList<>();
                JsonArray a = GSON.fromJson(new InputStreamReader(StubServer.class.getResourceAsStream("/stubserver/data.json"), StandardCharsets.UTF_8), JsonArray.class);
                for (JsonElement e : a) res.add(e.getAsJsonObject());
            }
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.createContext("/", StubServer::handle);
            s.setExecutor(Executors.newCachedThreadPool());
            s.start();
            int bound = s.getAddress().getPort();
            for (JsonObject r : res) r.addProperty("coverImgUrl", "http://127.0.0.1:" + bound + "/img/" + str(r, "id") + ".png");
            return bound;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> codes() {
        return (Map<String, String>) System.getProperties().computeIfAbsent("stubserver.codes", k -> new ConcurrentHashMap<String, String>());
    }

    public static String lastSmsCode(String phone) { return codes().get("sms:" + phone); }

    public static String lastPicCode(String phone) { return codes().get("pic:" + phone); }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String[] p = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            JsonObject b = new JsonObject();
            if ("POST".equals(ex.getRequestMethod())) {
                JsonElement e = GSON.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonElement.class);
                if (e != null && e.isJsonObject()) b = e.getAsJsonObject();
            }
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                String[] x = kv.split("=", 2);
                b.addProperty(URLDecoder.decode(x[0], "UTF-8"), x.length > 1 ? URLDecoder.decode(x[1], "UTF-8") : "");
            }
            String route = ex.getRequestMethod() + " " + p[0] + (p.length > 1 ? "/" + p[1] : "");
            Object out;
            if (route.equals("POST res-ext/list")) out = list(b);
            else if (route.equals("POST res-ext/listid")) out = byIds(b);
            else if (route.startsWith("GET res-ext/")) out = find(p[1]);
            else if (route.startsWith("POST res/") && p.length == 3) out = like(p[1], p[2]);
            else if (route.equals("POST user/login")) out = login(b);
            else if (route.equals("GET user/info")) { User v = view(user(ex)); v.token = ex.getRequestHeaders().getFirst("token"); out = v; }
            else if (route.equals("GET user/pic-code")) { picCode(ex, str(b, "phone")); return; }
            else if (route.startsWith("GET img/")) { cover(ex, p[1]); return; }
            else if (route.equals("POST user/sms-code")) out = sms(b);
            else if (route.equals("POST user/bind-phone")) out = bind(ex, b);
            else if (route.equals("POST user/logoff")) out = logoff(ex, b);
            else throw new Fail(404, "接口不存在");
            String json;
            synchronized (StubServer.class) { json = GSON.toJson(out); }
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Fail f) {
            JsonObject m = new JsonObject();
            m.addProperty("message", f.getMessage());
            send(ex, f.code, "application/json; charset=utf-8", m.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 400, "application/json; charset=utf-8", "{\"message\":\"请求格式错误\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static String str(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : null;
    }

    private static int num(JsonObject o, String k, int def) {
        String s = str(o, k);
        return s == null ? def : (int) Double.parseDouble(s);
    }

    private static int cmp(JsonElement a, JsonElement b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber()) return Double.compare(a.getAsDouble(), b.getAsDouble());
        return a.getAsString().compareTo(b.getAsString());
    }

    private static synchronized List<JsonObject> list(JsonObject b) {
        JsonObject param = b.has("param") && b.get("param").isJsonObject() ? b.getAsJsonObject("param") : null;
        String type = str(param, "type"), like = str(param, "nameLike"), sort = str(b, "sort");
        String key = sort == null || sort.isEmpty() ? "add_time" : sort;
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject r : res)
            if ((type == null || type.equals(str(r, "type"))) && (like == null || str(r, "name").contains(like))) all.add(r);
        Comparator<JsonObject> c = (x, y) -> cmp(x.get(key), y.get(key));
        all.sort("asc".equalsIgnoreCase(str(b, "order")) ? c : c.reversed());
        int size = Math.max(1, num(b, "pageSize", 10)), from = (Math.max(1, num(b, "pageNum", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static synchronized List<JsonObject> byIds(JsonObject b) {
        List<JsonObject> out = new ArrayList<>();
        if (b.has("ids")) for (JsonElement id : b.getAsJsonArray("ids"))
            for (JsonObject r : res) if (id.getAsString().equals(str(r, "id"))) out.add(r);
        return out;
    }

    private static synchronized JsonObject find(String id) {
        for (JsonObject r : res) if (id.equals(str(r, "id"))) return r;
        throw new Fail(404, "资源不存在");
    }

    private static synchronized JsonObject like(String id, String starType) {
        JsonObject r = find(id);
        int n = num(r, "likeNum", 0);
        if ("1".equals(starType)) n++;
        else if ("0".equals(starType)) n = Math.max(0, n - 1);
        else throw new Fail(400, "点赞类型错误");
        r.addProperty("likeNum", n);
        return r;
    }

    private static User login(JsonObject b) {
        String union = str(b, "unionId");
        if (!"2".equals(str(b, "type"))) throw new Fail(400, "不支持的登录方式");
        if (union == null || union.isEmpty()) throw new Fail(400, "缺少unionId");
        User u = USERS.get(UNIONS.getOrDefault(union, ""));
        if (u == null) {
            u = new User();
            u.id = String.valueOf(NEXT_ID.incrementAndGet());
            u.nickName = "游客" + u.id;
            USERS.put(u.id, u);
            UNIONS.put(union, u.id);
        }
        User v = view(u);
        v.token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(v.token, u.id);
        return v;
    }

    private static User user(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("token");
        User u = t == null ? null : USERS.get(TOKENS.getOrDefault(t, ""));
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    private static User view(User u) {
        User v = GSON.fromJson(GSON.toJson(u), User.class);
        v.token = null;
        return v;
    }

    private static void picCode(HttpExchange ex, String phone) throws IOException {
        if (phone == null || phone.isEmpty()) throw new Fail(400, "请输入手机号");
        String code = String.format("%04d", RND.nextInt(10000));
        codes().put("pic:" + phone, code);
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(40, 60, 140));
        for (int i = 0; i < 4; i++)
            for (int s = 0; s < 7; s++)
                if ((DIGITS[code.charAt(i) - '0'] >> s & 1) != 0)
                    g.fillRect(10 + i * 22 + SEGS[s][0], 8 + SEGS[s][1], SEGS[s][2], SEGS[s][3]);
        g.dispose();
        sendPng(ex, img);
    }

    private static void cover(HttpExchange ex, String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor(new Random(name.hashCode()).nextFloat(), 0.6f, 0.55f));
        g.fillRect(0, 0, 64, 48);
        g.dispose();
        sendPng(ex, img);
    }

    private static void sendPng(HttpExchange ex, BufferedImage img) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bos);
        send(ex, 200, "image/png", bos.toByteArray());
    }

    private static Object sms(JsonObject b) {
        String phone = str(b, "phone"), pic = str(b, "picCode");
        if (phone == null || pic == null || !pic.equals(codes().get("pic:" + phone))) throw new Fail(400, "图形验证码错误");
        codes().remove("pic:" + phone);
        String code = String.format("%06d", RND.nextInt(1000000));
        codes().put("sms:" + phone, code);
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
        return new JsonObject();
    }

    private static void checkSms(JsonObject b) {
        String phone = str(b, "phone"), code = str(b, "verifyCode");
        if (phone == null || code == null || !code.equals(codes().get("sms:" + phone))) throw new Fail(400, "验证码错误");
        codes().remove("sms:" + phone);
    }

    private static User bind(HttpExchange ex, JsonObject b) {
        User u = user(ex);
        checkSms(b);
        u.phone = str(b, "phone");
        return view(u);
    }

    private static Object logoff(HttpExchange ex, JsonObject b) {
        User u = user(ex);
        if (!u.id.equals(str(b, "userId"))) throw new Fail(400, "用户不存在");
        checkSms(b);
        USERS.remove(u.id);
        TOKENS.values().removeIf(u.id::equals);
        UNIONS.values().removeIf(u.id::equals);
        return new JsonObject();
    }
}
