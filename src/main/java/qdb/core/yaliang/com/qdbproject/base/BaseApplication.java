/*
 * Application class that sets up shared services once at process start: NoHttp, JPush's
 * notification limit, Universal Image Loader with common display options, and the screen size in
 * static fields. It also keeps a list of live activities, which BaseActivity fills and empties
 * through getAppContext. exit walks that list to finish every screen and, when asked, stops
 * CallServer's pending requests and ends the process. getAppContext returns the instance stored in
 * onCreate; any call made before that gets a separate object with its own empty list.
 */
package qdb.core.yaliang.com.qdbproject.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import cn.jpush.android.api.JPushInterface;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.yolanda.nohttp.NoHttp;

import java.util.LinkedList;
import java.util.List;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.utils.http.CallServer;

public class BaseApplication extends Application {
    /**
     * Shared loader singleton; it can display images only after initImageLoader has run from
     * onCreate.
     */
    public static ImageLoader imageLoader = ImageLoader.getInstance();
    private static BaseApplication mAppInstance;
    /**
     * Kept free of duplicates by addActivity; contains and remove scan the linked list from the
     * start.
     */
    private List<Activity> activitys = null;
    //屏幕宽度
    public static int mWidth;
    //屏幕高度
    public static int mHeight;
    /**
     * Shows the placeholder head image while loading, for an empty uri and on failure, with memory
     * and disk caching on; null until onCreate runs.
     */
    public static  DisplayImageOptions options;
    public BaseApplication() {
        activitys = new LinkedList<Activity>();
    }

    /**
     * Returns the instance stored by onCreate; if called before that, it builds and keeps a plain
     * object that the system never attached.
     */
    public static BaseApplication getAppContext() {
        if (mAppInstance == null) {
            mAppInstance = new BaseApplication();
        }

        return mAppInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before anything else, so later getAppContext calls return this running instance.
        mAppInstance = this;
        // 初始化NoHttp
        NoHttp.init(this);// 1、初始化；
        // Limits JPush to showing the 10 latest notifications.
        JPushInterface.setLatestNotificationNumber(this, 10);
        initImageLoader(getApplicationContext());
        BaseApplication.options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.ic_user_temp_head)
                .showImageForEmptyUri(R.mipmap.ic_user_temp_head)
                .showImageOnFail(R.mipmap.ic_user_temp_head).cacheInMemory(true)// 强制在内存中缓存图像
                .cacheOnDisc(true)// 在SD卡上缓存图像
                .build();
        // Full display size in pixels, read once at start.
        DisplayMetrics dis = getResources().getDisplayMetrics();
        BaseApplication.mWidth = dis.widthPixels;
        BaseApplication.mHeight = dis.heightPixels;
    }

    /**
     * Decoding threads run at priority 3 (NORM_PRIORITY 5 minus 2), LIFO order loads the newest
     * request first, disk cache files are named by MD5, and the memory cache keeps only one size
     * of each image.
     */
    public static void initImageLoader(Context context) {
        // This configuration tuning is custom.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                context).threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO).build();

        ImageLoader.getInstance().init(config);
    }

    public void addActivity(Activity activity) {

        // An activity already in the list is not added again; when the list is empty the first one
        // is added without the check.
        if (activitys != null && activitys.size() > 0) {
            if (!activitys.contains(activity)) {
                activitys.add(activity);
            }
        } else {
            activitys.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        // Removes the first equal entry; an activity that is not in the list is ignored.
        activitys.remove(activity);
    }

    /**
     * Finishes every activity not already finishing. When endProcess is true it also stops all pending
     * requests and ends the process. With an empty list nothing happens, not even the process
     * exit.
     */
    public void exit(Boolean endProcess) {
        if (activitys != null && activitys.size() > 0) {
            for (Activity activity : activitys) {
                // Activities already finishing are skipped, so finish is not called twice on them.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
            if (endProcess) {
                // Pending requests are stopped before System.exit(0), which ends the process at
                // once.
                CallServer.getRequestInstance().stopAll();

                System.exit(0);
            }
        }
    }
}
