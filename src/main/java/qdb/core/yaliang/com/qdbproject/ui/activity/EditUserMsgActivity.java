/*
 * Edits one piece of user profile text, a name, phone number or address, chosen by the "page_type"
 * extra, with the current value prefilled from "page_data". The menu button asks for confirmation,
 * and only the dialog's confirm callback runs finalThis. finalThis validates the trimmed text and
 * returns it under DATA. The page type itself is used as the result code, so the caller can tell
 * which field changed from the code alone.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.BaseActivity;
import qdb.core.yaliang.com.qdbproject.utils.DialogUtil;
import qdb.core.yaliang.com.qdbproject.utils.StringUtil;
import qdb.core.yaliang.com.qdbproject.utils.ToastUtil;

public class EditUserMsgActivity extends BaseActivity {

    @Bind(R.id.title_back)
    LinearLayout titleBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.title_menu_icon)
    ImageView titleMenuIcon;
    @Bind(R.id.title_menu)
    LinearLayout titleMenu;
    @Bind(R.id.content_edit)
    EditText contentEdit;
    @Bind(R.id.text)
    TextView text;
    /**
     * Defaults to 0 when the extra is absent. Then no case matches, the title and hint stay as the
     * layout defines them, and a save returns result code 0, the value of RESULT_CANCELED.
     */
    private int pageType;
    /**
     * These codes serve both as the incoming page type and as the outgoing result code.
     */
    public static final int NAME_CODE = 101;
    public static final int PHONE_CODE = 102;
    public static final int ADDRESS_CODE = 103;
    public static final String DATA = "data";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_msg);
        // Must follow setContentView so the bound views already exist in the hierarchy.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews(){
        // The menu slot is made visible with an icon and acts as the save action.
        titleMenuIcon.setImageResource(R.mipmap.ic_update_black);
        titleMenu.setVisibility(View.VISIBLE);
        pageType = getIntent().getIntExtra("page_type",0);
        contentEdit.setText(getIntent().getStringExtra("page_data"));
        switch (pageType){
            case NAME_CODE:
                title.setText("编辑名称");
                text.setText("请输入名称");
                break;
            case PHONE_CODE:
                title.setText("编辑号码");
                text.setText("请输入电话号码");
                break;
            case ADDRESS_CODE:
                title.setText("编辑地址");
                text.setText("请输入地址");
                break;
        }
    }

    @OnClick({R.id.title_back, R.id.title_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_menu:
                DialogUtil.showConfirmDialog(EditUserMsgActivity.this, "温馨提示", "确认更改信息吗？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                finalThis();
                            }
                        });
                break;
        }
    }

    public void finalThis() {
        // Trimming means whitespace-only input counts as empty and is rejected below.
        String context = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(context)){
            ToastUtil.showMessage("输入内容不能为空");
        }else if (pageType==PHONE_CODE&&!StringUtil.isMobileNumber(context)){
            ToastUtil.showMessage("电话号码格式不正确");
        }else {
            // MineActivity is named in the intent, but setResult delivers the intent to whichever
            // activity started this one.
            Intent intent = new Intent(this,MineActivity.class);
            intent.putExtra(DATA,context);
            setResult(pageType,intent);
            finish();
        }
    }
}
