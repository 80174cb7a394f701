/*
 * Replacement of the unavailable backend QDBAppService.asmx (stub, not the real service): a small HTTP
 * server on 127.0.0.1:8099, and HTTPS on 127.0.0.2:8099 for the host www.appservice.example (key and
 * self-signed certificate in stubs/backend-tls.p12), that answers every QDBAppService method the app calls, with the form
 * parameters it sends and the JSON shapes its entities parse. State lives in memory, seeded from
 * stubs/backend-seed.json; report attachments and application images it receives as base64 are kept
 * and served back by URL with a plain GET. The app's host names reach it through stubs/hosts.
 */
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * start() binds a plain HttpServer and an HttpsServer to the same port, loads the seed JSON into
 * db, and routes every request to handle(). handle() sends /QDBAppService.asmx/ paths to call(),
 * /backend/reset to load(), and any other path to the files map. call() picks a handler by method
 * name. Handlers read and change the JSON arrays in db through select, find, remove and nextId,
 * and most reply with either a rows() list or an action() status. Method calls and file lookups
 * run under the instance lock, so db and files change one request at a time.
 */
public final class QdbBackend {
    public static final int PORT = 8099;
    /** Where stubs/hosts points www.appservice.example, the host the app reaches over HTTPS. */
    private static final String TLS_ADDRESS = "127.0.0.2";
    private static final char[] TLS_PASSWORD = "qdb-backend".toCharArray();
    /** Base of file URLs; the app takes a FilePath equal to it as "no attachment". */
    static final String FILE_BASE = "http://qdb.example:8099";
    private static final String ASMX = "/QDBAppService.asmx/";
    /** reset over HTTP, for a server started by another class loader (another Robolectric sandbox) or process. */
    private static final String CONTROL = "/backend/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    private static final String[] SIGN_TYPES = {null, "上班签到", "下班签退", "外出签到", "外出返回", "加班签到", "加班签退"};
    private static final String[] REPORT_TYPES = {"日报", "周报", "月报"};
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private static QdbBackend instance;
    /** null when the port was already served by another class loader's or process's replacement. */
    private HttpServer server;
    private HttpsServer tlsServer;
    private JSONObject db;
    private final Map<String, byte[]> files = new HashMap<>();

    private QdbBackend() {
    }

