/*
 * Logs AppsFlyer attribution callbacks through Timber. Each entry of an app-open or conversion map
 * becomes one info line in the form key = value. The two failure callbacks log their error string
 * at error level. Nothing is stored or forwarded.
 */
package app.mapping;

import com.appsflyer.AppsFlyerConversionListener;

import kotlin.Unit;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Map;

public final class AppsFlyerListener implements AppsFlyerConversionListener {
    @Override // com.appsflyer.AppsFlyerConversionListener
    public void onAppOpenAttribution(Map<String, String> map) {
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            Timber.i("onAppOpen_attribute: " + entry.getKey() + " = " + entry.getValue(), new Object[0]);
            arrayList.add(Unit.INSTANCE);
        }
    }

    @Override // com.appsflyer.AppsFlyerConversionListener
    public void onAttributionFailure(String error) {
        Timber.e("onAttributionFailure : " + error, new Object[0]);
    }

    @Override // com.appsflyer.AppsFlyerConversionListener
    public void onConversionDataFail(String error) {
        // Uses the onAttributionFailure prefix as well, so both failure callbacks look the same in
        // the log.
        Timber.e("onAttributionFailure : " + error, new Object[0]);
    }

    @Override // com.appsflyer.AppsFlyerConversionListener
    public void onConversionDataSuccess(Map<String, Object> map) {
        // A null conversion map is ignored and nothing is logged.
        if (map != null) {
            ArrayList arrayList = new ArrayList(map.size());
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Timber.i("conversion_attribute: " + entry.getKey() + " = " + entry.getValue(), new Object[0]);
                arrayList.add(Unit.INSTANCE);
            }
        }
    }
}
