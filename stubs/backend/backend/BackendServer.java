package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Stand-in for the shop's REST backend (the server behind ApiUtils.BASE_URL, which cannot be had).
 * A JDK HttpServer on 127.0.0.1 with a free port, serving the endpoints of app.api.BillingApi under
 * "/api/". It keeps what the app sends (shops with their users and tokens, categories,
 * sub-categories, units, products with price rows and stock, orders with their lines, plan
 * requests) in memory and computes every answer from that store. JSON keys are the models' @Json
 * names. Tokens travel raw in the "authorization" header. There is no SMS: register and
 * forgot_password make a 4-digit OTP that only a test can read, through {@link #otpFor}. A new shop
 * is on the free plan; subscription_update only records the request, and only {@link #setPlan}
 * (a test's own call) changes the plan. A refused request answers 403 with a "message" (the app
 * shows it), an unknown or expired token 401 (the app opens its session dialog).
 */
public final class BackendServer {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    /** A plan of the catalogue; a count of 0 means no limit. */
    static final class Plan {
        int id; String name; String plan_type; int category_count; int product_count; int order_count; int days_count;
        double ginex_six_month_prize; double ginex_twelve_month_prize; double reseller_six_month_prize; double reseller_twelve_month_prize;
        Plan(int id, String name, String type, int categories, int products, int orders, int days, double six, double twelve) {
            this.id = id; this.name = name; this.plan_type = type; category_count = categories; product_count = products;
            order_count = orders; days_count = days; ginex_six_month_prize = six; ginex_twelve_month_prize = twelve;
            reseller_six_month_prize = six * 0.8; reseller_twelve_month_prize = twelve * 0.8;
        }
    }

    static final class Price {
        int product_price_id; String product_variation; String product_price; String mrp_price; String whole_sale_price;
        String product_tax; String unit_id; String unit_name; String sku; int stock_count; int low_stock_alert; String product_status = "1";
    }

    static final class Product {
        int product_id; int category_id; Integer sub_categoryid; String product_name; String product_image; String sku;
        String product_tax; String description; String stock_status; int seq_no; String status = "1"; int recommended_status;
        List<Price> prices = new ArrayList<>();
    }

    static final class Order {
        int order_id; String order_number; String date; String time; int emp_id; JsonObject body; List<JsonObject> lines;
    }

    /** One shop: the owner's account, its settings and everything it stores. */
    public static final class Shop {
        final int userId;
        final String mobile;
        String password;
        String otp;
        boolean verified;
        int planId = 1;
        LocalDate planStart = LocalDate.now();
        final JsonObject profile = new JsonObject();
        final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
        final Map<Integer, JsonObject> subCategories = new LinkedHashMap<>();
        final Map<Integer, JsonObject> units = new LinkedHashMap<>();
        final Map<Integer, Product> products = new LinkedHashMap<>();
        final Map<Integer, Order> orders = new LinkedHashMap<>();
        final Map<Integer, String> employees = new LinkedHashMap<>();
        final List<JsonObject> planRequests = new ArrayList<>();
        int bills; // bills numbered so far (a deleted bill's number is not given again)
        byte[] image; // the shop logo last uploaded (add_shop_image), served at its shop_image URL
        Shop(int userId, String mobile) { this.userId = userId; this.mobile = mobile; }
    }

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Shop> shops = new LinkedHashMap<>();
    private final Map<String, Shop> tokens = new LinkedHashMap<>();
    private final List<Plan> plans = List.of(
            new Plan(1, "Free", "free", 5, 25, 50, 365, 0, 0),
            new Plan(2, "Basic", "paid", 25, 500, 3000, 365, 999, 1799),
            new Plan(3, "Premium", "paid", 0, 0, 0, 365, 1999, 3499));
    private int nextId = 1;

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start() throws IOException { return new BackendServer(); }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/"; }

    public void stop() { http.stop(0); }

    /** The OTP last sent to this mobile number (the stand-in has no SMS). */
    public synchronized String otpFor(String mobile) { Shop s = shops.get(mobile); return s == null ? null : s.otp; }

    /** Puts the shop on a plan, as a payment would; only a test calls this. */
    public synchronized void setPlan(String mobile, int planId) { Shop s = shops.get(mobile); s.planId = planId; s.planStart = LocalDate.now(); }

    /** The subscription requests the shop has sent. */
    public synchronized List<JsonObject> planRequests(String mobile) { return new ArrayList<>(shops.get(mobile).planRequests); }

    /** Adds an employee to the shop (the app has no screen that does). */
    public synchronized int addEmployee(String mobile, String name) { int id = nextId++; shops.get(mobile).employees.put(id, name); return id; }

    static final class Reply extends RuntimeException {
        final int code; final JsonObject body;
        Reply(int code, String message) { super(message, null, false, false); this.code = code; body = status(0, message); }
    }

    private static JsonObject status(int status, String message) {
        JsonObject o = new JsonObject(); o.addProperty("status", status); o.addProperty("message", message); return o;
    }

    private static JsonObject data(JsonElement data) { JsonObject o = status(1, "Success"); o.add("data", data); return o; }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject out;
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith("/api/")) throw new Reply(404, "Not found");
            if (path.startsWith("/api/invoice/")) {
                byte[] pdf;
                synchronized (this) { pdf = invoice(num(path.replaceAll("\\D", ""))); }
                ex.getResponseHeaders().set("Content-Type", "application/pdf");
                ex.sendResponseHeaders(200, pdf.length);
                try (OutputStream os = ex.getResponseBody()) { os.write(pdf); }
                return;
            }
            if (path.startsWith("/api/shop_image/")) {
                byte[] image;
                synchronized (this) {
                    int id = num(path.replaceAll("\\D", ""));
                    image = shops.values().stream().filter(x -> x.userId == id && x.image != null).findFirst()
                            .orElseThrow(() -> new Reply(404, "No shop image")).image;
                }
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, image.length);
                try (OutputStream os = ex.getResponseBody()) { os.write(image); }
                return;
            }
            byte[] raw = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject in = type.startsWith("multipart/") ? multipart(raw, type)
                    : raw.length == 0 ? new JsonObject() : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
            synchronized (this) {
                out = route(path.substring(5), ex.getRequestHeaders().getFirst("authorization"), in);
            }
        } catch (Reply r) {
            code = r.code;
            out = r.body;
        }
        byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        is.transferTo(bos);
        return bos.toByteArray();
    }

    /** Text parts become fields; a file part is noted as its field name with the file name, and "<field>.data" with its bytes in Base64. */
    private static JsonObject multipart(byte[] raw, String type) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        JsonObject o = new JsonObject();
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            boolean isFile = file.find();
            o.addProperty(name.group(1), isFile ? file.group(1) : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            if (isFile) o.addProperty(name.group(1) + ".data", Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.ISO_8859_1)));
        }
        return o;
    }

    private static String str(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean blank(String s) { return s == null || s.trim().isEmpty() || s.equals("null"); }

    private static int num(String s) {
        try { return blank(s) ? 0 : (int) Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    private static double dec(String s) {
        try { return blank(s) ? 0 : Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    private static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    private Shop auth(String token) {
        Shop s = token == null ? null : tokens.get(token);
        if (s == null) throw new Reply(401, "Session expired, please login again");
        return s;
    }

    private String newToken(Shop s) {
        String t = UUID.randomUUID().toString();
        tokens.put(t, s);
        return t;
    }

    private JsonObject loginReply(Shop s, String token, String message) {
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        d.addProperty("user_id", s.userId);
        d.addProperty("status", "1"); // the shop owner: user type 1 (2 and 3 are staff logins the app checks for)
        JsonObject o = status(1, message);
        o.add("data", d);
        return o;
    }

    private Plan plan(Shop s) { return plans.stream().filter(p -> p.id == s.planId).findFirst().orElse(plans.get(0)); }

    private JsonObject route(String ep, String token, JsonObject in) {
        switch (ep) {
            case "register": {
                String mobile = str(in, "mobile_number");
                if (blank(mobile)) throw new Reply(403, "Mobile number is required");
                Shop s = shops.get(mobile);
                if (s != null && s.verified) throw new Reply(403, "Mobile number already registered");
                if (s == null) { s = new Shop(nextId++, mobile); shops.put(mobile, s); }
                s.otp = String.format("%04d", random.nextInt(10000));
                return loginReply(s, newToken(s), "OTP sent");
            }
            case "forgot_password": {
                Shop s = shops.get(str(in, "mobile_number"));
                if (s == null || !s.verified) throw new Reply(403, "Mobile number is not registered");
                s.otp = String.format("%04d", random.nextInt(10000));
                return loginReply(s, newToken(s), "OTP sent");
            }
            case "login": {
                Shop s = shops.get(str(in, "login"));
                if (s == null || s.password == null || !s.password.equals(str(in, "password")))
                    throw new Reply(403, "Invalid mobile number or password");
                return loginReply(s, newToken(s), "Login successful");
            }
            case "app_control": {
                JsonObject d = new JsonObject();
                d.addProperty("intro_content_1", "Bill faster at the counter");
                d.addProperty("intro_content_2", "Track sales, stock and reports");
                JsonObject o = status(1, "Success"); o.add("data", d); return o;
            }
            case "pos_features": return data(planCards());
            case "printer_sizes": return data(named(new String[]{"2.5", "3"}));
            case "get_city": return data(named(new String[]{"Chennai", "Coimbatore", "Madurai"}));
            default: return authed(ep, auth(token), in, token);
        }
    }

    private JsonArray named(String[] names) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject o = new JsonObject(); o.addProperty("id", i + 1); o.addProperty("printer_size", names[i]); a.add(o);
        }
        return a;
    }

    private JsonArray planCards() {
        JsonArray a = new JsonArray();
        for (Plan p : plans) a.add(planJson(p, null));
        return a;
    }

    private JsonObject planJson(Plan p, Shop s) {
        JsonObject o = gson.toJsonTree(p).getAsJsonObject();
        o.addProperty("reseller_status", "0");
        o.addProperty("title", p.name);
        o.addProperty("description", p.category_count == 0 ? "Unlimited categories, products and bills"
                : p.category_count + " categories, " + p.product_count + " products, " + p.order_count + " bills a month");
        JsonArray features = new JsonArray();
        for (String key : new String[]{"category_management", "subcategory_management", "stock_management", "low_stock", "item_search", "customer_search"}) {
            JsonObject f = new JsonObject();
            f.addProperty("key", key);
            f.addProperty("status", p.id > 1 || !key.equals("low_stock") ? "1" : "0");
            f.addProperty("sub_title", key.replace('_', ' '));
            f.addProperty("description", o.get("description").getAsString());
            features.add(f);
        }
        o.add("features", features);
        if (s != null) {
            LocalDate expiry = s.planStart.plusDays(p.days_count);
            o.addProperty("expiry_date", DAY.format(expiry));
            o.addProperty("validity_content", "Valid till " + DAY.format(expiry));
            o.addProperty("days_count", (int) java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), expiry));
            o.addProperty("plan_type", p.days_count >= 365 ? "12 months" : "6 months"); // the shop's period, as PlanDetailsCallback reads it
        }
        return o;
    }

    private int activeProducts(Shop s) { return s.products.size(); }

    private int monthOrders(Shop s) {
        String month = DAY.format(LocalDate.now()).substring(0, 7);
        return (int) s.orders.values().stream().filter(o -> o.date.startsWith(month)).count();
    }

    private static boolean under(int limit, int used) { return limit == 0 || used < limit; }

    private JsonObject profile(Shop s) {
        JsonObject d = s.profile.deepCopy();
        Plan p = plan(s);
        d.addProperty("user_id", s.userId);
        d.addProperty("user_phone_number", s.mobile);
        d.addProperty("owner_status", 1);
        for (String k : new String[]{"settings_status", "report_status", "inventory_status", "employee_stock_status", "employee_based_report_status"})
            if (!d.has(k)) d.addProperty(k, 1);
        for (String k : new String[]{"stock_status", "unit_status", "quantity_status", "mobile_no_search_status", "cart_mobile_number_search_status",
                "invoice_share_status", "custom_product_status"})
            if (!d.has(k)) d.addProperty(k, "1");
        d.addProperty("order_available_status", under(p.order_count, monthOrders(s)) ? "1" : "0");
        d.addProperty("product_available_status", under(p.product_count, activeProducts(s)) ? "1" : "0");
        d.addProperty("usage_limit_message", "Your " + p.name + " plan allows " + p.category_count + " categories, "
                + p.product_count + " products and " + p.order_count + " bills a month. Upgrade to add more.");
        return d;
    }

    private static final String[][] PROFILE_FIELDS = {
            {"name", "name"}, {"user_name", "user_name"}, {"incharge_name", "incharge_name"}, {"email_address", "user_email"},
            {"address", "address"}, {"printer_size", "printer_size_id"}, {"shop_language", "shop_language"}, {"gpay_number", "gpay_number"},
            {"discount_type", "discount_type"}, {"tax_status", "tax_status"}, {"product_tax_status", "product_tax_status"},
            {"shop_tax", "shop_tax"}, {"bill_number_prefix", "bill_number_prefix"}, {"customized_bill_title", "customized_bill_title"},
            {"footer_text1", "footer_text1"}, {"footer_text2", "footer_text2"}, {"city", "city_id"}, {"reseller_code", "reseller_code"},
            {"report_password", "report_password"}, {"printer_connection", "Printer_connection"}};

    private JsonObject authed(String ep, Shop s, JsonObject in, String token) {
        switch (ep) {
            case "verify_otp":
            case "verify_otp_forgot_password":
                if (s.otp == null || !s.otp.equals(str(in, "otp"))) throw new Reply(403, "Invalid OTP");
                s.otp = null;
                s.verified = true;
                return loginReply(s, token, "OTP verified");
            case "logout": tokens.remove(token); return status(1, "Logged out");
            case "change_password":
                if (blank(str(in, "password"))) throw new Reply(403, "Password is required");
                s.password = str(in, "password");
                return loginReply(s, token, "Password changed");
            case "edit_profile": case "edit_emp_profile": case "new_edit_profile":
                for (String[] f : PROFILE_FIELDS) {
                    String v = str(in, f[0]);
                    if (v == null) continue;
                    if (f[1].equals("shop_tax")) s.profile.addProperty("shop_tax", num(v)); else s.profile.addProperty(f[1], v);
                    if (f[0].equals("printer_size")) s.profile.addProperty("printer_size", num(v) == 2 ? "3" : "2.5");
                }
                if (!blank(str(in, "password"))) s.password = str(in, "password");
                return loginReply(s, token, "Profile updated");
            case "my_profile": return data(profile(s));
            case "add_shop_image": // the app downloads shop_image as a URL (Images/shop_image.png, the receipts' logo)
                s.image = in.has("shop_image.data") ? Base64.getDecoder().decode(str(in, "shop_image.data")) : new byte[0];
                s.profile.addProperty("shop_image", baseUrl() + "shop_image/" + s.userId + ".png");
                return status(1, "Image uploaded");
            case "check_report_password": {
                String want = s.profile.has("report_password") ? s.profile.get("report_password").getAsString() : null;
                if (want == null || !want.equals(str(in, "password"))) throw new Reply(403, "Invalid report password");
                return status(1, "Password verified");
            }
            case "get_plans": return data(planCards());
            case "shop_subscription_details": return data(planJson(plan(s), s));
            case "subscription_update": {
                JsonObject r = in.deepCopy(); r.addProperty("date", DAY.format(LocalDate.now()));
                s.planRequests.add(r);
                return status(1, "Your upgrade request has been received. Our team will contact you.");
            }
            case "get_plan_request": // the plans screen shows a successful reply's message in a dialog: only a pending request has one
                if (s.planRequests.isEmpty()) throw new Reply(404, "No upgrade request");
                return status(1, "Upgrade request pending since " + str(s.planRequests.get(s.planRequests.size() - 1), "date"));
            case "employee_list": {
                JsonArray a = new JsonArray();
                s.employees.forEach((id, name) -> { JsonObject o = new JsonObject(); o.addProperty("emp_id", id); o.addProperty("emp_name", name); a.add(o); });
                return data(a);
            }
            default: return catalogue(ep, s, in);
        }
    }

    // ---- categories, sub-categories, units, products, stock ----

    private JsonObject categoryJson(Shop s, JsonObject c) {
        JsonObject o = c.deepCopy();
        int id = c.get("category_id").getAsInt();
        boolean hasSub = s.subCategories.values().stream().anyMatch(x -> x.get("category_id").getAsInt() == id && "1".equals(str(x, "subcategory_status")));
        o.addProperty("sub_category_status", hasSub ? "1" : "0");
        return o;
    }

    private JsonArray categories(Shop s, boolean enabledOnly) {
        JsonArray a = new JsonArray();
        s.categories.values().stream().sorted((x, y) -> x.get("seq_no").getAsInt() - y.get("seq_no").getAsInt())
                .filter(c -> !enabledOnly || "1".equals(str(c, "category_status"))).forEach(c -> a.add(categoryJson(s, c)));
        return a;
    }

    private JsonArray subCategories(Shop s, String categoryId, boolean enabledOnly) {
        JsonArray a = new JsonArray();
        s.subCategories.values().stream().sorted((x, y) -> x.get("seq_no").getAsInt() - y.get("seq_no").getAsInt())
                .filter(x -> blank(categoryId) || x.get("category_id").getAsInt() == num(categoryId))
                .filter(x -> !enabledOnly || "1".equals(str(x, "subcategory_status")))
                .forEach(x -> {
                    JsonObject o = x.deepCopy();
                    JsonObject c = s.categories.get(x.get("category_id").getAsInt());
                    o.addProperty("category_name", c == null ? "" : str(c, "category_name"));
                    o.addProperty("category_status", "1"); // a sub-category's own tab: the pagers read "0" as the whole category's tab
                    a.add(o);
                });
        return a;
    }

    private JsonObject list(String key, JsonArray items) { JsonObject o = status(1, "Success"); o.add(key, items); return o; }

    private JsonObject find(Map<Integer, JsonObject> map, String id, String what) {
        JsonObject o = map.get(num(id));
        if (o == null) throw new Reply(403, what + " not found");
        return o;
    }

    private Product product(Shop s, String id) {
        Product p = s.products.get(num(id));
        if (p == null) throw new Reply(403, "Product not found");
        return p;
    }

    private JsonObject productJson(Product p) {
        JsonObject o = new JsonObject();
        o.addProperty("product_id", p.product_id);
        o.addProperty("category_id", p.category_id);
        o.addProperty("product_name", p.product_name);
        o.addProperty("product_image", p.product_image == null ? "" : p.product_image); // the app reads it as a non-null text
        o.addProperty("stock_status", p.stock_status);
        o.addProperty("seq_no", p.seq_no);
        JsonArray prices = new JsonArray();
        for (Price r : p.prices) if ("1".equals(r.product_status)) prices.add(gson.toJsonTree(r));
        o.add("product_price", prices);
        return o;
    }

    private JsonArray products(Shop s, Predicate<Product> filter) {
        JsonArray a = new JsonArray();
        s.products.values().stream().filter(filter).sorted((x, y) -> x.seq_no - y.seq_no).forEach(p -> a.add(productJson(p)));
        return a;
    }

    /** One row per price row, with its stock and the product's flags. */
    private JsonArray stockRows(Shop s, Predicate<Product> products, Predicate<Price> rows) {
        JsonArray a = new JsonArray();
        for (Product p : s.products.values()) {
            if (!products.test(p)) continue;
            for (Price r : p.prices) {
                if (!rows.test(r)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", r.product_price_id);
                o.addProperty("product_id", p.product_id);
                o.addProperty("product_name", p.product_name);
                o.addProperty("product_variation_name", r.product_variation);
                o.addProperty("stock_count", r.stock_count);
                o.addProperty("low_stock_alert", r.low_stock_alert);
                o.addProperty("product_status", num(r.product_status));
                o.addProperty("recommended_status", p.recommended_status);
                a.add(o);
            }
        }
        return a;
    }

    private static Predicate<Product> inCategory(JsonObject in) {
        String cat = str(in, "category_id"), sub = str(in, "sub_category_id");
        return p -> (blank(cat) || p.category_id == num(cat)) && (blank(sub) || (p.sub_categoryid != null && p.sub_categoryid == num(sub)));
    }

    private static Predicate<Product> named(JsonObject in) {
        String text = String.valueOf(str(in, "search_text")).toLowerCase(Locale.ROOT);
        return p -> p.product_name != null && p.product_name.toLowerCase(Locale.ROOT).contains(text);
    }

    private void saveProduct(Shop s, Product p, JsonObject in) {
        if (blank(str(in, "product_name"))) throw new Reply(403, "Product name is required");
        p.product_name = str(in, "product_name");
        p.sku = str(in, "sku");
        p.product_tax = str(in, "product_tax");
        p.description = str(in, "description");
        p.stock_status = str(in, "stock_status");
        p.category_id = num(str(in, "category_id"));
        p.sub_categoryid = blank(str(in, "sub_categoryid")) ? null : num(str(in, "sub_categoryid"));
        List<Price> old = p.prices;
        p.prices = new ArrayList<>();
        JsonArray rows = in.has("product_price") && in.get("product_price").isJsonArray() ? in.getAsJsonArray("product_price") : new JsonArray();
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            int id = num(str(r, "product_variation_id"));
            Price price = old.stream().filter(x -> x.product_price_id == id).findFirst().orElseGet(Price::new);
            if (price.product_price_id == 0) price.product_price_id = nextId++;
            price.product_variation = str(r, "product_variation");
            price.product_price = str(r, "product_price");
            price.mrp_price = str(r, "mrp_price");
            // Decimal columns answer "0.00" when unset (the cart compares with it); the form's tax is
            // the product's and goes on each row, where the cart reads it.
            price.whole_sale_price = money(dec(str(r, "whole_sale_price")));
            price.product_tax = money(dec(blank(str(in, "product_tax")) ? str(r, "product_tax") : str(in, "product_tax")));
            price.unit_id = str(r, "unit_id");
            price.unit_name = str(r, "unit_name");
            price.sku = str(r, "sku");
            price.stock_count = num(str(r, "stock_quantity"));
            price.low_stock_alert = num(str(r, "low_stock_alert"));
            p.prices.add(price);
        }
        if (p.prices.isEmpty()) throw new Reply(403, "Add at least one price");
    }

    private JsonObject catalogue(String ep, Shop s, JsonObject in) {
        Plan plan = plan(s);
        switch (ep) {
            case "get_category": return list("category_list", categories(s, true));
            case "items_get_all_category": case "stock_category": return list("category_list", categories(s, false));
            case "add_category": {
                if (!under(plan.category_count, s.categories.size())) throw new Reply(403, "Category limit of your plan reached");
                if (blank(str(in, "category_name"))) throw new Reply(403, "Category name is required");
                JsonObject c = new JsonObject();
                int id = nextId++;
                c.addProperty("category_id", id);
                c.addProperty("category_name", str(in, "category_name"));
                c.addProperty("category_image", in.has("category_image") ? "category_" + id + ".png" : "");
                c.addProperty("category_status", "1");
                c.addProperty("seq_no", s.categories.size() + 1);
                s.categories.put(id, c);
                return status(1, "Category added");
            }
            case "edit_category": {
                JsonObject c = find(s.categories, str(in, "category_id"), "Category");
                if (!blank(str(in, "category_name"))) c.addProperty("category_name", str(in, "category_name"));
                if (in.has("category_image")) c.addProperty("category_image", "category_" + c.get("category_id").getAsInt() + ".png");
                return status(1, "Category updated");
            }
            case "delete_category": {
                int id = find(s.categories, str(in, "category_id"), "Category").get("category_id").getAsInt();
                if (s.products.values().stream().anyMatch(p -> p.category_id == id)) throw new Reply(403, "Category has products");
                s.categories.remove(id);
                s.subCategories.values().removeIf(x -> x.get("category_id").getAsInt() == id);
                return status(1, "Category deleted");
            }
            case "category_status_update":
                find(s.categories, str(in, "category_id"), "Category").addProperty("category_status", str(in, "category_status"));
                return status(1, "Status updated");
            case "category_seq_update": case "sub_category_seq_update": case "product_seq_update": {
                String key = ep.startsWith("category") ? "category_id" : ep.startsWith("sub") ? "subcategory_id" : "product_id";
                for (JsonElement e : in.has("sequence") ? in.getAsJsonArray("sequence") : new JsonArray()) {
                    JsonObject r = e.getAsJsonObject();
                    int id = num(str(r, key)), seq = num(str(r, "seq_no"));
                    if (key.equals("product_id")) product(s, String.valueOf(id)).seq_no = seq;
                    else find(key.equals("category_id") ? s.categories : s.subCategories, String.valueOf(id), "Item").addProperty("seq_no", seq);
                }
                return status(1, "Order saved");
            }
            case "get_sub_category": return list("sub_category_list", subCategories(s, str(in, "category_id"), true));
            case "category_sub_category": case "category_all_sub_category": {
                JsonObject o = list("sub_category_list", subCategories(s, str(in, "category_id"), false));
                o.add("category_list", categories(s, false));
                return o;
            }
            case "all_sub_category": return list("sub_category_list", subCategories(s, null, false));
            case "add_sub_category": case "edit_sub_category": {
                if (blank(str(in, "sub_category_name"))) throw new Reply(403, "Sub category name is required");
                find(s.categories, str(in, "category_id"), "Category");
                JsonObject x = ep.startsWith("add") ? new JsonObject() : find(s.subCategories, str(in, "sub_category_id"), "Sub category");
                if (ep.startsWith("add")) {
                    int id = nextId++;
                    x.addProperty("subcategory_id", id);
                    x.addProperty("subcategory_status", "1");
                    x.addProperty("seq_no", s.subCategories.size() + 1);
                    s.subCategories.put(id, x);
                }
                x.addProperty("subcategory_name", str(in, "sub_category_name"));
                x.addProperty("category_id", num(str(in, "category_id")));
                return status(1, ep.startsWith("add") ? "Sub category added" : "Sub category updated");
            }
            case "delete_sub_category": {
                int id = find(s.subCategories, str(in, "sub_category_id"), "Sub category").get("subcategory_id").getAsInt();
                if (s.products.values().stream().anyMatch(p -> p.sub_categoryid != null && p.sub_categoryid == id)) throw new Reply(403, "Sub category has products");
                s.subCategories.remove(id);
                return status(1, "Sub category deleted");
            }
            case "subcategory_status_update":
                find(s.subCategories, str(in, "subcategory_id"), "Sub category").addProperty("subcategory_status", str(in, "subcategory_status"));
                return status(1, "Status updated");
            case "unit": {
                JsonArray a = new JsonArray();
                s.units.values().forEach(a::add);
                return data(a);
            }
            case "add_unit": case "edit_unit": {
                if (blank(str(in, "unit_name"))) throw new Reply(403, "Unit name is required");
                JsonObject u = ep.equals("add_unit") ? new JsonObject() : find(s.units, str(in, "unit_id"), "Unit");
                if (ep.equals("add_unit")) { int id = nextId++; u.addProperty("unit_id", id); s.units.put(id, u); }
                u.addProperty("unit_name", str(in, "unit_name"));
                return status(1, ep.equals("add_unit") ? "Unit added" : "Unit updated");
            }
            case "delete_unit":
                s.units.remove(find(s.units, str(in, "unit_id"), "Unit").get("unit_id").getAsInt());
                return status(1, "Unit deleted");
            case "add_product": {
                if (!under(plan.product_count, activeProducts(s))) throw new Reply(403, "Product limit of your plan reached");
                Product p = new Product();
                saveProduct(s, p, in);
                p.product_id = nextId++;
                p.seq_no = s.products.size() + 1;
                s.products.put(p.product_id, p);
                return status(1, "Product added");
            }
            case "edit_product": saveProduct(s, product(s, str(in, "product_id")), in); return status(1, "Product updated");
            case "delete_product": s.products.remove(product(s, str(in, "product_id")).product_id); return status(1, "Product deleted");
            case "product_status_update": {
                Product p = product(s, str(in, "product_id"));
                for (Price r : p.prices)
                    if (blank(str(in, "product_variation_id")) || r.product_price_id == num(str(in, "product_variation_id"))) r.product_status = str(in, "product_status");
                return status(1, "Status updated");
            }
            case "recommended_status_update": product(s, str(in, "product_id")).recommended_status = num(str(in, "status")); return status(1, "Status updated");
            case "single_product_detail": {
                Product p = product(s, str(in, "product_id"));
                JsonObject o = new JsonObject();
                for (String k : new String[]{"product_name", "sku", "product_tax", "description", "stock_status"}) {
                    JsonElement v = gson.toJsonTree(p).getAsJsonObject().get(k);
                    if (v != null) o.add(k, v);
                }
                o.addProperty("product_id", p.product_id);
                o.addProperty("category_id", p.category_id);
                if (p.sub_categoryid != null) o.addProperty("sub_categoryid", p.sub_categoryid);
                JsonArray rows = new JsonArray();
                for (Price r : p.prices) {
                    JsonObject x = gson.toJsonTree(r).getAsJsonObject();
                    x.addProperty("product_variation_id", r.product_price_id);
                    x.addProperty("stock_quantity", String.valueOf(r.stock_count));
                    x.addProperty("low_stock_alert", String.valueOf(r.low_stock_alert));
                    rows.add(x);
                }
                o.add("product_price", rows);
                JsonArray a = new JsonArray();
                a.add(o);
                return data(a);
            }
            case "get_product": return productList(products(s, inCategory(in)));
            case "get_pos_product": return productList(products(s, inCategory(in).and(p -> "1".equals(p.status))));
            case "search_product": return productList(products(s, named(in)));
            case "get_all_product": case "get_stock_product": return stockList(stockRows(s, inCategory(in), r -> true));
            case "inventry_search_product": case "stock_search_product": return stockList(stockRows(s, named(in), r -> true));
            case "low_stock_list": return data(stockRows(s, p -> "1".equals(p.stock_status), r -> r.stock_count <= r.low_stock_alert));
            case "update_stock_product": {
                int id = num(str(in, "stock_id")), qty = num(str(in, "stock_quantity"));
                Price r = s.products.values().stream().flatMap(p -> p.prices.stream()).filter(x -> x.product_price_id == id).findFirst()
                        .orElseThrow(() -> new Reply(403, "Stock not found"));
                if ("add".equals(str(in, "operation"))) r.stock_count += qty;
                else if (qty > r.stock_count) throw new Reply(403, "Only " + r.stock_count + " in stock");
                else r.stock_count -= qty;
                return status(1, "Stock Updated");
            }
            default: return orders(ep, s, in);
        }
    }

    private static JsonObject productList(JsonArray items) { JsonObject o = data(items); o.addProperty("status", "success"); o.addProperty("count", false); return o; }

    private static JsonObject stockList(JsonArray items) { JsonObject o = data(items); o.addProperty("count", false); return o; }

    // ---- orders and reports ----

    private Order order(Shop s, String id) {
        Order o = s.orders.get(num(id));
        if (o == null) throw new Reply(403, "Order not found");
        return o;
    }

    /** Takes (sign -1) or puts back (sign 1) the stock of an order's lines when it tracks stock. */
    private void moveStock(Shop s, Order o, int sign) {
        if (!"1".equals(str(o.body, "overall_stock_status"))) return;
        for (JsonObject line : o.lines) {
            if ("1".equals(str(line, "isCustom"))) continue;
            int id = num(str(line, "product_variation_id"));
            // By the product's own stock flag: an edited order's lines come back with stock_status "0" (CartOrderCallback).
            s.products.values().stream().filter(p -> "1".equals(p.stock_status)).flatMap(p -> p.prices.stream()).filter(r -> r.product_price_id == id)
                    .forEach(r -> r.stock_count += sign * num(str(line, "no_quantity")));
        }
    }

    private void saveOrder(Shop s, Order o, JsonObject in) {
        o.body = in.deepCopy();
        o.body.remove("variation");
        o.lines = new ArrayList<>();
        if (in.has("variation") && in.get("variation").isJsonArray())
            for (JsonElement e : in.getAsJsonArray("variation")) o.lines.add(e.getAsJsonObject());
        if (o.lines.isEmpty()) throw new Reply(403, "Cart is empty");
        o.emp_id = num(str(in, "emp_id"));
        moveStock(s, o, -1);
    }

    private JsonObject row(Shop s, Order o) {
        JsonObject r = new JsonObject();
        r.addProperty("id", o.order_id);
        r.addProperty("order_number", o.order_number);
        r.addProperty("time", o.time);
        r.addProperty("amount", str(o.body, "grand_total"));
        r.addProperty("payment_mode", str(o.body, "payment_mode"));
        r.addProperty("bill_type", str(o.body, "bill_type"));
        r.addProperty("emp_name", o.emp_id == 0 ? "Admin" : s.employees.getOrDefault(o.emp_id, ""));
        return r;
    }

    /** Orders of a day ("yyyy-MM-dd") or, when the day is blank, of a month of this year by name. */
    private List<Order> select(Shop s, String date, String month, Predicate<Order> more) {
        List<Order> out = new ArrayList<>();
        for (Order o : s.orders.values()) {
            LocalDate d = LocalDate.parse(o.date, DAY);
            boolean inRange = !blank(date) ? o.date.equals(date)
                    : !blank(month) && d.getYear() == LocalDate.now().getYear()
                    && d.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH).equalsIgnoreCase(month);
            if (inRange && more.test(o)) out.add(o);
        }
        return out;
    }

    private double total(List<Order> orders, Predicate<Order> which) {
        return orders.stream().filter(which).mapToDouble(o -> dec(str(o.body, "grand_total"))).sum();
    }

    /** Takings in one mode: the totals of its bills plus its part (cash_amount / gpay_amount) of split "CASH + UPI" bills. */
    private double takings(List<Order> orders, Predicate<Order> which, String mode, String splitPart) {
        return orders.stream().filter(which).mapToDouble(o -> { String m = String.valueOf(str(o.body, "payment_mode"));
            return m.matches(mode) ? dec(str(o.body, "grand_total")) : m.contains("+") ? dec(str(o.body, splitPart)) : 0; }).sum();
    }

    private JsonObject report(Shop s, List<Order> orders) {
        JsonArray a = new JsonArray();
        orders.forEach(o -> a.add(row(s, o)));
        JsonObject out = data(a);
        out.addProperty("total_amount", money(total(orders, o -> true)));
        return out;
    }

    private JsonObject orders(String ep, Shop s, JsonObject in) {
        switch (ep) {
            case "create_order": {
                Plan p = plan(s);
                if (!under(p.order_count, monthOrders(s))) throw new Reply(403, "Bill limit of your plan reached for this month");
                Order o = new Order();
                o.order_id = nextId++;
                // The bill searches offer the prefix with a dash ("INV-"), so numbers read INV-1, INV-2, ...
                String prefix = s.profile.has("bill_number_prefix") ? s.profile.get("bill_number_prefix").getAsString() : "";
                o.order_number = (blank(prefix) ? "" : prefix + "-") + ++s.bills;
                o.date = DAY.format(LocalDate.now());
                o.time = CLOCK.format(LocalTime.now());
                saveOrder(s, o, in);
                s.orders.put(o.order_id, o);
                JsonObject r = status(1, "Order placed");
                r.addProperty("bill_no", o.order_number);
                r.addProperty("pdf", baseUrl() + "invoice/" + o.order_id + ".pdf");
                r.addProperty("order_id", o.order_id);
                return r;
            }
            case "edit_order": {
                Order o = order(s, str(in, "order_id"));
                moveStock(s, o, 1);
                saveOrder(s, o, in);
                JsonObject r = status(1, "Order updated");
                r.addProperty("bill_no", o.order_number);
                r.addProperty("pdf", baseUrl() + "invoice/" + o.order_id + ".pdf");
                return r;
            }
            case "delete_order": {
                Order o = order(s, str(in, "order_id"));
                moveStock(s, o, 1);
                s.orders.remove(o.order_id);
                return status(1, "Order deleted");
            }
            case "update_order_payment": {
                Order o = order(s, str(in, "order_id"));
                if ("PAID".equalsIgnoreCase(str(o.body, "order_status"))) throw new Reply(403, "Completed orders cannot be modified.");
                for (String[] k : new String[][]{{"payment_type", "payment_mode"}, {"cash_amount", "cash_amount"}, {"gpay_amount", "gpay_amount"},
                        {"balance_amount", "balance_amount"}, {"order_status", "order_status"}})
                    if (str(in, k[0]) != null) o.body.addProperty(k[1], str(in, k[0]));
                o.body.addProperty("paid_amount", money(dec(str(o.body, "grand_total")) - dec(str(o.body, "balance_amount"))));
                if (dec(str(o.body, "balance_amount")) <= 0) o.body.addProperty("order_status", "PAID");
                return status(1, "Payment updated");
            }
            case "share_invoice": {
                Order o = order(s, str(in, "order_id"));
                JsonObject r = status(1, "Invoice ready");
                r.addProperty("status", true);
                r.addProperty("code", 200);
                r.addProperty("pdf", baseUrl() + "invoice/" + o.order_id + ".pdf");
                r.addProperty("file_name", "order_" + o.order_number + ".pdf");
                return r;
            }
            case "search_order": {
                String bill = String.valueOf(str(in, "bill_number"));
                Order o = s.orders.values().stream().filter(x -> bill.equalsIgnoreCase(x.order_number)).findFirst()
                        .orElseThrow(() -> new Reply(403, "No bill found"));
                JsonObject r = status(1, "Bill found");
                r.addProperty("order_id", o.order_id);
                return r;
            }
            case "order_detail": {
                JsonObject r = data(detail(s, order(s, str(in, "order_id"))));
                r.addProperty("status", true);
                return r;
            }
            case "order_list": return report(s, select(s, str(in, "date"), null, o -> true));
            case "sales_based_report": return report(s, select(s, str(in, "date"), str(in, "month"), o -> true));
            case "employee_based_sales_report":
                return report(s, select(s, str(in, "date"), str(in, "month"), o -> blank(str(in, "employee_id")) || o.emp_id == num(str(in, "employee_id"))));
            case "mobile_no_based_search_order": {
                String mobile = String.valueOf(str(in, "mobile_no"));
                JsonArray a = new JsonArray();
                s.orders.values().stream().filter(o -> mobile.equals(str(o.body, "customer_mobile"))).forEach(o -> a.add(row(s, o)));
                return data(a);
            }
            case "product_based_report": {
                Map<String, JsonObject> sold = new LinkedHashMap<>();
                // The product report asks for a period: 1 today, 2 yesterday, 3 this week, 4 this month (or a day).
                LocalDate today = LocalDate.now();
                String period = String.valueOf(str(in, "report_date"));
                Predicate<Order> within = o -> { LocalDate d = LocalDate.parse(o.date, DAY);
                    switch (period) {
                        case "1": return d.equals(today);
                        case "2": return d.equals(today.minusDays(1));
                        case "3": return !d.isBefore(today.with(DayOfWeek.MONDAY)) && !d.isAfter(today);
                        case "4": return d.getYear() == today.getYear() && d.getMonth() == today.getMonth();
                        default: return o.date.equals(period);
                    } };
                for (Order o : s.orders.values().stream().filter(within).collect(java.util.stream.Collectors.toList())) {
                    for (JsonObject line : o.lines) {
                        String name = str(line, "product_name"), variation = str(line, "variation_name");
                        JsonObject r = sold.computeIfAbsent(name + "\u0000" + variation, k -> {
                            JsonObject x = new JsonObject();
                            x.addProperty("product_name", name);
                            x.addProperty("variation", variation);
                            x.addProperty("unit_name", str(line, "unit_name"));
                            x.addProperty("quantity", "0");
                            x.addProperty("product_price", "0.00");
                            return x;
                        });
                        r.addProperty("quantity", String.valueOf(dec(str(r, "quantity")) + dec(str(line, "no_quantity"))).replaceAll("\\.0$", ""));
                        r.addProperty("product_price", money(dec(str(r, "product_price")) + dec(str(line, "product_total"))));
                    }
                }
                JsonArray a = new JsonArray();
                sold.values().forEach(a::add);
                return data(a);
            }
            case "customer_list": {
                Map<String, JsonObject> customers = new LinkedHashMap<>();
                for (Order o : s.orders.values()) {
                    String mobile = str(o.body, "customer_mobile");
                    if (blank(mobile) || mobile.equals("98")) continue;
                    JsonObject c = new JsonObject();
                    c.addProperty("customer_id", mobile);
                    c.addProperty("customer_name", str(o.body, "customer_name"));
                    c.addProperty("customer_number", mobile);
                    c.addProperty("customer_address", str(o.body, "customer_address"));
                    customers.put(mobile, c);
                }
                JsonArray a = new JsonArray();
                customers.values().forEach(a::add);
                return data(a);
            }
            case "dashboard": {
                LocalDate today = LocalDate.now();
                List<Order> all = new ArrayList<>(s.orders.values());
                Predicate<Order> isToday = o -> o.date.equals(DAY.format(today));
                Predicate<Order> yesterday = o -> o.date.equals(DAY.format(today.minusDays(1)));
                Predicate<Order> week = o -> !LocalDate.parse(o.date, DAY).isBefore(today.with(DayOfWeek.MONDAY));
                Predicate<Order> month = o -> o.date.startsWith(DAY.format(today).substring(0, 7));
                JsonObject d = new JsonObject();
                d.addProperty("today_sales_amount", money(total(all, isToday)));
                d.addProperty("yesterday_sales_amount", money(total(all, yesterday)));
                d.addProperty("week_sales_amount", money(total(all, week)));
                d.addProperty("month_sales_amount", money(total(all, month)));
                d.addProperty("today_upi_sales_amount", money(takings(all, isToday, "(?i)upi|gpay", "gpay_amount")));
                d.addProperty("today_cash_sales_amount", money(takings(all, isToday, "(?i)cash", "cash_amount")));
                d.addProperty("today_orders_count", String.valueOf(all.stream().filter(isToday).count()));
                d.addProperty("yesterday_orders_count", String.valueOf(all.stream().filter(yesterday).count()));
                d.addProperty("week_orders_count", String.valueOf(all.stream().filter(week).count()));
                d.addProperty("month_orders_count", String.valueOf(all.stream().filter(month).count()));
                return data(d);
            }
            default: throw new Reply(404, "Unknown endpoint " + ep);
        }
    }

    /** The bill as a one-page PDF: shop name, bill number, date, the lines and the total. */
    private byte[] invoice(int orderId) {
        for (Shop s : shops.values()) {
            Order o = s.orders.get(orderId);
            if (o == null) continue;
            List<String> text = new ArrayList<>();
            text.add(s.profile.has("name") ? s.profile.get("name").getAsString() : "Bill");
            text.add("Bill No: " + o.order_number + "   " + o.date + " " + o.time);
            for (JsonObject l : o.lines) text.add(str(l, "product_name") + "  " + str(l, "no_quantity") + " x " + str(l, "product_price") + " = " + str(l, "product_total"));
            text.add("Total: " + str(o.body, "grand_total"));
            StringBuilder content = new StringBuilder("BT /F1 10 Tf 20 480 Td 14 TL");
            for (String t : text) content.append(" (").append(t.replaceAll("[()\\\\]", "")).append(") '");
            content.append(" ET");
            String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                    "<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 500]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                    "<</Length " + content.length() + ">>stream\n" + content + "\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
            for (int i = 0; i < objs.length; i++) {
                xref.append(String.format("%010d 00000 n \n", pdf.length()));
                pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
            }
            int at = pdf.length();
            pdf.append(xref).append("trailer<</Size 6/Root 1 0 R>>\nstartxref\n").append(at).append("\n%%EOF\n");
            return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
        }
        throw new Reply(403, "Order not found");
    }

    private JsonObject detail(Shop s, Order o) {
        JsonObject b = o.body;
        JsonObject d = new JsonObject();
        d.addProperty("order_id", o.order_id);
        d.addProperty("order_number", o.order_number);
        d.addProperty("date", o.date);
        d.addProperty("time", o.time);
        String[][] copy = {{"customer_name", "customer_name"}, {"customer_mobile", "customer_phone_number"}, {"customer_address", "customer_address"},
                {"customer_mobile", "customer_id"}, {"bill_type", "bill_type"}, {"wholesale_status", "wholesale_status"},
                {"discount_method", "discount_method"}, {"discount_amount", "discount_amount"}, {"payment_mode", "payment_type"},
                {"sub_total", "sub_total_amount"}, {"tax_value", "tax_percentage"}, {"tax_amount", "tax_amount"}, {"ac_amount", "ac_charge"},
                {"grand_total", "total_amount"}, {"order_status", "order_status"}, {"paid_amount", "paid_amount"},
                {"balance_amount", "balance_amount"}, {"notes", "notes"}};
        for (String[] k : copy) if (str(b, k[0]) != null) d.addProperty(k[1], str(b, k[0]));
        d.addProperty("emp_name", o.emp_id == 0 ? "Admin" : s.employees.getOrDefault(o.emp_id, ""));
        JsonArray lines = new JsonArray();
        for (JsonObject l : o.lines) {
            JsonObject x = new JsonObject();
            for (String k : new String[]{"product_id", "product_variation_id", "whole_sale_price", "isCustom", "unit_id"}) x.addProperty(k, str(l, k));
            x.addProperty("product_name", str(l, "product_name"));
            x.addProperty("variation", str(l, "variation_name"));
            x.addProperty("quantity", str(l, "no_quantity"));
            x.addProperty("product_price", str(l, "product_price"));
            x.addProperty("product_mrp_price", str(l, "product_mrp_price"));
            x.addProperty("product_tax", str(l, "product_tax"));
            x.addProperty("product_tax_amount", str(l, "product_tax_amount"));
            x.addProperty("discount_amount", str(l, "discount_amount"));
            x.addProperty("unit_name", str(l, "unit_name"));
            lines.add(x);
        }
        d.add("variation", lines);
        return d;
    }
}
