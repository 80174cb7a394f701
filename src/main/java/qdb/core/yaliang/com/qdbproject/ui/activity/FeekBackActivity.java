/*
 * Sends user feedback. The layout's send event calls requestFeekBack, which rejects empty trimmed
 * text and otherwise posts the login id, the message and a fixed remark of "1" to the suggestion
 * service. The reply is parsed as CommonBean<SObject>. A positive status code thanks the user and
 * closes the screen, any other status shows the server's message, and a network failure shows the
 * generic request-failure toast.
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
import qdb.core.yaliang.com.qdbproject.databinding.ActivityFeekBackBinding;
import qdb.core.yaliang.com.qdbproject.entity.CommonBean;
import qdb.core.yaliang.com.qdbproject.entity.SObject;
import qdb.core.yaliang.com.qdbproject.interf.EventFeekBackListener;
import qdb.core.yaliang.com.qdbproject.utils.ToastUtil;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpListener;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpUtils;

public class FeekBackActivity extends BaseActivity implements EventFeekBackListener {
    private ActivityFeekBackBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_feek_back);
        binding.setTitleName("意见反馈");
        binding.setEvent(this);
    }
    //反馈意见
    public void requestFeekBack(){
        // Trimmed first so text made only of spaces is treated as empty and never sent.
        String message = binding.contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(message)){
            ToastUtil.showMessage("内容不能为空");
        }else {
            HashMap<String,String> hashMap = new HashMap<>();
            hashMap.put("loginid",sharePreUtil.getUser().getLoginId());
            hashMap.put("message",message);
            hashMap.put("remark","1");
            new HttpUtils().requestData(this, "https://www.appservice.example:8099/QDBAppService.asmx/AddSuggest", hashMap,
                    new HttpListener<String>() {
                        @Override
                        public void onSucceed(int what, Response<String> response) {
                            CommonBean<SObject> bean = JSONObject.parseObject(response.get(),
                                    new TypeReference<CommonBean<SObject>>(){});
                            // This service reports its outcome through statuscode and message,
                            // while the other calls in this package check results and errinfo.
                            if (bean.getStatuscode()>0){
                                ToastUtil.showMessage("反馈成功，感谢您的意见！");
                                // The screen closes only on success; on a server rejection it
                                // stays open with the typed text intact so the user can resend.
                                finish();
                            }else {
                                ToastUtil.showMessage(bean.getMessage());
                            }
                        }

                        @Override
                        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                            ToastUtil.showMessage(R.string.toast_request_fail);
                        }
                    },true,true,0);
        }
    }
    /**
     * The back and send events come from the layout through the EventFeekBackListener registered
     * in onCreate.
     */
    @Override
    public void onBackEvent(View view) {
        finish();
    }

    @Override
    public void onSendEvent(View view) {
        requestFeekBack();
    }
}
