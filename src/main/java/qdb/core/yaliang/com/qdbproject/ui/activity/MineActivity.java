/*
 * Shows the logged-in user's profile from the stored user and lets the user edit it. Name, phone
 * and address are edited through EditUserMsgActivity, and sex through a two-item dialog. Each edit
 * overwrites one cached field, then requestUpdate posts every field to EditUserInfo. On a positive
 * status code, only the edited field is copied into the stored user, which is saved, and initViews
 * refills the screen from it. The tag constant travels as the request's "what" value so onSucceed
 * knows which field changed.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.yolanda.nohttp.Response;

import java.util.HashMap;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.BaseActivity;
import qdb.core.yaliang.com.qdbproject.base.BaseApplication;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityMineBinding;
import qdb.core.yaliang.com.qdbproject.entity.CommonBean;
import qdb.core.yaliang.com.qdbproject.entity.SObject;
import qdb.core.yaliang.com.qdbproject.entity.UserInfoBean;
import qdb.core.yaliang.com.qdbproject.interf.EventMineMessageListener;
import qdb.core.yaliang.com.qdbproject.utils.ToastUtil;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpListener;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpUtils;

public class MineActivity extends BaseActivity implements EventMineMessageListener {

    private ActivityMineBinding binding;
    /**
     * Cached copies of the stored user's fields. An edit overwrites one of them, and requestUpdate
     * always sends all of them together.
     */
    private String userNameStr, userSexStr, userAddressStr, userPhoneStr, userJobNameStr, userCompanyStr, userIdStr;

    /**
     * Passed as the request's "what" value and compared in onSucceed to pick the field to persist.
     */
    public static int nameTag = 0, sexTag = 1, addressTag = 2, phoneTag = 3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine);

        initViews();
    }

    /**
     * Intent extra keys under which the edit type and the current value are passed to
     * EditUserMsgActivity.
     */
    public static final String PAGE_TYPE = "page_type";
    public static final String PAGE_DATA = "page_data";

    /**
     * Shared by the name, phone and address edits; onActivityResult tells them apart by result
     * code.
     */
    public static final int REQUEST_CODE = 110;

    /**
     * Reloads every cached field from the stored user. This discards any edit that was not saved,
     * so after a failed update the next call shows the stored value again.
     */
    private void initViews() {
        binding.setTitleName("个人信息");
        userNameStr = sharePreUtil.getUser().getStrUserName();
        userSexStr = sharePreUtil.getUser().getSex();
        userAddressStr = sharePreUtil.getUser().getAddress();
        userPhoneStr = sharePreUtil.getUser().getPhone();
        userJobNameStr = sharePreUtil.getUser().getJopName();
        userCompanyStr = sharePreUtil.getUser().getCompany();
        userIdStr = sharePreUtil.getUser().getLoginId();

        binding.setUserName(userNameStr);
        binding.setUserId(userIdStr);
        binding.setUserJobName(userJobNameStr);
        binding.setUserCompany(userCompanyStr);
        binding.setUserPhone(userPhoneStr);
        binding.setUserAddress(userAddressStr);
        binding.setUserSex(userSexStr);
        binding.setEvent(this);

        // Loads the avatar URL from the stored user into the head view with the app-wide loader
        // options.
        BaseApplication.imageLoader.displayImage(sharePreUtil.getUser().getImage(),
                binding.userHead, BaseApplication.options);
    }

    /**
     * Sends the full profile, not just the changed field. Job name, company and department type
     * are sent as stored. The type argument is passed as the request's "what" value and comes back
     * in onSucceed.
     */
    private void requestUpdate(final int type) {
        //获取各个字段
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("loginid", userIdStr);
        hashMap.put("sex", userSexStr);
        hashMap.put("xm", userNameStr);
        hashMap.put("phone", userPhoneStr);
        hashMap.put("jobname", userJobNameStr);
        hashMap.put("dpttype", sharePreUtil.getUser().getDptType());
        hashMap.put("company", userCompanyStr);
        hashMap.put("address", userAddressStr);
        new HttpUtils().requestData(MineActivity.this, "https://www.appservice.example:8099/QDBAppService.asmx/EditUserInfo", hashMap, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                CommonBean<SObject> bean = JSONObject.parseObject(response.get(),
                        new TypeReference<CommonBean<SObject>>() {
                        });
                // A status code above 0 means success. Otherwise the stored user is left
                // unchanged, while the cached field keeps the edited value. The server message is
                // shown in both cases.
                if (bean.getStatuscode() > 0) {
                    UserInfoBean userInfoBean = sharePreUtil.getUser();
                    // Only the field matching the tag is persisted. Example: after a name edit,
                    // what is 0, so only setStrUserName runs before saveUser.
                    if (what == nameTag) {
                        userInfoBean.setStrUserName(userNameStr);
                    }
                    if (what == sexTag) {
                        userInfoBean.setSex(userSexStr);
                    }
                    if (what == phoneTag) {
                        userInfoBean.setPhone(userPhoneStr);
                    }
                    if (what == addressTag) {
                        userInfoBean.setAddress(userAddressStr);
                    }
                    sharePreUtil.saveUser(userInfoBean);
                    initViews();
                }
                ToastUtil.showMessage(bean.getMessage());
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                ToastUtil.showMessage("请求失败");
            }
        }, true, true, type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code names the edited field, and the new value arrives in the "data" extra.
        // Any other result code, such as a cancel, sends nothing.
        if (requestCode == REQUEST_CODE) {
            switch (resultCode) {
                case EditUserMsgActivity.NAME_CODE:
                    userNameStr = data.getStringExtra("data");
                    requestUpdate(nameTag);
                    break;
                case EditUserMsgActivity.PHONE_CODE:
                    userPhoneStr = data.getStringExtra("data");
                    requestUpdate(phoneTag);
                    break;
                case EditUserMsgActivity.ADDRESS_CODE:
                    userAddressStr = data.getStringExtra("data");
                    requestUpdate(addressTag);
                    break;
            }
        }
    }

    @Override
    public void onBackEvent(View view) {
        finish();
    }

    @Override
    public void onNameEvent(View view) {
        Intent intent = new Intent(this, EditUserMsgActivity.class);
        intent.putExtra(PAGE_TYPE, EditUserMsgActivity.NAME_CODE);
        intent.putExtra(PAGE_DATA, userNameStr);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onSexEvent(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择性别");
        final String[] strings = {"男", "女"};
        builder.setItems(strings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which indexes the two-entry array, so the stored sex is one of those two
                // strings.
                userSexStr = strings[which];
                requestUpdate(sexTag);
            }
        });
        builder.show();
    }

    @Override
    public void onPhoneEvent(View view) {
        Intent intent = new Intent(this, EditUserMsgActivity.class);
        intent.putExtra(PAGE_TYPE, EditUserMsgActivity.PHONE_CODE);
        intent.putExtra(PAGE_DATA, userPhoneStr);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onAddressEvent(View view) {
        Intent intent = new Intent(this, EditUserMsgActivity.class);
        intent.putExtra(PAGE_TYPE, EditUserMsgActivity.ADDRESS_CODE);
        intent.putExtra(PAGE_DATA, userAddressStr);
        startActivityForResult(intent, REQUEST_CODE);
    }

}
