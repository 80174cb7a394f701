/*
 * Converts between date strings, Date objects and second-based timestamps using four shared format
 * patterns, two numeric and two with Chinese year, month, day, hour and minute markers. String
 * inputs are first parsed by Date.parse into milliseconds, which the formats accept as a Number. A
 * null Date input yields an empty string.
 */
package qdb.core.yaliang.com.qdbproject.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期转换工具类
 */

public class DateUtil {

    public static SimpleDateFormat formatYMD = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat formatChineseYMD = new SimpleDateFormat("yyyy年MM月dd日");
    public static SimpleDateFormat formatYMDHm = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static SimpleDateFormat formatChineseYMDHm = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");

    /**
     * 获取系统当前时间戳（秒）
     */
    public static String getTimes(){
        // Integer division drops the milliseconds, e.g. 12345 ms gives "12".
        return System.currentTimeMillis()/1000+"";
    }

    /**
     * 日期字符串——>yyyy-MM-dd
     * @param time 日期字符串
     */
    public static String getStringYMD(String time){
        // Date.parse throws IllegalArgumentException for a string it cannot read, and that
        // exception propagates from here and from the other String overloads.
        return formatYMD.format(Date.parse(time));
    }
    public static String getStringYMD(Date date){
        return date==null ? "" : formatYMD.format(date);
    }

    /**
     * 日期字符串——>yyyy年MM月dd日
     * @param time 日期字符串
     */
    public static String getStringChineseYMD(String time){
        return formatChineseYMD.format(Date.parse(time));
    }
    public static String getStringChineseYMD(Date date){
        return date==null ? "" : formatChineseYMD.format(date);
    }

    /**
     * 日期字符串——>Date(yyyy-MM-dd)
     * @param time 日期字符串
     */
    public static Date getDateYMD(String time){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt=null;
        try {
            // Round-trips through the yyyy-MM-dd string so the result keeps only the day, at
            // midnight local time; a ParseException leaves the result null.
            dt=sdf.parse(getStringYMD(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt;
    }

    /**
     * Date——>yyyy-MM-dd HH:mm
     * @param date 日期
     */
    public static String getStringYMDHm(Date date){
        return date==null ? "" : formatYMDHm.format(date);
    }

    /**
     * Date——>yyyy年MM月dd日 HH时mm分
     * @param date 日期
     */
    public static String getStringChineseYMDHm(Date date){
        return date==null ? "" : formatChineseYMDHm.format(date);
    }

    /**
     * 日期字符串——>yyyy年MM月dd日 HH时mm分
     * @param time 日期字符串
     */
    public static String getStringChineseYMDHm(String time){
        return formatChineseYMDHm.format(Date.parse(time));
    }

}
