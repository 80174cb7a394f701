package qdb.core.yaliang.com.qdbproject.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.Button;

import qdb.core.yaliang.com.qdbproject.R;

public class DialogUtil {

    /**
     * 对话框
     * @param context 上下文
     * @param title 提示
     * @param message 内容
     * @param lis 响应
     */
    public static void showConfirmDialog(Context context, String title, String message,
                                         DialogInterface.OnClickListener lis){
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.confirm,lis)
                .setNegativeButton(R.string.cancel,null)
                .show();
        Button PositiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        PositiveButton.setTextColor(context.getResources().getColor(R.color.colorTheme));
        Button NegativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        NegativeButton.setTextColor(context.getResources().getColor(R.color.colorTheme));
    }

    /**
     * 日期选择对话框
     * @param context 上下文
     * @param mYear 默认年
     * @param mMonth 默认月
     * @param mDay 默认日
     * @param listener 日期选择响应
     */
    public static void showDateDialog(Context context, int mYear, int mMonth, int mDay,
                                      DatePickerDialog.OnDateSetListener listener) {
        final DatePickerDialog mDateDialog = new DatePickerDialog(context, listener, mYear, mMonth,
                mDay);
        mDateDialog.setTitle("请选择日期");
        mDateDialog.show();
    }

    /**
     * 时间选择对话框
     * @param context 上下文
     * @param mHour 默认小时
     * @param mMinute 默认分钟
     * @param listener 时间选择响应
     */
    public static void showTimeDialog(Context context, int mHour, int mMinute,
                                      TimePickerDialog.OnTimeSetListener listener) {
        final TimePickerDialog mTimeDialog = new TimePickerDialog(context, listener, mHour, mMinute,
                true);
        mTimeDialog.setTitle("请选择时间");
        mTimeDialog.show();
    }
}
