/*
 * Drives the splash, main and onboarding activities under Robolectric with the ad stub, and learns
 * which activity each one opened by reading the application shadow's queue of started intents. The
 * splash tests cover three ways on to MainActivity: both ad loads failing, the start button shown
 * after ten seconds, and a resume that follows a pause. They check that MainActivity is started
 * only once. Other tests check that MainActivity sends a first run to onboarding, and cover
 * onboarding's six pages, indicators, back arrow and final Start button.
 */
package com.belvivan.puzzleanimalforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.belvivan.puzzleanimalforkids.preferences.PreferenceWelcomePuzleAminalForKids;
import com.google.android.gms.ads.AdRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashAndWelcomeTest {

    /**
     * Both annotations sit on one method, so AppState.reset runs before and after every test and
     * state left by one test cannot reach the next.
     */
    @Before
    @After
    public void reset() {
        AppState.reset();
    }

    /**
     * Each call takes one intent off the shadow's queue. A null result means nothing was started
     * since the last read.
     */
    private static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void splashOpensMainOnceAfterBothAdUnitsFail() {
        ActivityController<SplashPuzleAnimalForKidsActivity> splash = Robolectric.buildActivity(SplashPuzleAnimalForKidsActivity.class).setup();
        // Idling runs the posted ad answers. With deliverAds false both loads fail, and that is
        // what opens MainActivity here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(splash.get().isFinishing());

        // A later pause and resume must not start MainActivity a second time once the splash has
        // moved on.
        splash.pause().resume();
        assertNull(nextStarted());
    }

    @Test
    public void splashStartButtonAppearsAfterTenSeconds() {
        // deliverAds is a static flag of the stub, so it stays set for the whole test.
        AdRequest.deliverAds = true; // the first unit's ad is shown, so the splash stays
        SplashPuzleAnimalForKidsActivity splash = Robolectric.buildActivity(SplashPuzleAnimalForKidsActivity.class).create().get();
        Button button = splash.findViewById(R.id.buttonStartApp);
        // Advancing 9 s and then 1 s more pins the delay at ten seconds: the button is hidden at 9
        // s and visible at 10 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(View.GONE, button.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, button.getVisibility());

        // Empties the queue, so the next read shows only what the button click started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        button.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startButtonTappedWhileTheAdsStillLoadOpensMainOnce() {
        SplashPuzleAnimalForKidsActivity splash = Robolectric.buildActivity(SplashPuzleAnimalForKidsActivity.class).create().get();
        // the 10 s are up before the ad units answer, as on a slow network
        ReflectionHelpers.<Runnable>getField(splash, "mShowStartButtonRunnable").run();
        splash.findViewById(R.id.buttonStartApp).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted());
        // The click already opened MainActivity, so the two failure answers that arrive afterwards
        // must start nothing more.
        shadowOf(Looper.getMainLooper()).idle(); // both units fail
        assertNull(nextStarted());
    }

    @Test
    public void splashMovesOnWhenResumedAfterAPause() {
        ActivityController<SplashPuzleAnimalForKidsActivity> splash = Robolectric.buildActivity(SplashPuzleAnimalForKidsActivity.class).create();
        splash.start().resume();
        // A first resume moves nothing on; only a resume that follows a pause goes to
        // MainActivity.
        assertNull(nextStarted());
        splash.pause().resume();
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void mainOpensOnboardingUntilItWasSeen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(WelcomePuzleAminalForKidsActivity.class.getName(), nextStarted());
        assertTrue(main.isFinishing());

        main = AppState.startMain(new Intent());
        assertFalse(main.isFinishing());
    }

    @Test
    public void onboardingPagesIndicatorsAndButtons() {
        WelcomePuzleAminalForKidsActivity welcome = Robolectric.buildActivity(WelcomePuzleAminalForKidsActivity.class).setup().get();
        ViewPager pager = welcome.findViewById(R.id.gallery_item);
        RadioGroup indicators = welcome.findViewById(R.id.radiogroup);
        Button next = welcome.findViewById(R.id.buttonPular);
        View back = welcome.findViewById(R.id.imageViewVoltar);
        // Six pages with one indicator each. The back arrow is hidden on the first page.
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(6, indicators.getChildCount());
        assertEquals(View.GONE, back.getVisibility());

        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        // The checked indicator id equals the page index (1 here, 4 below), so the ids run 0 to 5
        // like the pages.
        assertEquals(1, indicators.getCheckedRadioButtonId());
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertEquals(0, pager.getCurrentItem());

        indicators.getChildAt(4).performClick();
        assertEquals(4, pager.getCurrentItem());
        assertEquals(4, indicators.getCheckedRadioButtonId());
        // Jumping to a page by its indicator does not mark onboarding as seen.
        assertFalse(new PreferenceWelcomePuzleAminalForKids(welcome).isShowTelaWelcomePuzleAminalForKids());

        next.performClick();
        assertEquals(5, pager.getCurrentItem());
        // On the last page the button reads Start and opens nothing until it is tapped again. That
        // tap saves the seen flag and goes back to the splash.
        assertEquals("Start", next.getText().toString());
        assertNull(nextStarted());
        next.performClick();
        assertTrue(new PreferenceWelcomePuzleAminalForKids(welcome).isShowTelaWelcomePuzleAminalForKids());
        assertEquals(SplashPuzleAnimalForKidsActivity.class.getName(), nextStarted());
        assertTrue(welcome.isFinishing());
    }
}
