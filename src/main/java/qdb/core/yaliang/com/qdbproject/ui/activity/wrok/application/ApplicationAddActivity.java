/*
 * A form for submitting a leave (type "1") or business-trip (type "2") application. The type comes
 * from the launching intent and decides the title, the hint and whether leave types are fetched
 * into the grid. Start and end times come from two pickers, the approver from the contacts screen,
 * and up to three images from a multi-image selector, which first needs storage read permission.
 * Sending checks the required fields, base64-encodes the chosen images and posts everything in one
 * request. The screen closes only when the server returns status code 1.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity.wrok.application;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bigkoo.pickerview.TimePickerView;
import com.yolanda.nohttp.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.adapter.ApplicationImgAdapter;
import qdb.core.yaliang.com.qdbproject.adapter.HolidayTypeAdapter;
import qdb.core.yaliang.com.qdbproject.base.BaseActivity;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityApplicationAddBinding;
import qdb.core.yaliang.com.qdbproject.entity.CommonBean;
import qdb.core.yaliang.com.qdbproject.entity.HolidayTypeEntity;
import qdb.core.yaliang.com.qdbproject.entity.SObject;
import qdb.core.yaliang.com.qdbproject.interf.EventApplicationAddListener;
import qdb.core.yaliang.com.qdbproject.ui.activity.ContactsActivity;
import qdb.core.yaliang.com.qdbproject.ui.activity.ZoomPhotoActivity;
import qdb.core.yaliang.com.qdbproject.utils.DateUtil;
import qdb.core.yaliang.com.qdbproject.utils.ImageUtil;
import qdb.core.yaliang.com.qdbproject.utils.LogUtil;
import qdb.core.yaliang.com.qdbproject.utils.ToastUtil;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpListener;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpUtils;

public class ApplicationAddActivity extends BaseActivity implements AdapterView.OnItemClickListener, EventApplicationAddListener {
    private ActivityApplicationAddBinding binding;
    private HolidayTypeAdapter typeAdapter;
    private ApplicationImgAdapter imgAdapter;

    /**
     * This is the list the image adapter was built with, so it is refilled in place on each
     * selection rather than replaced.
     */
    private List<String> imgs;

    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    protected static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 102;
    private static final int REQUEST_IMAGE = 2;
    /**
     * Stays null until the selector first returns a result. After that it holds the current
     * selection, which is passed back as the selector's origin so those images show as already
     * picked.
     */
    private ArrayList<String> mSelectPath;

    private String type;
    /**
     * Keeps "0" for business trips and whenever no leave type ends up checked, and that value is
     * sent as htype.
     */
    private String typeid = "0";
    /**
     * Both dates stay null until picked, and sending is refused while either one is null.
     */
    private Date startTimeDate;
    private Date endTimeDate;
    /**
     * Set only from a contacts result that is not the current user. It is sent as sploginid.
     */
    private String spuserid;

    TimePickerView pvStartTime;
    TimePickerView pvEndTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_application_add);
        type = getIntent().getStringExtra("type");
        initViews();
    }

    private void initViews() {
        //选择日期
        pvStartTime = new TimePickerView(this, TimePickerView.Type.ALL);
        // The picked Date is kept for the request and for reopening the picker. The label shows it
        // in a separate Chinese-style format.
        pvStartTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                startTimeDate = date;
                binding.setStartDate("开始时间：" + DateUtil.getStringChineseYMDHm(date));
            }
        });

        //选择日期
        pvEndTime = new TimePickerView(this, TimePickerView.Type.ALL);
        pvEndTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                endTimeDate = date;
                binding.setEndDate("结束时间：" + DateUtil.getStringChineseYMDHm(date));
            }
        });


        // The leave types are fetched only for type "1". For type "2" the type grid gets an
        // adapter but is never filled.
        if (type.equals("1")) {
            reuqestTypeData();
            binding.setTitleName("我要请假");
            binding.setContentHint("写写你的请假理由");
        } else if (type.equals("2")) {
            binding.setTitleName("我要出差");
            binding.setContentHint("写写你的出差内容");
        }

        binding.setEvent(this);

        typeAdapter = new HolidayTypeAdapter(this);
        binding.leaveTypeGrid.setAdapter(typeAdapter);

        imgs = new ArrayList<>();
        imgAdapter = new ApplicationImgAdapter(this, imgs);
        binding.leaveImgGrid.setAdapter(imgAdapter);
        binding.leaveImgGrid.setOnItemClickListener(this);

        // The applicant name shown here is the same stored user name that is sent as applicant.
        binding.shengqingName.setText(sharePreUtil.getUser().getStrUserName());

    }

    //请求请假类型
    private void reuqestTypeData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("fristtype", "1");
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.requestData(ApplicationAddActivity.this, "http://www.app-service.example:8099/QDBAppService.asmx/GetYLQDBType", param, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                LogUtil.showError("添加申请：" + response.get());
                // The whole body is parsed as a CommonBean whose rows are leave types.
                CommonBean<HolidayTypeEntity> bean = JSONObject.parseObject(response.get(), new TypeReference<CommonBean<HolidayTypeEntity>>() {
                });
                if (bean.getResults() > 0) {
                    // Checking the first row up front means a loaded list always has one type
                    // selected, even if the user never taps the grid.
                    bean.getRows().get(0).setIsCheck(true);
                    typeAdapter.initData(bean.getRows());
                } else {
                    // When results is 0 or less, the server error is shown, the grid stays empty
                    // and typeid stays "0".
                    ToastUtil.showMessage(bean.getErrinfo());
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                ToastUtil.showMessage(R.string.toast_request_fail);
            }
        }, true, true, 0);
    }

    private void requestLeaveData() {
        // Leading and trailing spaces are trimmed, so content made only of spaces counts as empty
        // and is rejected.
        String content = binding.contentEdit.getText().toString().trim();
        String shengpi = binding.shengpiName.getText().toString().trim();

        if (TextUtils.isEmpty(content)) {
            ToastUtil.showMessage("请假内容不能为空");
            return;
        }

        if (startTimeDate == null) {
            ToastUtil.showMessage("开始时间不能为空");
            return;
        }

        if (endTimeDate == null) {
            ToastUtil.showMessage("结束时间不能为空");
            return;
        }
        // This check passes when either the approver text or spuserid is non-empty. Both are set
        // together by a valid contacts result.
        if (TextUtils.isEmpty(shengpi) && TextUtils.isEmpty(spuserid)) {
            ToastUtil.showMessage("审批人不能为空");
            return;
        }

        if (type.equals("1")) {
            // The loop does not stop at the first match, so if several rows were checked, the last
            // one's ID would be the one sent.
            for (int i = 0; i < typeAdapter.getData().size(); i++) {
                if (typeAdapter.getData().get(i).isCheck()) {
                    typeid = typeAdapter.getData().get(i).getID();
                }
            }
        }

        HashMap<String, String> param = new HashMap<>();
        param.put("applicant", sharePreUtil.getUser().getStrUserName());
        param.put("approver", shengpi);
        param.put("contents", content);
        // The server gets DateUtil's plain year-month-day-hour-minute format, not the Chinese
        // label shown on screen.
        param.put("starttime", DateUtil.getStringYMDHm(startTimeDate));
        param.put("endtime", DateUtil.getStringYMDHm(endTimeDate));
        param.put("htype", typeid);
        param.put("type", type);
        param.put("loginid", sharePreUtil.getUser().getLoginId());
        param.put("sploginid", spuserid);

        // Image slots are filled in order. For example, with two images, image1 and image2 hold
        // the base64 of the first and second paths and image3 is sent as an empty string. No
        // images sends three empty strings.
        switch (imgAdapter.getRealDataCount()) {
            case 0:
                param.put("image1", "");
                param.put("image2", "");
                param.put("image3", "");
                break;
            case 1:
                param.put("image1", ImageUtil.scaleImageFileToBase64(imgAdapter.getDatas().get(0)));
                param.put("image2", "");
                param.put("image3", "");
                break;
            case 2:
                param.put("image1", ImageUtil.scaleImageFileToBase64(imgAdapter.getDatas().get(0)));
                param.put("image2", ImageUtil.scaleImageFileToBase64(imgAdapter.getDatas().get(1)));
                param.put("image3", "");
                break;
            case 3:
                param.put("image1", ImageUtil.scaleImageFileToBase64(imgAdapter.getDatas().get(0)));
                param.put("image2", ImageUtil.scaleImageFileToBase64(imgAdapter.getDatas().get(1)));
                param.put("image3", ImageUtil.scaleImageFileToBase64(imgAdapter.getDatas().get(2)));
                break;
        }

        HttpUtils httpUtils = new HttpUtils();
        httpUtils.requestData(ApplicationAddActivity.this, "http://www.app-service.example:8099/QDBAppService.asmx/AddHolidayOrOutWork", param, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                CommonBean<SObject> bean = JSONObject.parseObject(response.get(), new TypeReference<CommonBean<SObject>>() {
                });
                // The screen closes only on status code 1. The server's message is shown in either
                // case.
                if (bean.getStatuscode() == 1) {
                    finish();
                }
                ToastUtil.showMessage(bean.getMessage());
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                ToastUtil.showMessage(R.string.toast_request_fail);
            }
        }, true, true, 0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cell at the index equal to the image count is the add cell. For example, with two
        // images, positions 0 and 1 open a preview and position 2 opens the selector.
        if (position == imgAdapter.getRealDataCount()) {// 这里是处理加号键
            // This syncs the selection with the adapter before opening the selector again, so the
            // images already shown are preselected.
            if (mSelectPath != null) {
                mSelectPath.clear();
                mSelectPath.addAll(imgAdapter.getDatas());
            }
            pickImage();
        } else {
            Intent intent = new Intent(ApplicationAddActivity.this, ZoomPhotoActivity.class);
            intent.putExtra("img", "file://" + imgAdapter.getDatas().get(position));
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selector or contacts screen returns another result code and leaves the
        // images and the approver unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                // The selector's result replaces the whole image list rather than adding to it.
                mSelectPath = data.getStringArrayListExtra("select_result");
                imgs.clear();
                imgs.addAll(mSelectPath);
                imgAdapter.notifyDataSetChanged();
            }

            if (requestCode == CONTACTS_CODE) {
                // Choosing yourself is rejected with a toast, and any approver chosen earlier is
                // kept.
                if (data.getStringExtra("id").equals(sharePreUtil.getUser().getLoginId())){
                    ToastUtil.showMessage("不能选择自己为审批人,请重新选择！");
                    return;
                }
                binding.shengpiName.setText(data.getStringExtra("name"));
                spuserid = data.getStringExtra("id");
            }
        }
    }

    private void pickImage() {
        // Below JELLY_BEAN no runtime check is made and the selector opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                    getString(R.string.mis_permission_rationale),
                    REQUEST_STORAGE_READ_ACCESS_PERMISSION);
        } else {
            MultiImageSelector selector = MultiImageSelector.create(this);
            selector.showCamera(true);
            // At most three images can be picked, which matches the three image fields sent in the
            // request.
            selector.count(3);
            selector.multi();
            selector.origin(mSelectPath);
            selector.start(this, REQUEST_IMAGE);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the storage read request is handled here. On grant, pickImage runs again, passes
        // the permission check and opens the selector. On denial, nothing happens.
        if (requestCode == REQUEST_STORAGE_READ_ACCESS_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void requestPermission(final String permission, String rationale, final int requestCode) {
        // When a rationale is due, the system request is made only after the user presses OK.
        // Cancel just closes the dialog.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(ApplicationAddActivity.this, new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onBackEvent(View view) {
        this.finish();
    }

    @Override
    public void onStartDateEvent(View view) {
        // Reopening the picker starts from the time chosen earlier instead of the picker's
        // default.
        if (startTimeDate != null) {
            pvStartTime.setTime(startTimeDate);
        }
        pvStartTime.show();
    }

    @Override
    public void onEndDateEvent(View view) {
        if (endTimeDate != null) {
            pvEndTime.setTime(endTimeDate);
        }
        pvEndTime.show();
    }

    @Override
    public void onShengPiEvent(View view) {
        Intent intent = new Intent(this, ContactsActivity.class);
        // The contacts screen is expected to return "id" and "name" extras, which onActivityResult
        // reads under CONTACTS_CODE.
        intent.putExtra("type", 1);
        startActivityForResult(intent, CONTACTS_CODE);
    }

    @Override
    public void onSendEvent(View view) {
        requestLeaveData();
    }

    /**
     * This code tells a contacts result apart from REQUEST_IMAGE in onActivityResult.
     */
    public static final int CONTACTS_CODE = 0X65;
}
