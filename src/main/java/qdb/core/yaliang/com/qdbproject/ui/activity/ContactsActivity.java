/*
 * Loads the employee directory grouped by department and shows it in an expandable list. onCreate
 * builds the empty list and adapter first, then fires the request. onSucceed fills that same list
 * and notifies the adapter. The intent extra "type" picks the mode: with 1 the screen is titled
 * for choosing an approver, and a child tap returns that person's name and login id with
 * RESULT_OK. Otherwise a child tap opens the dialer with that person's phone number.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.yolanda.nohttp.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.adapter.ContactsAdapter;
import qdb.core.yaliang.com.qdbproject.base.BaseActivity;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityContactsBinding;
import qdb.core.yaliang.com.qdbproject.entity.CommonBean;
import qdb.core.yaliang.com.qdbproject.entity.ContactsDetailEntity;
import qdb.core.yaliang.com.qdbproject.entity.ContactsTypeEntity;
import qdb.core.yaliang.com.qdbproject.ui.activity.wrok.application.ApplicationAddActivity;
import qdb.core.yaliang.com.qdbproject.utils.LogUtil;
import qdb.core.yaliang.com.qdbproject.utils.ToastUtil;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpListener;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpUtils;

/**
 * 描    述：通讯录
 */
public class ContactsActivity extends BaseActivity implements HttpListener<String>,
        ExpandableListView.OnChildClickListener{
    private ActivityContactsBinding binding;
    /**
     * onSucceed fills datas in place and then notifies this adapter, which was built over that
     * same list object.
     */
    private ContactsAdapter adapter;
    //联系人列表
    private List<ContactsTypeEntity> datas;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_contacts);
        initViews();
        requestContacts();
    }

    //获取通讯录
    private void requestContacts(){
        HashMap<String,String> hashMap = new HashMap<>();
        // The parentid parameter is filled from the stored user's parent name value.
        hashMap.put("parentid",sharePreUtil.getUser().getParentName());
        // The listener is this activity itself, so the reply arrives in onSucceed or onFailed
        // below.
        new HttpUtils().requestData(ContactsActivity.this, "https://www.appservice.example:8099/QDBAppService.asmx/GetAllEmployee", hashMap,
                ContactsActivity.this, true, true, 0);
    }

    private void initViews(){
        binding.setTitleName("通讯录");
        datas = new ArrayList<>();
        adapter = new ContactsAdapter(this,datas);
        // The same "type" extra is read again in onChildClick, so the title and the tap behaviour
        // always agree.
        if (getIntent().getIntExtra("type",0)==1){
            binding.setTitleName("选择审批人");
        }
        binding.listView.setOnChildClickListener(this);
        binding.listView.setAdapter(adapter);
    }
    public void onContactsActivityClick(View view) {
        finish();
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        LogUtil.showError("通讯录："+response.get());
        CommonBean<ContactsTypeEntity> bean = JSONObject.parseObject(response.get(),
                new TypeReference<CommonBean<ContactsTypeEntity>>(){});
        // A results count above zero means rows came back; otherwise the server's errinfo is
        // shown.
        if (bean.getResults()>0){
            //组员为0的不显示
            for (int i=0;i<bean.getRows().size();i++){
                // Here getRows() on a group is a member count. A group with 0 keeps its header in
                // the list, but its child list is emptied so expanding it shows nothing.
                if (bean.getRows().get(i).getRows()==0){
                    bean.getRows().get(i).getDepValue().clear();
                }
            }
            // Appends rather than replaces, so each successful response adds its groups after any
            // already present.
            datas.addAll(bean.getRows());
            adapter.notifyDataSetChanged();
        }else {
            ToastUtil.showMessage(bean.getErrinfo());
        }
    }

    @Override
    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        ToastUtil.showMessage(R.string.toast_request_fail);
    }
    /**
     * Extra keys under which the chosen contact's name and login id are handed back to the caller.
     */
    public static final String CONTACTS_NAME = "name";
    public static final String CONTACTS_ID = "id";

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        if (getIntent().getIntExtra("type",0)==1){
            Intent intent = new Intent(this,ApplicationAddActivity.class);
            intent.putExtra(CONTACTS_NAME,datas.get(groupPosition).getDepValue().get(childPosition).getStrUserName());
            intent.putExtra(CONTACTS_ID,datas.get(groupPosition).getDepValue().get(childPosition).getLoginID());
            // The intent names ApplicationAddActivity, but setResult delivers it to whichever
            // activity started this one for a result.
            setResult(RESULT_OK,intent);
            finish();
        }else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:"+datas.get(groupPosition).getDepValue().get(childPosition).getPhone()));
            startActivity(intent);
        }
        // Returning false reports the click as not consumed by this handler.
        return false;
    }
}
