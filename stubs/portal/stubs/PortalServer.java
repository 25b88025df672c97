// A replacement for the campus portal server, for runs and tests only.
// It serves the scholarship and notice paths on 127.0.0.1 from portal-data.json; changes stay in memory.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PortalServer {

    private static final String[] STUDENT_FIELDS = {"realName", "account", "grade", "profession",
            "clazz", "professionRanking", "evaluationRanking", "unqualifiedNum", "phone"};
    private static final String[] APPLICATION_FIELDS = {"id", "serialNumber", "status", "submitTime",
            "phone", "applyReason", "awards", "year", "project", "amount"};

    private HttpServer server;
    private JSONObject data;

    public static PortalServer start() {
        PortalServer portal = new PortalServer();
        portal.data = loadData();
        try {
            portal.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        portal.server.createContext("/app/", portal::handleApp);
        portal.server.createContext("/files/", portal::handleFile);
        portal.server.start();
        return portal;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/app/";
    }

    public void stop() {
        server.stop(0);
    }

    public static JSONObject loadData() {
        try (InputStream in = PortalServer.class.getResourceAsStream("/portal-data.json")) {
            if (in == null) {
                throw new IllegalStateException("portal-data.json is not on the classpath");
            }
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handleFile(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        InputStream in = name.isEmpty() || name.contains("..") ? null
                : PortalServer.class.getResourceAsStream("/files/" + name);
        if (in == null) {
            reply(ex, 404, null);
            return;
        }
        try (in) {
            ex.getResponseHeaders().set("Content-Type", "image/png");
            reply(ex, 200, in.readAllBytes());
        }
    }

    private void handleApp(HttpExchange ex) throws IOException {
        Map<String, String> params = readForm(ex);
        String path = ex.getRequestURI().getPath().substring("/app/".length());
        int code = 404;
        String body = null;
        synchronized (data) {
            try {
                JSONObject student = findBy(data.getJSONArray("students"), "token", params.get("token"));
                JSONObject answer = student == null ? null : route(path, student, params);
                body = answer == null ? null : answer.toString();
                code = student == null ? 401 : answer == null ? 404 : 200;
            } catch (JSONException | RuntimeException e) {
                code = 500;
            }
        }
        if (code == 200) {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        reply(ex, code, code == 200 ? body.getBytes(StandardCharsets.UTF_8) : null);
    }

    // Returns the reply body, or null when the path or the item is unknown (404).
    private JSONObject route(String path, JSONObject student, Map<String, String> p) throws JSONException {
        JSONObject scholarship = data.getJSONObject("scholarship");
        JSONArray applications = data.getJSONArray("applications");
        String account = student.getString("account");
        JSONObject own = ownApplication(account, p.get("id"));
        switch (path) {
            case "scholarship/info": {
                JSONObject d = copy(scholarship, copy(student, new JSONObject(), STUDENT_FIELDS), "year", "project", "amount");
                String professionRanking = student.getString("professionRanking");
                String evaluationRanking = student.getString("evaluationRanking");
                int unqualifiedNum = student.getInt("unqualifiedNum");
                boolean[] pass = {inTopTenth(professionRanking), inTopTenth(evaluationRanking), unqualifiedNum == 0};
                JSONArray norms = new JSONArray()
                        .put(new JSONObject().put("msg", "专业成绩排名位于前10%（" + professionRanking + "）").put("isPass", pass[0]))
                        .put(new JSONObject().put("msg", "综合测评排名位于前10%（" + evaluationRanking + "）").put("isPass", pass[1]))
                        .put(new JSONObject().put("msg", "无不及格课程（不及格" + unqualifiedNum + "门）").put("isPass", pass[2]));
                JSONObject current = null;
                for (JSONObject a : applicationsOf(account)) {
                    current = a.getString("year").equals(scholarship.getString("year")) ? a : current;
                }
                if (!(pass[0] && pass[1] && pass[2])) {
                    d.put("status", "-3").put("msg", "您不满足本年度奖学金的申请条件").put("detail", norms);
                } else if (current != null) {
                    d.put("status", current.getString("status")).put("msg", "您本年度的申请已提交，可在申请记录中查看");
                }
                return new JSONObject().put("data", d);
            }
            case "scholarship/submit": {
                int id = 0;
                int sequence = 0;
                for (JSONObject a : list(applications)) {
                    id = Math.max(id, Integer.parseInt(a.getString("id")));
                    sequence = Math.max(sequence, Integer.parseInt(a.getString("serialNumber").substring(4)));
                }
                String year = p.getOrDefault("year", "");
                JSONObject a = new JSONObject().put("id", String.valueOf(id + 1)).put("account", account)
                        .put("serialNumber", year.substring(0, Math.min(4, year.length())) + String.format("%06d", sequence + 1))
                        .put("submitTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()))
                        .put("project", scholarship.get("project")).put("amount", scholarship.get("amount"))
                        .put("reviews", new JSONArray());
                applications.put(fill(a, p));
                return new JSONObject().put("data", copy(a, new JSONObject(), "id", "serialNumber"));
            }
            case "scholarship/modify":
                return own == null ? null : new JSONObject().put("data", copy(fill(own, p), new JSONObject(), "id"));
            case "scholarship/detail":
                return own == null ? null : new JSONObject().put("data", copy(own,
                        copy(student, new JSONObject(), STUDENT_FIELDS), APPLICATION_FIELDS).put("reviews", own.get("reviews")));
            case "scholarship/applyRecord": {
                List<JSONObject> mine = applicationsOf(account);
                mine.sort((x, y) -> Integer.compare(Integer.parseInt(y.optString("id")), Integer.parseInt(x.optString("id"))));
                JSONArray records = new JSONArray();
                for (JSONObject a : page(mine, p)) {
                    records.put(copy(a, new JSONObject(), "id", "status", "serialNumber", "year", "project", "submitTime"));
                }
                return new JSONObject().put("data", records);
            }
            case "notice/findList": {
                List<JSONObject> notices = list(data.getJSONArray("notices"));
                notices.sort((x, y) -> Long.compare(y.optLong("createDate"), x.optLong("createDate")));
                JSONArray items = new JSONArray();
                for (JSONObject n : page(notices, p)) {
                    items.put(copy(n, new JSONObject(), "id", "name", "title", "createDate", "reading"));
                }
                return new JSONObject().put("items", items);
            }
            case "notice/getDetails": {
                JSONObject n = findBy(data.getJSONArray("notices"), "id", p.get("noticeId"));
                if (n == null) {
                    return null;
                }
                n.put("reading", n.getInt("reading") + 1);
                return new JSONObject().put("items",
                        copy(n, new JSONObject(), "id", "name", "title", "createDate", "reading", "content"));
            }
            default:
                return null;
        }
    }

    // Sets the fields a student fills in, and puts the application back to "submitted".
    private static JSONObject fill(JSONObject application, Map<String, String> p) throws JSONException {
        for (String key : new String[] {"phone", "applyReason", "awards", "year"}) {
            application.put(key, p.getOrDefault(key, ""));
        }
        return application.put("status", "0");
    }

    // "3/120" is in the top tenth when 3 / 120 <= 0.1.
    private static boolean inTopTenth(String ranking) {
        String[] parts = ranking.split("/");
        return Double.parseDouble(parts[0].trim()) / Double.parseDouble(parts[1].trim()) <= 0.1;
    }

    private static JSONObject copy(JSONObject from, JSONObject to, String... keys) throws JSONException {
        for (String key : keys) {
            to.put(key, from.opt(key));
        }
        return to;
    }

    private JSONObject ownApplication(String account, String id) throws JSONException {
        JSONObject a = findBy(data.getJSONArray("applications"), "id", id);
        return a != null && account.equals(a.optString("account")) ? a : null;
    }

    private List<JSONObject> applicationsOf(String account) throws JSONException {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject a : list(data.getJSONArray("applications"))) {
            if (account.equals(a.optString("account"))) {
                mine.add(a);
            }
        }
        return mine;
    }

    private static JSONObject findBy(JSONArray array, String key, String value) throws JSONException {
        for (JSONObject o : list(array)) {
            if (value != null && value.equals(o.optString(key, null))) {
                return o;
            }
        }
        return null;
    }

    private static List<JSONObject> list(JSONArray array) throws JSONException {
        List<JSONObject> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            result.add(array.getJSONObject(i));
        }
        return result;
    }

    private static List<JSONObject> page(List<JSONObject> all, Map<String, String> p) {
        int num = Integer.parseInt(p.getOrDefault("pageNum", "1"));
        int size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
        int from = (num - 1) * size;
        return num < 1 || size < 1 || from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static Map<String, String> readForm(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        try (InputStream in = ex.getRequestBody()) {
            for (String pair : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    // Sends the status and body (null means an empty body) and closes the exchange.
    private static void reply(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body == null || body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }
}
