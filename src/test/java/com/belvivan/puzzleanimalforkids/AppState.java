package com.belvivan.puzzleanimalforkids;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belvivan.puzzleanimalforkids.admobpuzzleanimal.AdKeyPuzzleForAnimal;
import com.belvivan.puzzleanimalforkids.preferences.PreferenceWelcomePuzleAminalForKids;
import com.google.android.gms.ads.AdRequest;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the tests share: a clean ad state, a started game screen, and waiting for the app's threads. */
final class AppState {

    static void reset() {
        AdRequest.deliverAds = false;
        AdKeyPuzzleForAnimal.dateShowAnuncio = null;
        AdKeyPuzzleForAnimal.dateShowAnuncioAlto = null;
        // FileProvider keeps each authority's roots, and every test has its own files folder
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** MainActivity after onboarding was seen, as the launcher chain would start it. */
    static MainActivity startMain(Intent intent) {
        return mainController(intent).get();
    }

    static ActivityController<MainActivity> mainController(Intent intent) {
        PreferenceWelcomePuzleAminalForKids preference = new PreferenceWelcomePuzleAminalForKids(RuntimeEnvironment.getApplication());
        preference.setShowTelaWelcomePuzleAminalForKids(true);
        preference.save();
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Runs the main thread until the condition holds, for work the app hands over from other threads. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
