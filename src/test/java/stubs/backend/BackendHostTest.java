package stubs.backend;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The app's host names reach the backend replacement through stubs/hosts (surefire's -Djdk.net.hosts.file). */
public class BackendHostTest {

    private static JSONObject post(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void loginUnderAnAppHostNameChecksThePassword() throws Exception {
        QdbBackend.start();
        QdbBackend.reset();
        String login = "http://www.appservice.example:8099/QDBAppService.asmx/LoginNew";
        JSONObject ok = post(login, "username=zhangsan&password=123456&key=k1");
        assertEquals(1, ok.getIntValue("results"));
        assertEquals("1001", ok.getJSONArray("rows").getJSONObject(0).getString("LoginId"));
        JSONObject wrong = post(login, "username=zhangsan&password=000000&key=k1");
        assertEquals(0, wrong.getIntValue("results"));
        assertEquals("用户名或密码错误", wrong.getString("errinfo"));
    }
}
