/*
 * Works out once, in the constructor, whether data collection is enabled, and keeps the context,
 * preferences and publisher it used as public fields. The flag comes first from a stored
 * preference, then from the app manifest's metadata, and otherwise defaults to true. The
 * preferences file is named after the given string, so each string value gets its own file. The
 * publisher is stored but not used here.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import com.google.firebase.events.Publisher;

public class DataCollectionConfig {
  public final SharedPreferences preferences;
  public final Publisher publisher;
  public boolean dataCollectionEnabled;
  public final Context context;

  public DataCollectionConfig(Context context, String str, Publisher publisher) {
    Context applicationContext;
    // From Android N on the context comes from ContextCompat.createDeviceProtectedStorageContext; below N the given context is used as is.
    int i = Build.VERSION.SDK_INT;
    if (i >= Build.VERSION_CODES.N) {
      applicationContext = null;
      if (i >= Build.VERSION_CODES.N) {
        applicationContext = ContextCompat.createDeviceProtectedStorageContext(context);
      }
    } else {
      applicationContext = context;
    }
    this.context = applicationContext;
    // String.valueOf turns a null str into "null", so the file would then be
    // "com.google.firebase.common.prefs:null".
    this.preferences = applicationContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(String.valueOf(str)), Context.MODE_PRIVATE);
    this.publisher = publisher;
    // Starts as true so that every path reaching the final assignment, including the exception
    // path, leaves collection enabled.
    boolean z = true;
    // A stored preference wins over the manifest; the getBoolean default of true is never used
    // because contains was checked first.
    if (this.preferences.contains("firebase_data_collection_default_enabled")) {
      dataCollectionEnabled = this.preferences.getBoolean("firebase_data_collection_default_enabled", true);
      return;
    }
    try {
      PackageManager packageManager = applicationContext.getPackageManager();
      ApplicationInfo applicationInfo;
      Bundle bundle;
      // Without GET_META_DATA metaData stays empty. A missing
      // manager, info, bundle or key falls through to the default of true.
      if (!(packageManager == null || (applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA)) == null || (bundle = applicationInfo.metaData) == null || !bundle.containsKey("firebase_data_collection_default_enabled"))) {
        z = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
        this.dataCollectionEnabled = z;
        return;
      }
    } catch (PackageManager.NameNotFoundException unused) {
      // fall back to the default value
    }
    this.dataCollectionEnabled = z;
  }
}
