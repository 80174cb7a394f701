/*
 * Runs the attendance check-in screen: it shows the current date, gets one address fix from the
 * Baidu location SDK, and opens a sign dialog for each of six check-in types. A sign needs a photo
 * first. The camera writes temp.jpg to external storage, a 1:1 crop writes back into that same
 * file, and the decoded result becomes the shared bitmap field. Confirming posts user ID, device
 * serial, sign type, encoded photo and addressStr to the attendance web service. The outcome shows
 * in a status dialog, which a 60-second MyThread closes through the handler, but only if that
 * thread is still statusThread.
 */
package qdb.core.yaliang.com.qdbproject.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.yolanda.nohttp.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Calendar;
import java.util.HashMap;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.BaseFragment;
import qdb.core.yaliang.com.qdbproject.databinding.FragmentAttendanceDemoBinding;
import qdb.core.yaliang.com.qdbproject.entity.CommonBean;
import qdb.core.yaliang.com.qdbproject.entity.SObject;
import qdb.core.yaliang.com.qdbproject.interf.EventAttendanceListener;
import qdb.core.yaliang.com.qdbproject.ui.activity.attend.AttendRecordActivity;
import qdb.core.yaliang.com.qdbproject.utils.ImageUtil;
import qdb.core.yaliang.com.qdbproject.utils.LogUtil;
import qdb.core.yaliang.com.qdbproject.utils.SharePreUtil;
import qdb.core.yaliang.com.qdbproject.utils.ToastUtil;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpListener;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpUtils;
import qdb.core.yaliang.com.qdbproject.view.dialog.AttendDialog;
import qdb.core.yaliang.com.qdbproject.view.dialog.AttendStatusDialog;

public class AttendanceFragment extends BaseFragment {

    private FragmentAttendanceDemoBinding binding;
    public LocationClient mLocationClient = null;
    /**
     * Created with the fragment but only registered with mLocationClient in initViews, before the
     * first start, so the first fix is delivered to it.
     */
    public BDLocationListener myListener = new MyLocationListener();
    private SharePreUtil sharePreUtil;
    /**
     * Read once when the fragment is constructed and never refreshed, so the header and dialog
     * dates show that moment, not the time of signing.
     */
    private Calendar calendar = Calendar.getInstance();
    private AttendDialog dialogAttend;
    private AttendStatusDialog dialog;
    /**
     * Latest status-close timer; each status dialog replaces it, so an older thread's message no
     * longer matches in the handler and is ignored.
     */
    private MyThread statusThread;
    /**
     * Fallback sent as location when no address was found; only a non-empty address from the
     * location callback overwrites it.
     */
    private String addressStr = "地址不详";

    public static final int PHOTOHRAPH = 1;// 拍照
    public static final int PHOTORESOULT = 3;// 结果
    public static final String IMAGE_UNSPECIFIED = "image/*";
    /**
     * Cropped photo for the dialog that is open now; cleared on every showAttendDialog, and
     * requestAttend refuses to send while it is null.
     */
    private Bitmap bitmap;
    private Uri uriTempFile;
    private File picture = null;
    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews must run before initEvent's handlers fire, because they use mLocationClient
        // and the dialogs it creates.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_attendance_demo,container,false);
        sharePreUtil = new SharePreUtil(getActivity());

