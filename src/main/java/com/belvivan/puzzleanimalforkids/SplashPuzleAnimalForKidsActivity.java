/*
 * Shows a full-screen splash, tries to show an app-open ad, and then hands off to MainActivity.
 * onCreate hides the system bars, schedules a start button to appear after 10000 ms and loads the
 * first ad unit. If that load fails, the second unit is loaded, and if that fails too,
 * MainActivity opens directly. Every exit goes through startMainActivity, whose mJaChamouIntent
 * flag limits the splash to one MainActivity intent, whichever caller gets there first.
 * interstitialCanceled, set on every pause, decides both whether a resume leaves the splash and
 * whether the second ad is still shown.
 */
package com.belvivan.puzzleanimalforkids;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.belvivan.puzzleanimalforkids.admobpuzzleanimal.AdKeyPuzzleForAnimal;
import com.belvivan.puzzleanimalforkids.databinding.ActivitySplashpuzleanimalforkidsBinding;

import java.util.Date;
import java.util.Locale;

/**
 * Full-screen splash that tries to show an app-open ad (falling back to a
 * second ad unit) and then opens the main activity.
 */
public class SplashPuzleAnimalForKidsActivity extends AppCompatActivity {

    private static final String TAG = "SplashPuzleAnimalForKidsActivity";


    /**
     * Hold a loaded ad only from onAdLoaded until its first full-screen callback; each of those
     * callbacks sets the field back to null.
     */
    private AppOpenAd appOpenAdSplash1;
    private AppOpenAd appOpenAdSplash2;
    private ActivitySplashpuzleanimalforkidsBinding binding;
    private View mContentView;
    private boolean debug = false;
    /**
     * Read and set only by startMainActivity; once true, later calls just finish the activity.
     */
    boolean mJaChamouIntent = false;
    /**
     * Becomes true on the first onPause and is never reset. After any pause, such as a full-screen
     * ad covering the splash, the next onResume leaves, and a second ad that loads afterwards is
     * not shown.
     */
    boolean interstitialCanceled = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashpuzleanimalforkidsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // hide() reaches the window through mContentView, so this assignment has to come before
        // it.
        mContentView = binding.fullscreenContent;

        hide();
        // If nothing has taken the user away within ten seconds, the revealed button lets them
        // leave by hand.
        delayedShowStartButton(10000);

