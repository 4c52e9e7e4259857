/*
 * Holds one boolean, showTelaWelcomePuzleAminalForKids, and mirrors it to its own private
 * SharedPreferences file named by APP_PREFS, kept apart from the game file. The constructor loads
 * the flag at once. Setting it changes only memory until save commits it, and clear writes false
 * and then reloads.
 */
package com.belvivan.puzzleanimalforkids.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceWelcomePuzleAminalForKids {
    public static final String APP_PREFS = "app_prefs_preferencewelcomepuzleaminalforkids";
    private SharedPreferences prefs;

    private boolean showTelaWelcomePuzleAminalForKids;

    private Context context;

    public PreferenceWelcomePuzleAminalForKids(Context context) {
        this.context = context;
        this.load();
    }

    public void load() {
        prefs = this.context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        // A missing key reads as false, so before any save the flag is false.
        setShowTelaWelcomePuzleAminalForKids(prefs.getBoolean("showTelaWelcomePuzleAminalForKids", false));
    }

    public void save() {
        prefs = this.context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("showTelaWelcomePuzleAminalForKids", this.isShowTelaWelcomePuzleAminalForKids());
        // The synchronous commit means a new instance created afterwards sees the saved value.
        editor.commit();
    }

    public void clear() {
        prefs = this.context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Stores false explicitly rather than removing the key, and load reads false in both
        // cases.
        editor.putBoolean("showTelaWelcomePuzleAminalForKids", false);
        editor.commit();
        this.load();
    }

    public boolean isShowTelaWelcomePuzleAminalForKids() {
        return showTelaWelcomePuzleAminalForKids;
    }

    public void setShowTelaWelcomePuzleAminalForKids(boolean showTelaWelcomePuzleAminalForKids) {
        this.showTelaWelcomePuzleAminalForKids = showTelaWelcomePuzleAminalForKids;
    }

    @Override
    public String toString() {
        return "PreferenceWelcomePuzleAminalForKids{" +
                "showTelaWelcomePuzleAminalForKids=" + showTelaWelcomePuzleAminalForKids +
                '}';
    }
}
