/*
 * Checks MainActivity from the outside: the game page url and the JavaScript bridge, the actions
 * sent through getShowAds, text-to-speech, the interstitial and banner ads, the page error panel
 * and the back dialog. Whether ad loads succeed is set by the static AdRequest.deliverAds flag,
 * and cooldowns by the static show dates in AdKeyPuzzleForAnimal, so AppState.reset clears both
 * around every test. A TextToSpeech shadow records the speech rate.
 */
package com.belvivan.puzzleanimalforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.belvivan.puzzleanimalforkids.admobpuzzleanimal.AdKeyPuzzleForAnimal;
import com.google.android.gms.ads.AdRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.RateTextToSpeech.class)
public class MainActivityTest {

    /** Records the speech rate that each utterance is spoken at. */
    @Implements(TextToSpeech.class)
    public static class RateTextToSpeech extends ShadowTextToSpeech {
        /**
         * Static and never reset, so it holds the rate of whichever instance spoke last.
         */
        static int rate;
        @RealObject
        TextToSpeech real;

        @Implementation
        protected int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
            // setSpeechRate stores the rate times 100 in these params. 100 is read when no rate
            // was set.
            rate = ReflectionHelpers.<Bundle>getField(real, "mParams").getInt(TextToSpeech.Engine.KEY_PARAM_RATE, 100);
            return super.speak(text, queueMode, params, utteranceId);
        }
    }

    @Before
    public void setUp() {
        AppState.reset();
        // The background part of AsyncTask work runs at once on the calling thread instead of on a
        // pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        AppState.reset();
    }

    private static WebView webView(MainActivity activity) {
        return activity.findViewById(R.id.webview);
    }

    @Test
    public void loadsTheGamePageWithTheBridge() {
        MainActivity activity = AppState.startMain(new Intent());
        // Without an IDIOMA extra the language is en.
        assertEquals("file:///android_asset/game/index.html?idioma=en&web=false", shadowOf(webView(activity)).getLastLoadedUrl());
        // The activity itself is the interfaceApp object.
        assertSame(activity, shadowOf(webView(activity)).getJavascriptInterface("interfaceApp"));

        MainActivity german = AppState.startMain(new Intent().putExtra("IDIOMA", "de"));
        assertEquals("file:///android_asset/game/index.html?idioma=de&web=false", shadowOf(webView(german)).getLastLoadedUrl());
    }

    @Test
    public void languageActionRestartsTheGameInThatLanguage() {
        MainActivity activity = AppState.startMain(new Intent());
        // The language action starts a new MainActivity with the code as IDIOMA. The start is read
        // from the application shadow.
        activity.getShowAds("ACTION_IDIOMA", "fr", "");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("fr", next.getStringExtra("IDIOMA"));
    }

    @Test
    public void speaksInTheLanguageOfTheGameAtTheSlowRate() {
        // German must be declared available, or onInit toasts an unsupported language.
        ShadowTextToSpeech.addLanguageAvailability(Locale.GERMAN);
        MainActivity activity = AppState.startMain(new Intent().putExtra("IDIOMA", "de"));
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // onInit is called by hand. With SUCCESS and an available language, no toast appears.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertNull(ShadowToast.getLatestToast());

        activity.getShowAds("ACTION_SPEAK", "Löwe", "");
        assertEquals("Löwe", tts.getLastSpokenText());
        assertEquals(Locale.GERMAN, tts.getCurrentLanguage());
        // 76 is a rate of 0.76, stored times 100.
        assertEquals(76, RateTextToSpeech.rate);

        tts.clearLastSpokenText();
        // Empty text is not spoken.
        activity.getShowAds("ACTION_SPEAK", "", "");
        assertNull(tts.getLastSpokenText());
    }

    @Test
    public void toastsWhenTheLanguageIsMissing() {
        AppState.startMain(new Intent().putExtra("IDIOMA", "it"));
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Italian was never declared available, so initialisation toasts.
        assertEquals("Idoma não suportado 2", ShadowToast.getTextOfLatestToast());

        AppState.startMain(new Intent());
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.ERROR);
        // ERROR gives a different toast.
        assertEquals("Idioma não encontrada", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialOneShowsFirstThenWaitsForItsCooldown() {
        // From here on loads succeed, and the idle lets the loads started at launch complete.
        AdRequest.deliverAds = true;
        MainActivity activity = AppState.startMain(new Intent());
        shadowOf(Looper.getMainLooper()).idle();

        // Unit 1, whose time is dateShowAnuncioAlto, shows first. Unit 2's date stays null.
        activity.getShowAds("ACTION_SHOW_ANUNCIO", "", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdKeyPuzzleForAnimal.dateShowAnuncioAlto);
        assertNull(AdKeyPuzzleForAnimal.dateShowAnuncio);

        // Inside unit 1's cooldown nothing loads, so nothing shows.
        Date shown = new Date(System.currentTimeMillis() - 5000);
        AdKeyPuzzleForAnimal.dateShowAnuncioAlto = shown;
        // There are two calls with idles in between, so a load started by the first could have
        // shown on the second. The date staying the same object proves nothing showed.
        activity.showAnuncioX();
        shadowOf(Looper.getMainLooper()).idle();
        activity.showAnuncioX();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(shown, AdKeyPuzzleForAnimal.dateShowAnuncioAlto);
    }

    @Test
    public void loadedInterstitialOneIsHeldBackInsideItsCooldown() {
        AdRequest.deliverAds = true;
        MainActivity activity = AppState.startMain(new Intent());
        shadowOf(Looper.getMainLooper()).idle();

        // The shown time is set to the cooldown minus 5 seconds ago, so the loaded ad is held
        // back. Below, the cooldown plus 5 seconds lets it show.
        Date shown = new Date(System.currentTimeMillis() - (AdKeyPuzzleForAnimal.tempoShowAnuncioSecondsAlto - 5) * 1000L);
        AdKeyPuzzleForAnimal.dateShowAnuncioAlto = shown;
        activity.showAnuncioX();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(shown, AdKeyPuzzleForAnimal.dateShowAnuncioAlto);

        AdKeyPuzzleForAnimal.dateShowAnuncioAlto = new Date(System.currentTimeMillis() - (AdKeyPuzzleForAnimal.tempoShowAnuncioSecondsAlto + 5) * 1000L);
        activity.showAnuncioX();
        shadowOf(Looper.getMainLooper()).idle();
        // A show resets the date to now, so it lies within 2000 ms.
        assertTrue(new Date().getTime() - AdKeyPuzzleForAnimal.dateShowAnuncioAlto.getTime() < 2000);
    }

    @Test
    public void interstitialTwoLoadsWhenOneFailsAndRestartsBothCooldowns() {
        MainActivity activity = AppState.startMain(new Intent());
        // With delivery still off, unit 1 fails on its first task and starts unit 2. Turning
        // delivery on before idling lets unit 2 load.
        activity.carregarAnuncioInterstitial1();
        shadowOf(Looper.getMainLooper()).runOneTask();    // unit 1 fails and loads unit 2
        AdRequest.deliverAds = true;
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AdKeyPuzzleForAnimal.dateShowAnuncio);

        // Showing unit 2 sets both dates, which restarts both cooldowns.
        activity.showAnuncioX();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdKeyPuzzleForAnimal.dateShowAnuncio);
        assertNotNull(AdKeyPuzzleForAnimal.dateShowAnuncioAlto);
    }

    @Test
    public void withNothingLoadedTheShowActionStartsTheLoadChain() {
        MainActivity activity = AppState.startMain(new Intent());
        // With delivery off, the launch loads fail. The first show finds nothing and only starts
        // loading unit 1, and the second show displays it.
        shadowOf(Looper.getMainLooper()).idle();          // both units fail
        AdRequest.deliverAds = true;
        activity.getShowAds("ACTION_SHOW_ANUNCIO", "", ""); // nothing to show: loads unit 1
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AdKeyPuzzleForAnimal.dateShowAnuncioAlto);

        activity.getShowAds("ACTION_SHOW_ANUNCIO", "", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdKeyPuzzleForAnimal.dateShowAnuncioAlto);
    }

    @Test
    public void pageFinishedFallsBackFromTheLargeToTheSmallBanner() {
        MainActivity activity = AppState.startMain(new Intent());
        // Finishing the page places the banners. Each container ends with two children, and the
        // small one stays hidden.
        shadowOf(webView(activity)).getWebViewClient().onPageFinished(webView(activity), "file:///android_asset/game/index.html");
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout large = activity.findViewById(R.id.ad_view_container_large);
        FrameLayout small = activity.findViewById(R.id.ad_view_container);
        assertEquals(2, large.getChildCount());
        assertEquals(2, small.getChildCount());
        assertEquals(View.GONE, small.getVisibility());
    }

    @Test
    public void aBannerClickHidesTheBannersOnResume() {
        AdRequest.deliverAds = true;
        ActivityController<MainActivity> controller = AppState.mainController(new Intent());
        MainActivity activity = controller.get();
        shadowOf(webView(activity)).getWebViewClient().onPageFinished(webView(activity), "file:///android_asset/game/index.html");
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout large = activity.findViewById(R.id.ad_view_container_large);
        assertEquals(View.VISIBLE, large.getVisibility());

        // The click on the second child is remembered, and the next resume hides the container.
        large.getChildAt(1).performClick();
        controller.pause().resume();
        assertEquals(View.GONE, large.getVisibility());
    }

    @Test
    public void pageErrorShowsThePanelWhoseReloadRestartsTheGame() {
        MainActivity activity = AppState.startMain(new Intent());
        // The error hides the WebView and shows the panel in its place.
        shadowOf(webView(activity)).getWebViewClient().onReceivedError(webView(activity), -2, "net", "file:///android_asset/game/index.html");
        assertEquals(View.GONE, webView(activity).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutInfoError).getVisibility());

        activity.findViewById(R.id.buttonReload).performClick();
        // Reload starts MainActivity without IDIOMA and finishes this one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(next.getStringExtra("IDIOMA"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity activity = AppState.startMain(new Intent());
        activity.onBackPressed();
        // The negative button keeps the activity, and the positive one below finishes it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