        initViews();
        initEvent();
        return binding.getRoot();
    }

    private void initViews(){
        binding.setTitleName("考勤管理");
        binding.setAddress("正在定位……");
        dialogAttend = new AttendDialog(getActivity());
        dialog = new AttendStatusDialog(getActivity());
        // Calendar.MONTH is zero-based, hence the +1: a MONTH value of 0 is shown as 1月.
        binding.setDate(calendar.get(Calendar.YEAR)+"年"+(calendar.get(Calendar.MONTH)+1)+"月"+calendar.get(Calendar.DAY_OF_MONTH)+"日  星期"+getWeek());
        mLocationClient = new LocationClient(getActivity());
        //声明LocationClient类
        mLocationClient.registerLocationListener( myListener );    //注册监听函数
        // The progress bar stays visible until MyLocationListener hides it after the first result.
        binding.setIsShowProgressBar(true);
        // Options must be applied before start(), otherwise the client runs with its defaults and
        // returns no address string.
        initLocation();
        mLocationClient.start();
    }

    private void initEvent(){
        binding.setEvent(new EventAttendanceListener() {
            @Override
            public void onAddressEvent(View view) {
                binding.setIsShowProgressBar(true);
                binding.setAddress("正在定位……");
                // Restarts the client that the listener stopped after its last result, so each tap
                // yields one new fix.
                mLocationClient.start();
            }

            @Override
            public void onRecordEvent(View view) {
                startActivity(new Intent(getActivity(), AttendRecordActivity.class));
            }

            @Override
            public void onWorkUpEvent(View view) {
                // Type codes sent as signtype: 1 work sign-in, 2 work sign-out, 3 outing sign-in,
                // 4 outing return, 5 overtime sign-in, 6 overtime sign-out.
                showAttendDialog("1","上班签到");
            }

            @Override
            public void onOutUpEvent(View view) {
               showAttendDialog("3","外出签到");
            }

            @Override
            public void onWorkAddUpEvent(View view) {
                showAttendDialog("5","加班签到");
            }

            @Override
            public void onWorkDownEvent(View view) {
                showAttendDialog("2","下班签退");
            }

            @Override
            public void onOutDownEvent(View view) {
                showAttendDialog("4","外出返回");
            }

            @Override
            public void onWorkAddDownEvent(View view) {
                showAttendDialog("6","加班签退");
            }
        });
    }

    /***
     * 获取当前星期
     * @return
     */
    private String getWeek() {
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so index week-1 maps 1 to 日 and 7 to 六; any
        // other value yields an empty string.
        String[] weeks = {"日", "一", "二", "三", "四", "五", "六"};
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        String temp = "";
        if (week - 1 >= 0 && week - 1 <= 6) {
            temp = weeks[week - 1];
        }
        return temp;
    }

    /***
     * 签到弹窗
     * @param type
     */
    private void showAttendDialog(String type,String typeName){
        dialogAttend.setMsg(calendar.get(Calendar.YEAR)+"年"+(calendar.get(Calendar.MONTH)+1)+"月"+calendar.get(Calendar.DAY_OF_MONTH)+"日  星期"+getWeek()+"\n"+typeName);
        dialogAttend.setAddress(addressStr);
        dialogAttend.setUserName(sharePreUtil.getUser().getStrUserName());
        // Clearing the photo stops a picture taken for an earlier sign type from being sent with
        // this one.
        bitmap = null;
        dialogAttend.setImg(R.mipmap.ic_attend_cam);
        dialogAttend.setListener(new AttendDialog.AttendDialogListener() {
            @Override
            public void OnDialogClick(int id) {
                switch (id){
                    case AttendDialog.COMFIRM:
                        // The dialog stays open while the request runs; only a parsed server reply
                        // dismisses it, so a failed request leaves it up for another try.
                        requestAttend(type);
                        break;
                    case AttendDialog.CANCLE:
                        dialogAttend.dismiss();
                        break;
                    case AttendDialog.IMG:

                        // On API 23+ without camera permission it asks for it and breaks out
                        // without opening the camera, so the user must tap the image again after
                        // granting.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int hasSelfPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                            if (hasSelfPermission == PackageManager.PERMISSION_GRANTED) {
                            } else {
                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
                                break;
                            }
                        }
                        // The full-size shot goes to temp.jpg on external storage, the same file
                        // startPhotoZoom crops. Launched through the host activity, the PHOTOHRAPH
                        // result arrives at the activity's onActivityResult and reaches this
                        // fragment only if the activity passes it on.
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        // 指定调用相机拍照后照片的储存路径
                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                Uri.fromFile(new File(Environment
                                        .getExternalStorageDirectory(),
                                        "temp.jpg")));
                        getActivity().startActivityForResult(intent, PHOTOHRAPH);
                        break;
                }
            }
        });
        dialogAttend.show();
    }

    /**
     * The success variant hides the message line; both variants start a fresh timer, which closes
     * the dialog after 60 seconds unless a newer status dialog replaces statusThread first.
     */
    public void showStatusSueess(String str,int resId){
        dialog.setText(str);
        dialog.setImg(resId);
        dialog.hideMsg();
        dialog.show();
        statusThread = new MyThread();
        statusThread.start();
    }

    public void showStatusFail(String str,int resId,String msg){
        dialog.setText(str);
        dialog.setImg(resId);
        dialog.setMsg(msg);
        dialog.show();
        statusThread = new MyThread();
        statusThread.start();
    }

    private void requestAttend(String type){
        // An empty address is replaced by the fallback before sending, so the request never
        // carries a blank location.
        if (TextUtils.isEmpty(addressStr)){
            ToastUtil.showMessage("未成功定位");
            addressStr = "地址不详";
        }
        // Without a photo it only warns; nothing is sent and the dialog stays open.
        if (bitmap==null){
            ToastUtil.showMessage("图片不能为空");
        }else {
            // The photo travels as the string ImageUtil.bitmaptoString produces, in the photodata
            // field.
            String imgBase64 = ImageUtil.bitmaptoString(bitmap);
            HashMap<String,String> hashMap = new HashMap<String,String>();
            hashMap.put("userid", sharePreUtil.getUser().getUserID());
            hashMap.put("strdevsn",sharePreUtil.getUser().getStrDevSn());
            hashMap.put("signtype",type);
            hashMap.put("photodata",imgBase64);
            hashMap.put("location",addressStr);
            LogUtil.showError("userid="+sharePreUtil.getUser().getUserID()+"strdevsn="+sharePreUtil.getUser().getStrDevSn()+"signtype="+type+"location"+addressStr);
            new HttpUtils().requestData(getActivity(), "http://api.attendance.example:8099/QDBAppService.asmx/YGSignInNew", hashMap, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    LogUtil.showError("打卡："+response.get());
                    dialogAttend.dismiss();
                    // A statuscode above zero counts as success; zero or negative shows the
                    // failure dialog with the server's message.
                    CommonBean<SObject> sObjectCommonBean = JSONObject.parseObject(response.get(),new TypeReference<CommonBean<SObject>>(){});
                    if (sObjectCommonBean.getStatuscode()>0){
                        showStatusSueess("签到成功",R.mipmap.ic_dialog_success);
                    }else {
                        showStatusFail("签到失败",R.mipmap.ic_dialog_fail,sObjectCommonBean.getMessage());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // A network failure shows the failure status but does not dismiss the sign
                    // dialog.
                    showStatusFail("签到失败",R.mipmap.ic_dialog_fail,"网络请求失败");
                }
            },true,true,0);
        }
    }

    /**
     * 实现定位回调
     */
    public class MyLocationListener implements BDLocationListener {


        /**
         * An empty address string shows a retry prompt and leaves addressStr at its previous
         * value. Either way the progress bar is hidden and the client is stopped, so each start()
         * yields one handled result.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            //定位请求回调函数
            //这里面会得到定位信息

            LogUtil.showError("定位结果："+location.getAddrStr());
            if (TextUtils.isEmpty(location.getAddrStr())){
                binding.setAddress("定位失败,点击重试");
            } else{
                addressStr = location.getAddrStr();

                binding.setAddress(addressStr);
            }
            binding.setIsShowProgressBar(false);
            mLocationClient.stop();
        }
    }
    /**
     * Called from initViews between listener registration and start(); the scan span of 0 gives
     * one fix per start.
     */
    private void initLocation(){
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系，如果配合百度地图使用，建议设置为bd09ll;
        int span=0;
        option.setScanSpan(span);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);//可选，默认false,设置是否使用gps
        option.setLocationNotify(true);//可选，默认false，设置是否当gps有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);//可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(true);//可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);//可选，默认true，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集
        option.setEnableSimulateGps(false);//可选，默认false，设置是否需要过滤GPS仿真结果，默认需要
        mLocationClient.setLocOption(option);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful capture leads straight into cropping the same temp.jpg.
        if (requestCode == PHOTOHRAPH && resultCode == Activity.RESULT_OK) {
            startPhotoZoom();
        }
        if (requestCode == PHOTORESOULT && resultCode == Activity.RESULT_OK) {
            // The crop writes back into temp.jpg, so this decodes the cropped image. If decoding
            // returns null, the field stays null and confirming is refused.
            Bitmap bitmap = BitmapFactory.decodeFile(Environment
                    .getExternalStorageDirectory()
                    + "/temp.jpg");
            if (bitmap != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos);
                this.bitmap = bitmap;
                dialogAttend.setImg(this.bitmap);
            }
        }

    }

    /**
     * Crops temp.jpg in place to a 1:1, 256 by 256 JPEG. Started from the fragment itself, so
     * PHOTORESOULT returns to this fragment's onActivityResult.
     */
    public void startPhotoZoom() {

        picture = new File(Environment.getExternalStorageDirectory() + "/temp.jpg");

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(picture), IMAGE_UNSPECIFIED);
        intent.putExtra("crop", "true");
        // 裁剪框的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 裁剪后输出图片的尺寸大小
        intent.putExtra("outputX", 256);
        intent.putExtra("outputY", 256);

        uriTempFile = Uri.fromFile(picture);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriTempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, PHOTORESOULT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops location so a late callback does not write to the binding of a destroyed view.
        mLocationClient.stop();
        statusThread = null;
    }

    /**
     * Bound to the looper of the thread that constructs the fragment, so the dismiss runs there
     * rather than on the sleeping MyThread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // only the latest status dialog's thread closes it, and none once the view is gone
            if (msg.obj == statusThread) {
                dialog.dismiss();
            }
            return false;
        }
    });
    /**
     * Sleeps 60000 ms, then posts itself as the message object so the handler can tell whether it
     * is still the latest timer; an interrupt prints the trace and posts nothing.
     */
    class MyThread extends Thread{
        @Override
        public void run() {
            super.run();
            try {

                sleep(60000);
                handler.obtainMessage(0, this).sendToTarget();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
