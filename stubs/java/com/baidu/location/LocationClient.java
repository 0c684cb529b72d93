// Stand-in for the Baidu location SDK (com.baidu.location), native and not served by the
// registry. It is a device stand-in with no position of its own: a run or test sets the fix with
// LocationClient.setMockLocation(...) or the system property baidu.mock.location="lat,lng[,address]".
// While started it hands that fix to the registered listeners on the main thread, once at start()
// and again every scanSpan ms when the option's scanSpan is at least 1000 (as the real client).
// With no fix set, nothing is delivered.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static volatile BDLocation mockLocation;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable delivery = this::deliver;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Context context;

    public LocationClient(Context context) {
        this.context = context;
    }

    public static void setMockLocation(BDLocation location) {
        mockLocation = location;
    }

    private static BDLocation currentFix() {
        if (mockLocation != null) return mockLocation;
        String property = System.getProperty("baidu.mock.location");
        if (property == null) return null;
        String[] parts = property.split(",", 3);
        BDLocation fix = new BDLocation();
        fix.setLatitude(Double.parseDouble(parts[0].trim()));
        fix.setLongitude(Double.parseDouble(parts[1].trim()));
        if (parts.length > 2) fix.setAddrStr(parts[2].trim());
        return fix;
    }

    private void deliver() {
        if (!started) return;
        BDLocation fix = currentFix();
        if (fix != null) {
            for (BDAbstractLocationListener listener : listeners) listener.onReceiveLocation(fix);
        }
        if (started && option.getScanSpan() >= 1000) handler.postDelayed(delivery, option.getScanSpan());
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(delivery);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(delivery);
    }

    /** Shows the notification of the foreground location service (under the given id). */
    public void enableLocInForeground(int id, android.app.Notification notification) {
        ((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
        foregroundId = id;
    }

    public void disableLocInForeground(boolean removeNotification) {
        if (removeNotification && foregroundId != 0)
            ((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(foregroundId);
        foregroundId = 0;
    }

    private int foregroundId;
}
