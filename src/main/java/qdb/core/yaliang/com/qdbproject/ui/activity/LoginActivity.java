/*
 * Signs the user in. The login button reads the trimmed username and password, requestLogin checks
 * both are non-empty, and it posts them with the per-installation key. The reply comes back to
 * this activity. When results are positive, it stores the first user row, the typed name, the
 * password and the installation id through sharePreUtil. It then opens MainActivity and finishes,
 * so pressing back does not return to the login screen.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.yolanda.nohttp.Response;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.BaseActivity;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityLoginBinding;
import qdb.core.yaliang.com.qdbproject.entity.CommonBean;
import qdb.core.yaliang.com.qdbproject.entity.UserInfoBean;
import qdb.core.yaliang.com.qdbproject.utils.Installation;
import qdb.core.yaliang.com.qdbproject.utils.LogUtil;
import qdb.core.yaliang.com.qdbproject.utils.ToastUtil;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpListener;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpUtils;

/**
 * 描    述：登录页
 */
public class LoginActivity extends BaseActivity implements HttpListener<String>{
    private ActivityLoginBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_login);
        Set<String> tags = new HashSet<>();
        // Passing an empty tag set to JPush replaces whatever tags this device had, so it carries
        // none while signed out.
        JPushInterface.setTags(this,tags,null);
        // Prefills the name saved by the last successful login, since saveUserName runs only on
        // success.
        binding.usernameEdit.setText(sharePreUtil.getUserName());
    }

    public void onLoginActivityClick(View view) {
        requestLogin(binding.usernameEdit.getText().toString().trim(),
                binding.pasdEdit.getText().toString().trim());
    }
    //登录
    private void requestLogin(String username,String password){
        // Empty fields are reported one at a time, username first, and no request is sent until
        // both are filled.
        if (TextUtils.isEmpty(username)){
            ToastUtil.showMessage(R.string.toast_username_null);
        }else if (TextUtils.isEmpty(password)){
            ToastUtil.showMessage(R.string.toast_password_null);
        }else {
            HashMap<String,String> hashMap = new HashMap<>();
            hashMap.put("username",username);
            hashMap.put("password",password);
            // The same Installation.id value is stored as the UUID once login succeeds.
            hashMap.put("key", Installation.id(this));
            new HttpUtils().requestData(this, "https://www.appservice.example:8099/QDBAppService.asmx/LoginNew", hashMap, this, true, true, 0);
        }
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        LogUtil.showError("登录："+response.get());
        CommonBean<UserInfoBean> bean = JSONObject.parseObject(response.get(),
                new TypeReference<CommonBean<UserInfoBean>>(){});
        if (bean.getResults()>0){
            // Only the first row is kept as the signed-in user.
            sharePreUtil.saveUser(bean.getRows().get(0));
            // The fields are read again when the reply arrives, so text edited while the request
            // was pending is what gets saved.
            sharePreUtil.saveUserName(binding.usernameEdit.getText().toString().trim());
            sharePreUtil.savePasd(binding.pasdEdit.getText().toString().trim());
            sharePreUtil.saveUUID(Installation.id(this));
            startActivity(new Intent(LoginActivity.this,MainActivity.class));
            finish();
        }else {
            // A results value of zero or less keeps the user here and shows the server's errinfo.
            ToastUtil.showMessage(bean.getErrinfo());
        }
    }

    @Override
    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        ToastUtil.showMessage(R.string.toast_request_fail);
    }
}
