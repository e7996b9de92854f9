// Stand-in for AMap's AMapLocationClient (com.amap.api:location; a map/location service, not rebuilt). startLocation
// reports the host's LocationManager last known location (newest of the GPS, network and passive providers) to the
// listener on the main thread; when there is none, it reports an AMapLocation with an error code. Without the
// once option it reports again every two seconds until stopLocation or onDestroy.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final long INTERVAL_MILLIS = 2000;
    private static final String[] PROVIDERS =
            {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onLocationChanged(lastKnown());
            if (!option.isOnceLocation()) handler.postDelayed(this, INTERVAL_MILLIS);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null) {
            for (String provider : PROVIDERS) {
                try {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
                } catch (SecurityException | IllegalArgumentException noAccess) {
                    // the permission is missing or the provider does not exist: it has no fix to give
                }
            }
        }
        if (best != null) return new AMapLocation(best);
        AMapLocation none = new AMapLocation("none");
        none.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        return none;
    }
}
