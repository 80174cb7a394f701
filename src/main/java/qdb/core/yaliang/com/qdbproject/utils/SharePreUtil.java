/*
 * Keeps login, settings and cached message data in one private SharedPreferences file, each value
 * under its own key. Scalars are stored directly, and the user object and message list as fastjson
 * strings; every write uses commit, which saves synchronously. Missing keys read back as false, an
 * empty string or null.
 */
package qdb.core.yaliang.com.qdbproject.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import qdb.core.yaliang.com.qdbproject.entity.MessageEntity;
import qdb.core.yaliang.com.qdbproject.entity.UserInfoBean;

public class SharePreUtil {
    private SharedPreferences userInfoSp = null;
    private final String M_USER_FILE = "qdb_user_file";
    private final String M_USER = "qdb_user";
    private final String M_USER_NAME = "qdb_user_name";
    private final String M_USER_CHECK = "qdb_user_check";
    private final String M_USER_PASD = "qdb_user_pasd";
    private final String M_FIRST = "qdb_first";
    private final String M_PUSH_CHECK = "qdb_push_check";
    private final String M_MESSAGE = "qdb_message";
    private final String M_UUID = "qdb_uuid";

    public SharePreUtil(Context ctx) {
        userInfoSp = ctx.getSharedPreferences(M_USER_FILE, Context.MODE_PRIVATE);
    }

    //是否第一次启动
    public void saveFirst(Boolean value) {
        // Passing null unboxes and throws NullPointerException; the same holds for saveCheck and
        // savePush.
        userInfoSp.edit().putBoolean(M_FIRST, value).commit();
    }

    public boolean getFirst() {
        return userInfoSp.getBoolean(M_FIRST, false);
    }


    //保存用户信息
    public void saveUser(UserInfoBean userInfo) {
        // A null user is ignored rather than clearing the stored one; clearUser removes it.
        if (userInfo != null) {
            String json = JSONObject.toJSONString(userInfo);
            userInfoSp.edit().putString(M_USER, json).commit();
        }
    }

    //保存推送信息列表
    public void saveMessage(List<MessageEntity> entitys) {
        if (entitys != null) {
            // The whole list replaces the previous value, so callers must pass every message they
            // want to keep.
            String json = JSONArray.toJSONString(entitys);
            userInfoSp.edit().putString(M_MESSAGE, json).commit();
        }
    }

    //获取推送信息列表
    public List<MessageEntity> getMessage() {
        String jsonStr = userInfoSp.getString(M_MESSAGE, "");
        // Returns null when nothing is stored, not an empty list; the JSON is parsed into
        // MessageEntity objects.
        return TextUtils.isEmpty(jsonStr) ? null : JSONArray.parseArray(jsonStr, MessageEntity.class);
    }

    //清理推送信息
    public void clearMessage() {
        userInfoSp.edit().remove(M_MESSAGE).commit();
    }

    //获取用户信息
    public UserInfoBean getUser() {
        String jsonStr = userInfoSp.getString(M_USER, "");
        // An absent user reads as "" and gives null; otherwise the JSON from saveUser is parsed
        // back into a UserInfoBean.
        return jsonStr.equals("") ? null : JSONObject.parseObject(jsonStr, UserInfoBean.class);
    }

    //刪除用户信息
    public void clearUser() {
        userInfoSp.edit().remove(M_USER).commit();
    }


    //是否曾经登录成功过
    public void saveCheck(Boolean value) {
        userInfoSp.edit().putBoolean(M_USER_CHECK, value).commit();
    }

    public Boolean getCheck() {
        // The primitive default false is boxed, so this never returns null.
        return userInfoSp.getBoolean(M_USER_CHECK, false);
    }


    //保存用户密码
    public void savePasd(String pasd) {
        userInfoSp.edit().putString(M_USER_PASD, pasd).commit();
    }

    public String getPasd() {
        // Returned exactly as the string given to savePasd, or "" if none was saved.
        return userInfoSp.getString(M_USER_PASD, "");
    }

    //保存用户的登录账号名
    public void saveUserName(String username) {
        userInfoSp.edit().putString(M_USER_NAME, username).commit();
    }

    public String getUserName() {
        return userInfoSp.getString(M_USER_NAME, "");
    }

    //保存是否开启消息推送
    public void savePush(Boolean value) {
        userInfoSp.edit().putBoolean(M_PUSH_CHECK, value).commit();
    }

    public Boolean getPush() {
        return userInfoSp.getBoolean(M_PUSH_CHECK, false);
    }

    //保存设备唯一号
    public void saveUUID(String uuid) {
        userInfoSp.edit().putString(M_UUID, uuid).commit();
    }

    public String getUUID() {
        return userInfoSp.getString(M_UUID, "");
    }
}