    /**
     * Starts the server once and returns it; later calls return the same one. When the port is already
     * served (by this class in another class loader, e.g. another Robolectric sandbox), that server is
     * used, and a later call takes the port over once it is free.
     */
    public static synchronized QdbBackend start() {
        if (instance == null || instance.server == null) {
            QdbBackend b = new QdbBackend();
            try {
                b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
                b.tlsServer = HttpsServer.create(new InetSocketAddress(TLS_ADDRESS, PORT), 0);
                b.tlsServer.setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
                b.load();
                Executor executor = Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "qdb-backend");
                    t.setDaemon(true);
                    return t;
                });
                for (HttpServer s : new HttpServer[]{b.server, b.tlsServer}) {
                    s.createContext("/", b::handle);
                    s.setExecutor(executor);
                    s.start();
                }
            } catch (BindException e) {
                if (b.server != null) b.server.stop(0);
                b.server = null;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            instance = b;
        }
        return instance;
    }

    /** Stops the server this class loader started; start() opens it again. */
    public static synchronized void stop() {
        if (instance == null) return;
        if (instance.server != null) {
            instance.server.stop(0);
            instance.tlsServer.stop(0);
        }
        instance = null;
    }

    /** Puts the state back to the seed (for test isolation). */
    public static synchronized void reset() {
        QdbBackend b = start();
        if (b.server != null) b.load();
        else control("reset");
    }

    public static void main(String[] args) {
        start();
        Runtime.getRuntime().addShutdownHook(new Thread(QdbBackend::stop));
        System.out.println("QDBAppService.asmx replacement on http://127.0.0.1:" + PORT + " and https://" + TLS_ADDRESS + ":" + PORT + " (seed " + seedPath() + "); Ctrl+C stops it");
    }

    private static void control(String what) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + CONTROL + what).openConnection();
            if (c.getResponseCode() != 200) throw new IllegalStateException("backend " + what + ": HTTP " + c.getResponseCode());
            c.disconnect();
        } catch (IOException e) {
            throw new IllegalStateException("backend " + what, e);
        }
    }

    /** The key and certificate of stubs/backend-tls.p12; the app's JVM trusts it by -Djavax.net.ssl.trustStore. */
    public static SSLContext tlsContext() throws IOException {
        try (InputStream in = Files.newInputStream(Paths.get("stubs/backend-tls.p12"))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, TLS_PASSWORD);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, TLS_PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static String seedPath() {
        return System.getProperty("qdb.backend.seed", "stubs/backend-seed.json");
    }

    private synchronized void load() {
        try {
            db = JSON.parseObject(new String(Files.readAllBytes(Paths.get(seedPath())), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("backend seed " + seedPath(), e);
        }
        files.clear();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(ASMX)) {
                Object reply;
                synchronized (this) {
                    reply = call(path.substring(ASMX.length()), params(ex));
                }
                if (reply == null) {
                    code = 404;
                    body = ("no method " + path).getBytes(StandardCharsets.UTF_8);
                } else {
                    body = JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8);
                }
            } else if (path.equals(CONTROL + "reset")) {
                load();
                body = "reset".getBytes(StandardCharsets.UTF_8);
            } else {
                synchronized (this) {
                    body = files.containsKey(path) ? files.get(path) : files.get(path.replace('+', ' '));
                }
                if (body == null) {
                    code = 404;
                    body = ("no file " + path).getBytes(StandardCharsets.UTF_8);
                } else {
                    String guess = URLConnection.guessContentTypeFromName(path);
                    type = guess != null ? guess : "application/octet-stream";
                }
            }
        } catch (RuntimeException e) {
            code = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        if (code != 200) type = "text/plain; charset=utf-8";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String form;
        try (InputStream in = ex.getRequestBody()) {
            form = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String part : ((query == null ? "" : query) + "&" + form).split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return p;
    }

    // ---- methods ----

    private Object call(String method, Map<String, String> p) {
        switch (method) {
            case "LoginNew": return login(p);
            case "GetMessage":
                return rows(sorted(select("messages", m -> m.getString("LoginId").equals(p.get("loginid")))), "暂无消息");
            case "YGSignInNew": return signIn(p);
            case "CheckVersion": return checkVersion(p);
            case "UserModifyPwd": return modifyPassword(p);
            case "AddSuggest": return addSuggest(p);
            case "GetAllEmployee": return employees(p);
            case "EditUserInfo": return editUser(p);
            case "GetHolidayOrOutWorkOrApprovalList": return applications(p);
            case "GetYLQDBType":
                return rows(select("leaveTypes", t -> t.getString("FirstType").equals(p.get("fristtype"))), "暂无请假类型");
            case "AddHolidayOrOutWork": return addApplication(p);
            case "GetSingleTSRecord": return singleRecord(p);
            case "DeleteHolidayOrOutWork": return deleteApplication(p);
            case "UpdateHolidayOrOutWork": return approve(p);
            case "GetWorkPlanList": return plans(p);
            case "AddWorkPlan": return addPlan(p);
            case "EditWorkPlan": return editPlan(p);
            case "DeleteWorkPlan": return remove("plans", p.get("id")) ? ok("删除成功") : fail("计划不存在");
            case "UpdateWorkPlanState": return finishPlan(p);
            case "GetWorkReportList": return reports(p);
            case "AddWorkReportNew": return addReport(p);
            case "DeleteWorkReport": return deleteReport(p);
            case "GetPersonalRecord": return dayRecords(p);
            case "GetPersonalRecordByMonth": return monthRecords(p);
            default: return null;
        }
    }

    private Object login(Map<String, String> p) {
        JSONObject u = find("users", "username", p.get("username"));
        if (u == null || !u.getString("password").equals(p.get("password"))) return rows(new JSONArray(), "用户名或密码错误");
        if (!"1".equals(u.getString("IsActive"))) return rows(new JSONArray(), "账号已停用");
        JSONArray one = new JSONArray();
        one.add(publicUser(u));
        return rows(one, "");
    }

    private Object signIn(Map<String, String> p) {
        JSONObject u = find("users", "UserID", p.get("userid"));
        if (u == null || !u.getString("strDevSn").equals(p.get("strdevsn"))) return fail("用户或考勤设备不存在");
        int type = toInt(p.get("signtype"));
        if (type < 1 || type >= SIGN_TYPES.length) return fail("签到类型错误");
        if (empty(p.get("photodata"))) return fail("照片不能为空");
        LocalDateTime now = LocalDateTime.now();
        String status = "正常";
        if (type == 1 && now.toLocalTime().isAfter(LocalTime.parse(db.getString("workStart")))) status = "迟到";
        if (type == 2 && now.toLocalTime().isBefore(LocalTime.parse(db.getString("workEnd")))) status = "早退";
        JSONObject r = new JSONObject();
        r.put("ID", nextId("signins"));
        r.put("UserID", u.getString("UserID"));
        r.put("Type", String.valueOf(type));
        r.put("SignType", SIGN_TYPES[type]);
        r.put("SignStatus", status);
        r.put("strTime", now.format(TIME));
        r.put("Address", p.getOrDefault("location", ""));
        r.put("strBase64PhotoData", p.get("photodata"));
        db.getJSONArray("signins").add(r);
        return ok(SIGN_TYPES[type] + "成功，" + status);
    }

    private Object checkVersion(Map<String, String> p) {
        List<JSONObject> vs = select("versions", v -> String.valueOf(v.getIntValue("Type")).equals(p.get("type")));
        vs.sort(Comparator.comparingInt((JSONObject v) -> v.getIntValue("Num")).reversed());
        return rows(vs.isEmpty() ? vs : vs.subList(0, 1), "暂无版本信息");
    }

    private Object modifyPassword(Map<String, String> p) {
        JSONObject u = find("users", "LoginId", p.get("username"));
        if (u == null) return fail("修改失败", "用户不存在");
        if (!u.getString("password").equals(p.get("oldpwd"))) return fail("修改失败", "原密码错误");
        if (empty(p.get("newpwd"))) return fail("修改失败", "新密码不能为空");
        u.put("password", p.get("newpwd"));
        return ok("修改成功");
    }

    private Object addSuggest(Map<String, String> p) {
        if (find("users", "LoginId", p.get("loginid")) == null) return fail("用户不存在");
        if (empty(p.get("message"))) return fail("反馈内容不能为空");
        JSONObject s = new JSONObject();
        s.put("ID", nextId("suggestions"));
        s.put("LoginId", p.get("loginid"));
        s.put("Message", p.get("message"));
        s.put("Remark", p.get("remark"));
        s.put("CreateTime", LocalDateTime.now().format(TIME));
        db.getJSONArray("suggestions").add(s);
        return ok("反馈成功");
    }

    private Object employees(Map<String, String> p) {
        List<JSONObject> staff = select("users", u -> u.getString("ParentName").equals(p.get("parentid")));
        if (staff.isEmpty()) return rows(new JSONArray(), "暂无通讯录");
        Set<String> deps = new LinkedHashSet<>(db.getJSONArray("departments").toJavaList(String.class));
        for (JSONObject u : staff) deps.add(u.getString("DptType"));
        JSONArray groups = new JSONArray();
        for (String dep : deps) {
            JSONArray people = new JSONArray();
            for (JSONObject u : staff) {
                if (!dep.equals(u.getString("DptType"))) continue;
                JSONObject c = new JSONObject();
                for (String k : new String[]{"UserID", "JopName", "Company", "strUserName", "Phone", "DptType", "Image"}) c.put(k, u.get(k));
                c.put("LoginID", u.getString("LoginId"));
                c.put("ID", u.getString("LoginId"));
                people.add(c);
            }
            JSONObject g = new JSONObject();
            g.put("DepName", dep);
            g.put("rows", people.size());
            g.put("DepValue", people);
            groups.add(g);
        }
        return rows(groups, "");
    }

    private Object editUser(Map<String, String> p) {
        JSONObject u = find("users", "LoginId", p.get("loginid"));
        if (u == null) return fail("用户不存在");
        if (p.containsKey("xm") && empty(p.get("xm"))) return fail("姓名不能为空");
        String[][] fields = {{"sex", "Sex"}, {"xm", "strUserName"}, {"phone", "Phone"}, {"jobname", "JopName"},
                {"dpttype", "DptType"}, {"company", "Company"}, {"address", "Address"}};
        for (String[] f : fields) if (p.containsKey(f[0])) u.put(f[1], p.get(f[0]));
        return ok("修改成功");
    }

    private Object applications(Map<String, String> p) {
        String login = p.get("loginid");
        String sp = p.getOrDefault("sptype", "1");
        String type = p.getOrDefault("type", "0"), state = p.getOrDefault("statetype", "3"), holiday = p.getOrDefault("holidaytype", "0");
        if (!sp.equals("0") && !sp.equals("1")) return rows(new JSONArray(), "参数错误");
        return rows(sorted(select("applications", a ->
                a.getString(sp.equals("0") ? "SPLoginID" : "LoginID").equals(login)
                        && (type.equals("0") || type.equals(a.getString("Type")))
                        && (state.equals("3") || state.equals(a.getString("IsRatify")))
                        && (holiday.equals("0") || holiday.equals(a.getString("HType"))))), "暂无申请记录");
    }

    private Object addApplication(Map<String, String> p) {
        JSONObject u = find("users", "LoginId", p.get("loginid"));
        if (u == null) return fail("申请人不存在");
        JSONObject sp = empty(p.get("sploginid")) ? find("users", "strUserName", p.get("approver")) : find("users", "LoginId", p.get("sploginid"));
        if (sp == null) return fail("审批人不存在");
        if (sp == u) return fail("审批人不能是自己");
        String type = p.get("type");
        JSONObject leave = find("leaveTypes", "ID", p.get("htype"));
        if ("1".equals(type) && leave == null) return fail("请假类型不存在");
        if (!"1".equals(type) && !"2".equals(type)) return fail("申请类型错误");
        if (empty(p.get("contents"))) return fail("申请内容不能为空");
        LocalDateTime start, end;
        try {
            DateTimeFormatter in = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
            start = LocalDateTime.parse(p.get("starttime"), in);
            end = LocalDateTime.parse(p.get("endtime"), in);
        } catch (RuntimeException e) {
            return fail("时间格式错误");
        }
        if (end.isBefore(start)) return fail("结束时间不能早于开始时间");
        String id = nextId("applications");
        JSONObject a = new JSONObject();
        a.put("ID", id);
        a.put("LoginID", u.getString("LoginId"));
        a.put("UserID", u.getString("UserID"));
        a.put("SPLoginID", sp.getString("LoginId"));
        a.put("Applicant", u.getString("strUserName"));
        a.put("Approver", sp.getString("strUserName"));
        a.put("Contents", p.get("contents"));
        a.put("StartTime", start.format(TIME));
        a.put("EndTime", end.format(TIME));
        a.put("Type", type);
        a.put("IsRatify", "0");
        a.put("HType", "1".equals(type) ? leave.getString("ID") : "0");
        a.put("CreateTime", LocalDateTime.now().format(TIME));
        a.put("Remark", "");
        for (int i = 1; i <= 3; i++) a.put("Image" + i, store("/UploadFile/apply/" + id + "_" + i + ".jpg", p.get("image" + i)));
        a.put("TypeName", "1".equals(type) ? "请假" : "出差");
        a.put("HTypeName", "1".equals(type) ? leave.getString("TypeName") : "");
        a.put("SumDay", (ChronoUnit.DAYS.between(start.toLocalDate(), end.toLocalDate()) + 1) + "天");
        db.getJSONArray("applications").add(a);
        message(sp.getString("LoginId"), "新的审批", a.getString("Applicant") + "提交了" + a.getString("TypeName") + "申请，请及时审批。");
        return ok("提交成功");
    }

    private Object singleRecord(Map<String, String> p) {
        String type = p.getOrDefault("type", "");
        JSONObject r = type.equals("0") || type.equals("1") ? find("applications", "ID", p.get("id"))
                : type.equals("2") ? find("reports", "ID", p.get("id")) : null;
        JSONArray one = new JSONArray();
        if (r != null) one.add(r);
        return rows(one, "该记录不存在或已被删除");
    }

    private Object deleteApplication(Map<String, String> p) {
        JSONObject a = find("applications", "ID", p.get("id"));
        if (a == null) return fail("申请不存在");
        if (!"0".equals(a.getString("IsRatify"))) return fail("已审批的申请不能撤销");
        remove("applications", a.getString("ID"));
        for (int i = 1; i <= 3; i++) files.remove(a.getString("Image" + i).replace(FILE_BASE, ""));
        return ok("撤销成功");
    }

    private Object approve(Map<String, String> p) {
        JSONObject a = find("applications", "ID", p.get("id"));
        String ratify = p.get("isratify");
        if (a == null) return fail("申请不存在");
        if (!"1".equals(ratify) && !"2".equals(ratify)) return fail("审批状态错误");
        if (!"0".equals(a.getString("IsRatify"))) return fail("该申请已审批");
        a.put("IsRatify", ratify);
        a.put("Remark", p.getOrDefault("remark", ""));
        message(a.getString("LoginID"), "审批结果", "你的" + a.getString("TypeName") + "申请已被" + a.getString("Approver")
                + ("1".equals(ratify) ? "同意" : "拒绝") + "。");
        return ok("审批成功");
    }

    private Object plans(Map<String, String> p) {
        String finish = p.getOrDefault("isfinish", "2");
        return rows(sorted(select("plans", w -> w.getString("UserID").equals(p.get("loginid"))
                && (finish.equals("2") || finish.equals(w.getString("IsFinish"))))), "暂无计划");
    }

    private Object addPlan(Map<String, String> p) {
        if (find("users", "LoginId", p.get("loginid")) == null) return fail("用户不存在");
        JSONObject w = new JSONObject();
        w.put("ID", nextId("plans"));
        w.put("UserID", p.get("loginid"));
        w.put("IsFinish", "0");
        w.put("CreateTime", LocalDateTime.now().format(TIME));
        w.put("ActualTime", "");
        String error = fillPlan(w, p);
        if (error != null) return fail(error);
        db.getJSONArray("plans").add(w);
        return ok("添加成功");
    }

    private Object editPlan(Map<String, String> p) {
        JSONObject w = find("plans", "ID", p.get("id"));
        if (w == null) return fail("计划不存在");
        if ("1".equals(w.getString("IsFinish"))) return fail("已完成的计划不能修改");
        JSONObject changed = (JSONObject) w.clone();
        String error = fillPlan(changed, p);
        if (error != null) return fail(error);
        w.putAll(changed);
        return ok("修改成功");
    }

    private static String fillPlan(JSONObject w, Map<String, String> p) {
        if (empty(p.get("workname"))) return "计划名称不能为空";
        if (empty(p.get("remark"))) return "计划内容不能为空";
        try {
            w.put("PlanTime", LocalDate.parse(p.get("plantime")).atStartOfDay().format(TIME));
        } catch (RuntimeException e) {
            return "计划时间格式错误";
        }
        w.put("WorkName", p.get("workname"));
        w.put("Remark", p.get("remark"));
        return null;
    }

    private Object finishPlan(Map<String, String> p) {
        JSONObject w = find("plans", "ID", p.get("id"));
        if (w == null) return fail("计划不存在");
        if ("1".equals(w.getString("IsFinish"))) return fail("计划已经完成");
        w.put("IsFinish", "1");
        w.put("ActualTime", LocalDateTime.now().format(TIME));
        return ok("计划已完成");
    }

    private Object reports(Map<String, String> p) {
        String type = p.getOrDefault("type", "");
        String dateType = p.get("datetype");
        if (!type.equals("1") && !type.equals("2")) return rows(new JSONArray(), "参数错误");
        return rows(sorted(select("reports", r -> r.getString(type.equals("1") ? "LoginId" : "FLoginId").equals(p.get("loginid"))
                && (empty(dateType) || dateType.equals(r.getString("Type"))))), "暂无简报");
    }

    private Object addReport(Map<String, String> p) {
        StringBuilder signed = new StringBuilder();
        for (String k : new String[]{"contents", "floginid", "loginid", "timestamp", "title", "type"}) {
            signed.append(signed.length() == 0 ? "" : "&").append(k).append('=').append(p.get(k));
        }
        if (!md5(signed.toString()).equalsIgnoreCase(p.getOrDefault("token", ""))) return fail("签名错误");
        JSONObject from = find("users", "LoginId", p.get("loginid"));
        JSONObject to = find("users", "LoginId", p.get("floginid"));
        if (from == null || to == null) return fail("提交人或接收人不存在");
        int type = toInt(p.get("type"));
        if (type < 0 || type >= REPORT_TYPES.length) return fail("简报类型错误");
        if (empty(p.get("title")) || empty(p.get("contents"))) return fail("标题和内容不能为空");
        String id = nextId("reports");
        String name = p.getOrDefault("filename", "");
        JSONObject r = new JSONObject();
        r.put("ID", id);
        r.put("LoginId", from.getString("LoginId"));
        r.put("FLoginId", to.getString("LoginId"));
        r.put("strUserName", from.getString("strUserName"));
        r.put("Title", p.get("title"));
        r.put("Contents", p.get("contents"));
        r.put("Type", String.valueOf(type));
        r.put("FilePath", empty(name) || empty(p.get("buffer")) ? FILE_BASE : store("/UploadFile/report/" + id + "/" + name, p.get("buffer")));
        r.put("CreateTime", LocalDateTime.now().format(TIME));
        db.getJSONArray("reports").add(r);
        message(to.getString("LoginId"), "新的简报", from.getString("strUserName") + "给你发送了" + REPORT_TYPES[type] + "：" + p.get("title"));
        return ok("添加成功");
    }

    private Object deleteReport(Map<String, String> p) {
        JSONObject r = find("reports", "ID", p.get("id"));
        if (r == null) return fail("简报不存在");
        remove("reports", r.getString("ID"));
        files.remove(r.getString("FilePath").replace(FILE_BASE, ""));
        return ok("删除成功");
    }

    private Object dayRecords(Map<String, String> p) {
        JSONObject u = find("users", "UserID", p.get("userid"));
        if (u == null) return rows(new JSONArray(), "用户不存在");
        String day;
        try {
            day = LocalDate.parse(p.get("curtime")).format(DAY);
        } catch (RuntimeException e) {
            return rows(new JSONArray(), "日期格式错误");
        }
        String type = p.getOrDefault("signtype", "0");
        List<JSONObject> list = select("signins", s -> s.getString("UserID").equals(u.getString("UserID"))
                && s.getString("strTime").startsWith(day) && (type.equals("0") || type.equals(s.getString("Type"))));
        list.sort(Comparator.comparing(s -> s.getString("strTime")));
        return rows(list, "暂无打卡记录");
    }

    /** Monthly statistics (AttendMonthEntity): records grouped by status, absent working days, totals and rate. */
    private Object monthRecords(Map<String, String> p) {
        JSONObject reply = new JSONObject();
        reply.put("rows", new JSONArray());
        JSONObject u = find("users", "LoginId", p.get("loginid"));
        String[] ymd = p.getOrDefault("curtime", "").split("-");
        if (u == null || ymd.length < 2 || toInt(ymd[0]) < 1 || toInt(ymd[1]) < 1 || toInt(ymd[1]) > 12) {
            reply.put("results", 0);
            reply.put("errinfo", u == null ? "用户不存在" : "日期格式错误");
            return reply;
        }
        LocalDate first = LocalDate.of(toInt(ymd[0]), toInt(ymd[1]), 1), today = LocalDate.now();
        String month = first.format(DAY).substring(0, 8);
        List<JSONObject> signs = select("signins", s -> s.getString("UserID").equals(u.getString("UserID")) && s.getString("strTime").startsWith(month));
        signs.sort(Comparator.comparing(s -> s.getString("strTime")));
        Map<String, JSONArray> groups = new LinkedHashMap<>();
        for (String status : new String[]{"正常", "迟到", "早退", "旷工"}) groups.put(status, new JSONArray());
        Set<String> days = new LinkedHashSet<>();
        for (JSONObject s : signs) {
            String day = s.getString("strTime").substring(0, 10);
            days.add(day);
            groups.computeIfAbsent(s.getString("SignStatus"), k -> new JSONArray())
                    .add(detail(LocalDate.parse(day, DAY), s.getString("strTime"), s.getString("SignType"), s.getString("SignStatus")));
        }
        int workdays = 0;
        for (LocalDate d = first; d.getMonthValue() == first.getMonthValue() && !d.isAfter(today); d = d.plusDays(1)) {
            if (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) continue;
            workdays++;
            if (d.isBefore(today) && !days.contains(d.format(DAY))) groups.get("旷工").add(detail(d, d.format(DAY), SIGN_TYPES[1], "旷工"));
        }
        JSONArray rows = reply.getJSONArray("rows");
        for (Map.Entry<String, JSONArray> g : groups.entrySet()) {
            if (g.getValue().isEmpty()) continue;
            JSONObject group = new JSONObject();
            group.put("SignStatus", g.getKey());
            group.put("rows", g.getValue().size());
            group.put("SignValue", g.getValue());
            rows.add(group);
        }
        int absent = groups.get("旷工").size();
        JSONObject top = new JSONObject();
        top.put("KGTotal", String.valueOf(absent));
        top.put("CDTotal", String.valueOf(groups.get("迟到").size()));
        top.put("ZTTotal", String.valueOf(groups.get("早退").size()));
        top.put("ZCTotal", String.valueOf(groups.get("正常").size()));
        top.put("CQTS", String.valueOf(days.size()));
        top.put("CQL", String.valueOf(workdays == 0 ? 0 : Math.round((workdays - absent) * 100f / workdays)));
        JSONArray topData = new JSONArray();
        topData.add(top);
        reply.put("TopData", topData);
        reply.put("results", rows.size());
        reply.put("errinfo", "");
        return reply;
    }

    private static JSONObject detail(LocalDate day, String time, String signType, String status) {
        JSONObject d = new JSONObject();
        d.put("WeekName", WEEK[day.getDayOfWeek().getValue() - 1]);
        d.put("strTime", time);
        d.put("SignType", signType);
        d.put("SignStatus", status);
        return d;
    }

    // ---- state helpers ----

    private List<JSONObject> select(String table, Predicate<JSONObject> keep) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray all = db.getJSONArray(table);
        for (int i = 0; i < all.size(); i++) {
            JSONObject o = all.getJSONObject(i);
            if (keep.test(o)) out.add(o);
        }
        return out;
    }

    private JSONObject find(String table, String key, String value) {
        if (value == null) return null;
        List<JSONObject> found = select(table, o -> value.equals(o.getString(key)));
        return found.isEmpty() ? null : found.get(0);
    }

    private boolean remove(String table, String id) {
        JSONObject o = find(table, "ID", id);
        return o != null && db.getJSONArray(table).remove(o);
    }

    private String nextId(String table) {
        int max = 0;
        for (JSONObject o : select(table, o -> true)) max = Math.max(max, toInt(o.getString("ID")));
        return String.valueOf(max + 1);
    }

    /** Newest first (highest id). */
    private static List<JSONObject> sorted(List<JSONObject> list) {
        list.sort(Comparator.comparingInt((JSONObject o) -> toInt(o.getString("ID"))).reversed());
        return list;
    }

    private void message(String loginId, String title, String contents) {
        JSONObject m = new JSONObject();
        m.put("ID", nextId("messages"));
        m.put("LoginId", loginId);
        m.put("Title", title);
        m.put("Contents", contents);
        m.put("CreateTime", LocalDateTime.now().format(TIME));
        db.getJSONArray("messages").add(m);
    }

    /** Keeps base64 content as a file at path and returns its URL; "" for no content. */
    private String store(String path, String base64) {
        if (empty(base64)) return "";
        files.put(path, Base64.getMimeDecoder().decode(base64));
        return FILE_BASE + path;
    }

    private static JSONObject publicUser(JSONObject u) {
        JSONObject copy = (JSONObject) u.clone();
        copy.remove("password");
        copy.remove("username");
        return copy;
    }

    // ---- replies ----

    private static JSONObject rows(List<?> rows, String emptyInfo) {
        JSONObject r = new JSONObject();
        r.put("results", rows.size());
        r.put("rows", rows);
        r.put("errinfo", rows.isEmpty() ? emptyInfo : "");
        return r;
    }

    private static JSONObject ok(String message) {
        return action(1, message, "");
    }

    private static JSONObject fail(String message) {
        return action(0, message, "");
    }

    private static JSONObject fail(String message, String errinfo) {
        return action(0, message, errinfo);
    }

    private static JSONObject action(int code, String message, String errinfo) {
        JSONObject r = new JSONObject();
        r.put("statuscode", code);
        r.put("message", message);
        r.put("errinfo", errinfo);
        return r;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