        // Starts the chain: unit 1, then unit 2 if unit 1 fails to load, then MainActivity if unit
        // 2 fails as well.
        showAnuncioInterstitial1();
    }

    @Override
    protected void onPause() {
        // Any pause marks the splash as interrupted; onResume and the second ad's onAdLoaded both
        // read this flag.
        interstitialCanceled = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume after onCreate does not leave, since the flag is still false then.
        // Coming back from anything that paused the splash, such as a dismissed ad, goes straight
        // on to MainActivity.
        if(interstitialCanceled){
          startMainActivity();
        }
    }


    /**
     * Reveals the start button after a delay, so the user can leave the
     * splash manually if no ad takes over.
     */
    private final Handler mStartButtonHandler = new Handler();
    /**
     * Posted through mStartButtonHandler, which is bound to the looper of the thread that built
     * the activity, so it runs there.
     */
    private final Runnable mShowStartButtonRunnable = new Runnable() {
        @Override
        public void run() {
            // The button must exist in this layout. Its click goes through startMainActivity(), so
            // an ad load that fails later does not open MainActivity a second time.
            Button button = findViewById(R.id.buttonStartApp);
            // The button stays hidden until this runnable fires after the delay.
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startMainActivity();
                }
            });
        }
    };

    /** The start button is not revealed on a splash that has already gone. */
    @Override
    protected void onDestroy() {
        mStartButtonHandler.removeCallbacks(mShowStartButtonRunnable);
        super.onDestroy();
    }

    private void hide() {
        // Hide UI first
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // API 30 and later hide the bars through the WindowInsetsController; older releases use
        // the system UI visibility flags below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            mContentView.getWindowInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
        } else {
            // Hide the status and navigation bars.
            int flags = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

            // IMMERSIVE_STICKY lets a swipe bring the bars back only briefly. LAYOUT_STABLE with
            // LAYOUT_HIDE_NAVIGATION keeps the content laid out as if the bars were gone.
            mContentView.setSystemUiVisibility(flags);
        }

    }


    /**
     * Schedules showing the start button in delay milliseconds, canceling any
     * previously scheduled calls.
     */
    private void delayedShowStartButton(int delayMillis) {
        // Because the old callback is removed first, at most one reveal is pending. Calling with
        // 10000 and then 5000 shows the button once, 5000 ms after the second call.
        mStartButtonHandler.removeCallbacks(mShowStartButtonRunnable);
        mStartButtonHandler.postDelayed(mShowStartButtonRunnable, delayMillis);
    }

    /**
     * Starts MainActivity at most once and always finishes the splash. It can be reached from
     * onResume, a failed second ad load and the start button.
     */
    public void startMainActivity(){
        if(mJaChamouIntent) {
            this.finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            mJaChamouIntent = true;
            this.finish();
        }


    }


    public void showAnuncioInterstitial1(){

        String adUnitKey = "ca-app-pub-0000000000000000/1111111111";

        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous: its result arrives later through the callback below, not as a
        // return value here.
        AppOpenAd.load(this, adUnitKey, adRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        appOpenAdSplash1 = appOpenAd;

                        // Immersive mode keeps the system bars hidden while the ad covers the
                        // screen, matching hide().
                        appOpenAdSplash1.setImmersiveMode(true);
                        // The ad covers the splash full-screen; when it is dismissed, the splash
                        // resumes, and onResume then leaves for MainActivity.
                        appOpenAdSplash1.show(SplashPuzleAnimalForKidsActivity.this);
                        appOpenAdSplash1.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                appOpenAdSplash1 = null;
                                Log.i("AdmobAnuncio", "Splash: O anúncio não foi exibido. mInterstitial1");

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                appOpenAdSplash1 = null;
                                Log.i("AdmobAnuncio", "Splash: O anúncio foi exibido o alto.");

                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                appOpenAdSplash1 = null;
                                Log.i("AdmobAnuncio", "Splash: O anúncio foi descartado. appOpenAdSplash1");
                                // Stores the dismissal time in the static
                                // AdKeyPuzzleForAnimal.dateShowAnuncioAlto; both ad units write
                                // this same field.
                                AdKeyPuzzleForAnimal.dateShowAnuncioAlto = new Date();

                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                Log.i("AdmobAnuncio", "Splash: Clicou no anuncio Alto.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Toasts and logging run only when AdKeyPuzzleForAnimal.debug is on; the
                        // fallback after this block runs either way.
                        if(AdKeyPuzzleForAnimal.debug){
                            Toast.makeText(SplashPuzleAnimalForKidsActivity.this, "Falhou", Toast.LENGTH_SHORT).show();
                            Log.i("AdmobAnuncio", loadAdError.getMessage());
                            // With domain d, code 3 and message m, this yields "domain: d, code:
                            // 3, message: m".
                            String error =
                                    String.format(
                                            Locale.getDefault(),
                                            "domain: %s, code: %d, message: %s",
                                            loadAdError.getDomain(),
                                            loadAdError.getCode(),
                                            loadAdError.getMessage());
                            Toast.makeText(
                                    SplashPuzleAnimalForKidsActivity.this,
                                    "onAdFailedToLoad() with error: " + error, Toast.LENGTH_SHORT)
                                    .show();
                        }

                        appOpenAdSplash1 = null;
                        // Falls through to the second ad unit rather than opening MainActivity, so
                        // the user waits for one more load.
                        showAnuncioInterstitial2();
                    }
                });
    }

    public void showAnuncioInterstitial2(){

        String adUnitKey = "ca-app-pub-0000000000000000/2222222222";

        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.load(
                this, adUnitKey, adRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        // If the splash was paused while this load was in flight, the ad is
                        // dropped without being shown, and the onResume path takes the user to
                        // MainActivity instead.
                        if(!interstitialCanceled) {
                            appOpenAdSplash2 = appOpenAd;

                            appOpenAdSplash2.setImmersiveMode(true);
                            appOpenAdSplash2.show(SplashPuzleAnimalForKidsActivity.this);
                            appOpenAdSplash2.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    appOpenAdSplash2 = null;
                                    Log.i("AdmobAnuncio", "Splash: O anúncio não foi exibido. appOpenAdSplash2");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                    appOpenAdSplash2 = null;
                                    Log.i("AdmobAnuncio", "Splash: O anúncio foi exibido o baixo.");
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    appOpenAdSplash2 = null;
                                    Log.i("AdmobAnuncio", "Splash: O anúncio foi descartado. appOpenAdSplash2");
                                    // Same shared timestamp as the first unit's dismissal writes.
                                    AdKeyPuzzleForAnimal.dateShowAnuncioAlto = new Date();
                                }

                                @Override
                                public void onAdImpression() {
                                    super.onAdImpression();
                                }

                                @Override
                                public void onAdClicked() {
                                    super.onAdClicked();
                                    Log.i("AdmobAnuncio", "Clicou no anuncio Alto.");
                                }
                            });
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        if(AdKeyPuzzleForAnimal.debug) {
                            Log.i("AdmobAnuncio", loadAdError.getMessage());
                            Toast.makeText(SplashPuzleAnimalForKidsActivity.this, "Falhou", Toast.LENGTH_SHORT).show();
                            String error =
                                    String.format(
                                            Locale.getDefault(),
                                            "domain: %s, code: %d, message: %s",
                                            loadAdError.getDomain(),
                                            loadAdError.getCode(),
                                            loadAdError.getMessage());
                            Toast.makeText(
                                    SplashPuzleAnimalForKidsActivity.this,
                                    "onAdFailedToLoad() with error: " + error, Toast.LENGTH_SHORT)
                                    .show();
                        }

                        appOpenAdSplash2 = null;
                        // End of the chain: with both units failed, MainActivity opens at once
                        // instead of waiting for the start button.
                        startMainActivity();

                    }
                });
    }




}
