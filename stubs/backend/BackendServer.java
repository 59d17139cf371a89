// Stand-in for the app's backend, which cannot be had: the API calls and the User and
// CurrencyValue tables on a loopback HTTP server, with users kept in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class BackendServer {

    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final JsonArray currencyValues;
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    /** Starts the server on the loopback address; port 0 takes any free port. */
    public BackendServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(
                BackendServer.class.getResourceAsStream("/backend/currency-values.json"), StandardCharsets.UTF_8)) {
            currencyValues = JsonParser.parseReader(reader).getAsJsonArray();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds a user and returns its id, or null when the username exists. */
    public synchronized String register(String username, String password, String deviceId, String countryAndIp) {
        if (byName(username) != null) {
            return null;
        }
        byte[] saltBytes = new byte[16];
        random.nextBytes(saltBytes);
        String salt = HexFormat.of().formatHex(saltBytes);
        String id = UUID.randomUUID().toString();
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("country", countryAndIp);
        user.addProperty("username", username);
        user.addProperty("password", hash(salt, password));
        user.addProperty("salt", salt);
        user.add("referredById", JsonNull.INSTANCE);
        user.add("email", JsonNull.INSTANCE);
        user.addProperty("deviceID", deviceId);
        user.addProperty("coins", 0);
        user.addProperty("coinsFromReferrals", 0);
        user.addProperty("coinsSinceLastRedeem", 0);
        user.addProperty("firstInstall", false);
        user.addProperty("rated", false);
        user.addProperty("dailyCheckIn", false);
        users.put(id, user);
        return id;
    }

    /** The live row of the user, or null. */
    public synchronized JsonObject user(String id) {
        return users.get(id);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> parameters = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                parameters.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        String answer = answer(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath(), parameters);
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** The JSON text answering the route ("METHOD /path"), or null for 404. */
    private synchronized String answer(String route, Map<String, String> p) {
        if (route.startsWith("GET /tables/User/")) {
            JsonObject user = users.get(route.substring("GET /tables/User/".length()));
            return user == null ? null : user.toString();
        }
        switch (route) {
            case "GET /tables/CurrencyValue":
                return currencyValues.toString();
            case "POST /api/Login": {
                JsonObject user = byName(p.get("username"));
                if (user == null || !hash(user.get("salt").getAsString(), p.get("password"))
                        .equals(user.get("password").getAsString())) {
                    return response("WrongCredentials");
                }
                return response("Success", "Id", user.get("id").getAsString());
            }
            case "POST /api/Register": {
                String id = register(p.get("username"), p.get("password"), p.get("deviceId"), p.get("countryAndIp"));
                return id == null ? response("UsernameExists") : response("Success", "Id", id);
            }
            case "POST /api/FirstOffer": {
                JsonObject user = users.get(p.get("id"));
                if (user == null) {
                    return null;
                }
                if (user.get("firstInstall").getAsBoolean()) {
                    return response("AlreadyInstalled");
                }
                int value = value("FirstInstall").getAsInt();
                user.addProperty("firstInstall", true);
                user.addProperty("coins", user.get("coins").getAsInt() + value);
                user.addProperty("coinsSinceLastRedeem", user.get("coinsSinceLastRedeem").getAsInt() + value);
                return response("Success");
            }
            case "POST /api/RedeemProcess":
                return redeem(users.get(p.get("id")), p.get("price"), p.get("currency"));
            default:
                return null;
        }
    }

    private String redeem(JsonObject user, String price, String currency) {
        if (user == null) {
            return null;
        }
        JsonElement deviceId = user.get("deviceID");
        if (!deviceId.isJsonNull() && !deviceId.getAsString().isEmpty()) {
            for (JsonObject other : users.values()) {
                if (other != user && deviceId.equals(other.get("deviceID"))) {
                    return response("MultiAccount");
                }
            }
        }
        JsonElement value = value(currency);
        if (value == null || !value.getAsString().equals(price)) {
            return response("ChangedCardPrices");
        }
        if (user.get("coins").getAsInt() < value.getAsInt()) {
            return response("NotEnoughCoins");
        }
        int required = value("LastRedeem").getAsInt();
        if (user.get("coinsSinceLastRedeem").getAsInt() < required) {
            return response("LastRedeem", "Required", String.valueOf(required));
        }
        user.addProperty("coins", user.get("coins").getAsInt() - value.getAsInt());
        user.addProperty("coinsSinceLastRedeem", 0);
        return response("Success");
    }

    private JsonObject byName(String username) {
        for (JsonObject user : users.values()) {
            if (user.get("username").getAsString().equals(username)) {
                return user;
            }
        }
        return null;
    }

    /** The value of the currency-values row for the currency, or null. */
    private JsonElement value(String currency) {
        for (JsonElement row : currencyValues) {
            if (row.getAsJsonObject().get("currency").getAsString().equals(currency)) {
                return row.getAsJsonObject().get("value");
            }
        }
        return null;
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(digest.digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {"Response": word} plus optional name/value pairs. */
    private static String response(String word, String... more) {
        JsonObject json = new JsonObject();
        json.addProperty("Response", word);
        for (int n = 0; n + 1 < more.length; n += 2) {
            json.addProperty(more[n], more[n + 1]);
        }
        return json.toString();
    }
}
