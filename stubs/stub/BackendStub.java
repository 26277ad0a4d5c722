/*
 * Stand-in for the app's HTTP/JSON backend, which can't be had here (not the real server). It keeps
 * users, members, wallets, withdrawals and OTPs in memory, serves products, offers and histories from
 * the seed file stubs/seed.tsv, and answers each request from that state and the request's own values.
 * The "email" that carries an OTP is its outbox: it prints it. Every host of ApiManager points here;
 * a request is told by the last part of its path. Run from the project root:
 *   java stubs/stub/BackendStub.java 8080
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BackendStub {

    /** Mails sent, newest last: each one "email otp". */
    public final List<String> outbox = new ArrayList<>();

    private final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private final byte[] image;
    private final HttpServer server;

    private BackendStub(Path dir, int port) throws IOException {
        for (String line : Files.readAllLines(dir.resolve("seed.tsv"))) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] parts = line.split("\t");
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 1; i < parts.length; i++) {
                String[] kv = parts[i].split("=", 2);
                row.put(kv[0], kv[1]);
            }
            table(parts[0]).add(row);
        }
        image = Files.readAllBytes(dir.resolve("image.png"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes a free one. */
    public static BackendStub start(int port) throws IOException {
        return new BackendStub(Path.of("stubs"), port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on http://127.0.0.1:" + stub.port() + "/");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.contains("/images/")) {
            send(exchange, 200, "image/png", image);
            return;
        }
        Map<String, String> p = form(exchange.getRequestURI().getRawQuery());
        p.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        Object reply = answer(path.substring(path.lastIndexOf('/') + 1), p);
        if (reply == null) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json", json(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object answer(String op, Map<String, String> p) {
        Map<String, String> user = find("user", "id", p.getOrDefault("user_id", p.getOrDefault("id", p.get("userId"))));
        switch (op) {
            case "login": {
                Map<String, String> u = find("user", "phone", p.get("phone"));
                if (u == null || !u.get("password").equals(p.get("password"))) return msg("Invalid mobile number or password", 0);
                return pick(u, "id", "name", "phone");
            }
            case "register": return register(p);
            case "Wallet_user": {
                if (user == null) return msg("User not found", 0);
                Map<String, String> wallet = pick(user, "id", "amount", "created_at");
                wallet.put("user_id", user.get("id"));
                wallet.put("username", user.get("name"));
                wallet.put("updated_at", user.get("created_at"));
                return wallet;
            }
            case "User_cashback": return user == null ? msg("User not found", 0) : pick(user, "cashback_amount");
            case "get_memberId": return user == null ? msg("User not found", 0) : pick(user, "member_id");
            case "get_status": return user == null ? msg("User not found", 0)
                    : msg("1".equals(user.get("share_status")) ? "You can share" : "You cannot share yet", Integer.parseInt(user.get("share_status")));
            case "offer_data": return table("offer");
            case "clothes_product": return rows("product", "category", "clothes");
            case "fancy_product": return rows("product", "category", "fancy");
            case "artifi_product": return rows("product", "category", "jewellery");
            case "footwear_product": return rows("product", "category", "footwear");
            case "User_Payment_History": return rows("income", "parent_id", p.get("parent_id"));
            case "get_sale_data": return rows("sale", "user_id", p.get("user_id"));
            case "withdraw_list": return rows("withdraw", "user_id", p.get("user_id"));
            case "withdraw_request": {
                if (user == null) return msg("User not found", 0);
                Map<String, String> row = pick(p, "name", "phone_number", "amount", "account_holder", "ifsc_code", "account_number", "bank_name");
                row.put("user_id", user.get("id"));
                row.put("status", "0");
                row.put("created_at", LocalDate.now().toString());
                table("withdraw").add(row);
                return msg("Withdraw request sent", 1);
            }
            case "send_otp": {
                if (find("user", "email", p.get("email")) == null) return msg("Email not registered", 0);
                String otp = String.valueOf(100000 + random.nextInt(900000));
                otps.put(p.get("email"), otp);
                outbox.add(p.get("email") + " " + otp);
                System.out.println("Mail to " + p.get("email") + ": your OTP is " + otp);
                return msg("OTP sent to your email", 1);
            }
            case "verify_otp": {
                String otp = otps.get(p.get("email"));
                if (otp == null || !otp.equals(p.get("otp"))) return msg("Wrong OTP", 0);
                otps.remove(p.get("email"));
                verified.add(p.get("email"));
                return msg("OTP verified", 1);
            }
            case "update_password": {
                if (!verified.remove(p.get("email"))) return msg("Verify the OTP first", 0);
                find("user", "email", p.get("email")).put("password", p.get("password"));
                return msg("Password updated", 1);
            }
            case "Member_LIst": return members(null);
            case "membeChild":
            case "grandchild":
            case "supergrandchild": return members(p.get("added_by"));
            default: return null;
        }
    }

    private Map<String, String> register(Map<String, String> p) {
        if (find("user", "phone", p.get("phone")) != null) return msg("Mobile number already registered", 0);
        String addedBy = "0";
        if (p.containsKey("referral_code")) {
            Map<String, String> referrer = find("user", "member_id", p.get("referral_code"));
            if (referrer == null) return msg("Invalid referral code", 0);
            addedBy = referrer.get("id");
        }
        int id = 0;
        for (Map<String, String> u : table("user")) id = Math.max(id, Integer.parseInt(u.get("id")));
        Map<String, String> user = pick(p, "name", "email", "phone", "password", "address", "city");
        user.put("id", String.valueOf(id + 1));
        user.put("member_id", "RK" + (1001 + id));
        user.put("added_by", addedBy);
        user.put("amount", "0");
        user.put("share_status", "0");
        user.put("created_at", LocalDate.now().toString());
        table("user").add(user);
        return msg("Registration successful, please login", 1);
    }

    /** Users as member rows, all of them or those added by one id, in both shapes the app reads. */
    private List<Map<String, String>> members(String addedBy) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> u : table("user")) {
            if (addedBy != null && !addedBy.equals(u.get("added_by"))) continue;
            Map<String, String> m = pick(u, "id", "name", "member_id", "added_by");
            m.put("username", u.get("name"));
            m.put("user_id", u.get("id"));
            Map<String, String> parent = find("user", "id", u.get("added_by"));
            m.put("grandParent_id", parent == null ? "0" : parent.get("added_by"));
            Map<String, String> grandParent = parent == null ? null : find("user", "id", parent.get("added_by"));
            m.put("grand_grandParent_id", grandParent == null ? "0" : grandParent.get("added_by"));
            list.add(m);
        }
        return list;
    }

    private List<Map<String, String>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private List<Map<String, String>> rows(String table, String key, String value) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> row : table(table)) if (value.equals(row.get(key))) list.add(row);
        return list;
    }

    private Map<String, String> find(String table, String key, String value) {
        List<Map<String, String>> list = value == null ? List.of() : rows(table, key, value);
        return list.isEmpty() ? null : list.get(0);
    }

    private static Map<String, String> pick(Map<String, String> from, String... keys) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String k : keys) map.put(k, from.get(k));
        return map;
    }

    private static Map<String, String> msg(String msg, int response) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("msg", msg);
        map.put("response", String.valueOf(response));
        return map;
    }

    /** A urlencoded form; Volley's body ends with a stray '&'. */
    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    private static String json(Object value) {
        if (value == null) return "null";
        if (value instanceof List) {
            List<String> items = new ArrayList<>();
            for (Object item : (List<Object>) value) items.add(json(item));
            return "[" + String.join(",", items) + "]";
        }
        if (value instanceof Map) {
            List<String> fields = new ArrayList<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) fields.add(json(e.getKey()) + ":" + json(e.getValue()));
            return "{" + String.join(",", fields) + "}";
        }
        return "\"" + value.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
