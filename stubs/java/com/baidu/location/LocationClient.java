/*
 * Stand-in (written for this project) for the device location service, which can't be had here.
 * start() hands the registered listener one fix on the main thread; its address is the system
 * property qdb.location.address (e.g. -Dqdb.location.address=...), or none when that is unset or
 * the options don't ask for an address. stop() drops a fix not yet delivered.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BDLocationListener listener;
    private LocationClientOption option = new LocationClientOption();
    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onReceiveLocation(new BDLocation(
                        option.needAddress ? System.getProperty("qdb.location.address") : null));
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        this.listener = listener;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        handler.removeCallbacks(fix);
        handler.post(fix);
    }

    public void stop() {
        handler.removeCallbacks(fix);
    }
}
