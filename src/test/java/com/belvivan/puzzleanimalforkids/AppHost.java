/*
 * Walks the app screen by screen. Each pass builds the activity named by the current intent, and
 * the next intent is whatever that activity started, so the loop stops once a screen starts
 * nothing. loadPages runs before the looper is idled, so work that the page callbacks post runs in
 * the same pass. print runs after the idle, to show the views as that work left them.
 */
package com.belvivan.puzzleanimalforkids;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (README): does the Android host's part under Robolectric. Starts the launcher
 * activity from the manifest, lets the main thread run, reports each page's start and finish through
 * the WebView's client, follows every activity the app starts and prints each screen.
 * Not part of the test run: mvn test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // The intent must name an explicit component, or getComponent returns null here.
            // asSubclass fails at once if the class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            View root = activity.getWindow().getDecorView();
            loadPages(root);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + type.getSimpleName());
            print(root, "  ");
            // Takes the oldest start not yet read, or null when none is left, which ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void loadPages(View view) {
        if (view instanceof WebView) {
            WebView webView = (WebView) view;
            // Under Robolectric the page never loads, so the client's start and finish callbacks
            // are called by hand with the last url. A WebView never given a url is skipped.
            String url = shadowOf(webView).getLastLoadedUrl();
            if (url != null) {
                shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
                shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                loadPages(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void print(View view, String indent) {
        // Hidden subtrees are skipped whole, both INVISIBLE and GONE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = view.getClass().getSimpleName();
        // Only ids above 0xFFFFFF are looked up by name. Small generated ids, such as those from
        // View.generateViewId, have no entry name and would make the lookup throw.
        if (view.getId() > 0xFFFFFF) {
            line += " #" + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        if (view instanceof WebView) {
            line += " " + shadowOf((WebView) view).getLastLoadedUrl();
        }
        System.out.println(indent + line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
