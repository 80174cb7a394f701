/*
 * Shows the about screen, whose title and installed version name are pushed into the data binding.
 * The activity registers itself as the binding's event handler, so layout clicks reach the
 * EventAboutListener methods below. The update action posts type=1 to the version-check service
 * and parses the reply into CommonBean<CheckVersionBean>. It then compares the first row's num
 * with the local version code and offers a dialog that opens the row's URL when the server number
 * is higher. The other handlers close the screen, open the company page or site, or pre-fill the
 * dialer.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.yolanda.nohttp.Response;

import java.util.HashMap;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.BaseActivity;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityAboutBinding;
import qdb.core.yaliang.com.qdbproject.entity.CheckVersionBean;
import qdb.core.yaliang.com.qdbproject.entity.CommonBean;
import qdb.core.yaliang.com.qdbproject.interf.EventAboutListener;
import qdb.core.yaliang.com.qdbproject.utils.LogUtil;
import qdb.core.yaliang.com.qdbproject.utils.StringUtil;
import qdb.core.yaliang.com.qdbproject.utils.ToastUtil;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpListener;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpUtils;

public class AboutActivity extends BaseActivity implements EventAboutListener{
    private ActivityAboutBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_about);
        binding.setTitleName("关于");
        binding.setVersion("当前版本号为:"+getVersionName());
        binding.setEvent(this);
    }

    //获取版本号
    private String getVersionName() {
        // Fallback label returned unchanged when the package lookup throws, because the catch
        // below is empty.
        String version="1.0";
        try {
            // 获取packagemanager的实例
            PackageManager packageManager = getPackageManager();
            // getPackageName()是你当前类的包名
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),0);
            // Flags of 0 request only the basic PackageInfo, which is enough to read versionName.
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {}
        return version;
    }

    //检查更新
    private void requestCheckVersion(){
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("type","1");
        new HttpUtils().requestData(this, "https://www.appservice.example:8099/QDBAppService.asmx/CheckVersion", hashMap, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                LogUtil.showError("检查更新："+response.get());
                // Left null when parsing throws JSONException, so malformed text ends in the
                // generic failure toast instead of an exception escaping the callback.
                CommonBean<CheckVersionBean> bean = null;
                try {
                    bean = JSONObject.parseObject(response.get(),
                            new TypeReference<CommonBean<CheckVersionBean>>(){});
                } catch (JSONException e) {}
                if (bean == null){
                    ToastUtil.showMessage(R.string.toast_request_fail);
                }else if (bean.getResults()>0){
                    // Concatenating with "" turns the number into text before the emptiness test;
                    // when the test fails, no branch runs and nothing is shown.
                    if (!StringUtil.isEmpty(bean.getRows().get(0).getNum()+"")){
                        // Example: a local version code of 3 with a server num of 4 opens the
                        // update dialog, while a num of 3 or lower shows the check-version toast.
                        if (StringUtil.getVersionCode(getApplicationContext())<bean.getRows().get(0).getNum()){
                            showSelectUpdate(bean);
                        }else {
                            ToastUtil.showMessage(R.string.toast_checkversion);
                        }
                    }
                }else {
                    // A results value of zero or less means the server rejected the check, so its
                    // own errinfo text is shown.
                    ToastUtil.showMessage(bean.getErrinfo());
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                ToastUtil.showMessage(R.string.toast_request_fail);
            }
        },true,true,0);
    }

    //弹出提示框
    private void showSelectUpdate(final CommonBean<CheckVersionBean> bean){
        // show() is chained before getButton because an AlertDialog creates its buttons only when
        // shown, and getButton would return null earlier.
        AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle(R.string.prompt).setMessage(R.string.dialog_update).
                setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //去更新
                        Uri mUri = Uri.parse(bean.getRows().get(0).getURL());
                        // The bean parameter is final so the click listener can read the first
                        // row's URL at click time; ACTION_VIEW lets the system pick the app that
                        // opens it.
                        Intent intent=new Intent(Intent.ACTION_VIEW,mUri);
                        startActivity(intent);
                    }
                }).setNegativeButton(R.string.cancel,null).show();
        // Both buttons are recoloured after showing so they match the theme colour; the negative
        // button has no listener and only dismisses.
        Button PositiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        PositiveButton.setTextColor(getResources().getColor(R.color.colorTheme));
        Button NegativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        NegativeButton.setTextColor(getResources().getColor(R.color.colorTheme));
    }

    @Override
    public void onBackEvent(View view) {
        finish();
    }

    @Override
    public void onAboutUsEvent(View view) {
        startActivity(new Intent(this,AboutCompanyActivity.class));
    }

    @Override
    public void onAboutUsOfficialEvent(View view) {
        Uri uri = Uri.parse(getResources().getString(R.string.url_company));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    public void onAboutUsPhoneEvent(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does not
        // place the call.
        intent.setData(Uri.parse("tel:"+getResources().getString(R.string.url_phone)));
        startActivity(intent);
    }

    @Override
    public void onAboutUsUpdateEvent(View view) {
        requestCheckVersion();
    }
}
