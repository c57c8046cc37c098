/*
 * Reads and writes string values in a private preferences file named "var_" plus the package name.
 * The constructor casts the context to Activity, so it must be given one. Any exception while
 * reading yields an empty string, and a missing key does too; exceptions while writing are
 * dropped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    private Context context;
    private static String tag = "SFun";
    public SharedPreferences preferences;
    public Activity activity;
    public PreferenceHelper(Context context){
        this.context = context;
        activity = (Activity) this.context;
    }
    public String getPreference(String var) {
        try {
            preferences = context.getSharedPreferences("var_"
                    + activity.getPackageName(), Context.MODE_PRIVATE);
            return preferences.getString(var, "");
        } catch (Exception e) {
            return "";
        }
    }

    public void putPreference(String var, String val) {
        try {
            preferences = context.getSharedPreferences("var_"
                    + activity.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor e = preferences.edit();
            e.putString(var, val);
            // commit writes the change before returning, unlike apply.
            e.commit();
        } catch (Exception e) {
        }
    }
}
