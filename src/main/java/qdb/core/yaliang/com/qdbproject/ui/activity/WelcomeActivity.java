/*
 * Decides on launch whether to show the three-page welcome pager or go straight to login: the
 * pager path ends in onWelcomeGoClick, and both paths meet in autoLogin. autoLogin either opens
 * LoginActivity at once or sends the saved credentials with the device id, and the HttpListener
 * callbacks then open MainActivity or LoginActivity. openNext finishes this activity each time, so
 * back never returns here. The EntityWelcome set as the layout's model holds the credentials, the
 * page tag and the first and loading flags.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.yolanda.nohttp.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.BaseActivity;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityWelcomeBinding;
import qdb.core.yaliang.com.qdbproject.entity.CommonBean;
import qdb.core.yaliang.com.qdbproject.entity.EntityWelcome;
import qdb.core.yaliang.com.qdbproject.entity.UserInfoBean;
import qdb.core.yaliang.com.qdbproject.ui.fragment.WelcomeFragment;
import qdb.core.yaliang.com.qdbproject.utils.Installation;
import qdb.core.yaliang.com.qdbproject.utils.ToastUtil;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpListener;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpUtils;

/**
 * 描    述：启动页。第一次启动显示三张欢迎页；之后用保存的账号密码自动登录，没有保存则去登录页。
 * Intent 参数 type=1（重新登录）直接走自动登录。
 */
public class WelcomeActivity extends BaseActivity implements HttpListener<String> {
    private ActivityWelcomeBinding binding;
    private EntityWelcome entity = new EntityWelcome();
    //与布局中单选按钮比较的页码标记
    private static final String[] PAGE_TAGS = {"0", "1", "2"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        binding.setModeEntity(entity);
        // Credentials are loaded before the branch so autoLogin works the same whether reached now
        // or after the pager.
        entity.setUserName(sharePreUtil.getUserName());
        entity.setPassWord(sharePreUtil.getPasd());
        // The pager shows only while the saved first flag is false and type is not 1; e.g. a fresh
        // install without type gets the pager, a relaunch after the go button does not.
        if (!sharePreUtil.getFirst() && getIntent().getIntExtra("type", 0) != 1) {
            entity.setFirst(true);
            entity.setClickTag(PAGE_TAGS[0]);
            initPager();
        } else {
            autoLogin();
        }
    }

    private void initPager() {
        final List<Fragment> pages = new ArrayList<>();
        // Pages are numbered 1 to 3 in each fragment's "type" argument, while pager positions and
        // PAGE_TAGS run 0 to 2.
        for (int i = 1; i <= PAGE_TAGS.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "" + i);
            WelcomeFragment fragment = new WelcomeFragment();
            fragment.setArguments(bundle);
            pages.add(fragment);
        }
        binding.vpPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        binding.vpPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the page tag in step with the swipe: position 2 sets "2", the last page.
                entity.setClickTag(PAGE_TAGS[position]);
            }
        });
    }

    //第三张欢迎页的进入按钮
    public void onWelcomeGoClick(View view) {
        // Saving first is what makes later launches skip the pager.
        sharePreUtil.saveFirst(true);
        entity.setFirst(false);
        autoLogin();
    }

    //有保存的账号密码就重新登录，否则去登录页
    private void autoLogin() {
        // Either value missing means no auto-login is possible, so the login screen opens without
        // any request.
        if (TextUtils.isEmpty(entity.getUserName()) || TextUtils.isEmpty(entity.getPassWord())) {
            openNext(LoginActivity.class);
            return;
        }
        entity.setLoading(true);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("username", entity.getUserName());
        hashMap.put("password", entity.getPassWord());
        hashMap.put("key", Installation.id(this));
        new HttpUtils().requestData(this, "https://www.appservice.example:8099/QDBAppService.asmx/LoginNew", hashMap, this, false, false, 0);
    }

    private void openNext(Class<?> next) {
        startActivity(new Intent(this, next));
        finish();
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        CommonBean<UserInfoBean> bean = JSONObject.parseObject(response.get(),
                new TypeReference<CommonBean<UserInfoBean>>(){});
        // results above 0 means the login matched; only the first row is stored as the user.
        if (bean.getResults() > 0) {
            sharePreUtil.saveUser(bean.getRows().get(0));
            sharePreUtil.saveUUID(Installation.id(this));
            openNext(MainActivity.class);
        } else {
            // The server's error text is shown before falling back to manual login.
            ToastUtil.showMessage(bean.getErrinfo());
            openNext(LoginActivity.class);
        }
    }

    @Override
    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        ToastUtil.showMessage(R.string.toast_request_fail);
        openNext(LoginActivity.class);
    }
}
