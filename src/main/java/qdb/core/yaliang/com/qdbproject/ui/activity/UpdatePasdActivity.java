/*
 * Change-password form. It validates the old password and the two new entries, then posts the
 * login id, old password and new password to UserModifyPwd. On a positive status code it shows
 * success, calls editUser on MineFragment when an instance exists, and finishes. Otherwise it
 * shows the server message and error info and stays on the screen.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.yolanda.nohttp.Response;

import java.util.HashMap;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.BaseActivity;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityUpdatePasdBinding;
import qdb.core.yaliang.com.qdbproject.entity.CommonBean;
import qdb.core.yaliang.com.qdbproject.entity.SObject;
import qdb.core.yaliang.com.qdbproject.interf.EventUpdatePasdListener;
import qdb.core.yaliang.com.qdbproject.ui.fragment.MineFragment;
import qdb.core.yaliang.com.qdbproject.utils.LogUtil;
import qdb.core.yaliang.com.qdbproject.utils.ToastUtil;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpListener;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpUtils;

public class UpdatePasdActivity extends BaseActivity implements EventUpdatePasdListener {

    private ActivityUpdatePasdBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_pasd);
        binding.setTitleName("修改密码");
        binding.setEvent(this);
    }

    private void requestUpdatePasd(){
        String oldStr = binding.oldPasd.getText().toString();
        String new1Str = binding.new1Pasd.getText().toString();
        String new2Str = binding.new2Pasd.getText().toString();
        // Checks run in order and the first failure shows its toast and sends nothing. Example:
        // old "a", first new "b", second new "c" passes the empty checks and then fails on the
        // mismatch. The second entry is not checked for emptiness on its own, since a mismatch
        // against a non-empty first entry already catches that case.
        if (TextUtils.isEmpty(oldStr)){
            ToastUtil.showMessage("原密码不能为空");
        }else if (TextUtils.isEmpty(new1Str)){
            ToastUtil.showMessage("新密码不能为空");
        }else if (!new1Str.equals(new2Str)){
            ToastUtil.showMessage("两次输入密码不一致");
        }else{
            HashMap<String,String> hashMap = new HashMap();
            hashMap.put("username",sharePreUtil.getUser().getLoginId());
            hashMap.put("oldpwd",oldStr);
            hashMap.put("newpwd",new1Str);
            new HttpUtils().requestData(UpdatePasdActivity.this, "https://www.appservice.example:8099/QDBAppService.asmx/UserModifyPwd", hashMap, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    // Logs the raw response before parsing.
                    LogUtil.showError("修改密码：" + response.get());
                    CommonBean<SObject> bean = JSONObject.parseObject(response.get(),
                            new TypeReference<CommonBean<SObject>>() {
                            });
                    if (bean.getStatuscode() > 0) {
                        ToastUtil.showMessage("修改成功");
                        // MineFragment.getInstance can be null when no such fragment is alive, so
                        // the refresh is skipped then.
                        if (MineFragment.getInstance() != null){
                            MineFragment.getInstance().editUser();
                        }
                        finish();
                    }else{
                        ToastUtil.showMessage(bean.getMessage() + "," + bean.getErrinfo());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    ToastUtil.showMessage(R.string.toast_request_fail);
                }
            },true,true,0);
        }
    }

    @Override
    public void onBackEvent(View view) {
        finish();
    }

    @Override
    public void onSendEvent(View view) {
        requestUpdatePasd();
    }
}
