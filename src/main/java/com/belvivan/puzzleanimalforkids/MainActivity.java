/*
 * Runs the animal puzzle game as a local HTML page inside a web view, and serves the page's
 * JavaScript calls: it speaks text aloud, restarts itself in another language, draws and shares a
 * certificate image, and shows ads. The language code comes from the "IDIOMA" extra or a string
 * resource; it goes into the page URL and picks the speech locale. A share call stores its text
 * and animal index in fields, which the dialog and a later share read. Interstitials load as a
 * chain, first slot then second, gated by static timestamps in AdKeyPuzzleForAnimal. Banners are
 * rebuilt on each page finish, large first with small as fallback.
 */
package com.belvivan.puzzleanimalforkids;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.belvivan.puzzleanimalforkids.admobpuzzleanimal.AdKeyPuzzleForAnimal;
import com.belvivan.puzzleanimalforkids.dialog.FotoDialogFragment;
import com.belvivan.puzzleanimalforkids.preferences.PreferenceGame;
import com.belvivan.puzzleanimalforkids.preferences.PreferenceWelcomePuzleAminalForKids;
import com.belvivan.puzzleanimalforkids.utils.Utils;

import im.delight.android.webview.AdvancedWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.Locale;

/**
 * The same instance is the web view listener, the speech engine's init listener and the dialog's
 * callback target. It is also exposed to page JavaScript under the name "interfaceApp".
 */
public class MainActivity extends AppCompatActivity implements AdvancedWebView.Listener,
        TextToSpeech.OnInitListener, FotoDialogFragment.OnFragmentInteractionListener {
    private static final String TAG = "AdmobAnuncio";
    /**
     * Created at the end of onCreate, given its language in onInit, and stopped and shut down in
     * onDestroy.
     */
    private TextToSpeech tts;
    private AdvancedWebView mWebView;
    private Context context = MainActivity.this;
    /**
     * Two-letter language code; only "pt", "en", "es", "de", "fr" and "it" map to a speech locale,
     * and any other code falls back to the device default.
     */
    private String idioma;
    /**
     * When true, actions and ad events also produce toasts and extra log lines.
     */
    private boolean debug = false;
    /**
     * Set together with gameIndexAminal by the share action; both are read later by
     * createCertificado, both for the dialog image and for the share itself.
     */
    private String gameTextoInf;
    private String gameIndexAminal;
    /**
     * Set when any banner is clicked; no code here sets it back to false, so onResume keeps hiding
     * the banners for the rest of this instance.
     */
    private boolean flClickBanner = false;
    /**
     * Each slot is non-null only while a loaded interstitial is waiting to be shown; the show,
     * dismiss and fail callbacks all clear it.
     */
    private InterstitialAd interstitial_puzle_animal_1;
    private InterstitialAd interstitial_puzle_animal_2;

    //BANNER
    private FrameLayout adContainerView;
    private AdView adView;

    /**
     * Holds the large banner, which is rebuilt on every page finish; adContainerView and adView
     * hold the small fallback banner.
     */
    private FrameLayout adContainerViewAlto;
    private AdView adViewAlto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main);

        // Hides the error panel at start and also wires its reload button.
        carregarInfoErroPage(false);

        Intent intent = getIntent();
        String par = intent.getStringExtra("IDIOMA");
        // The resource gives the default, and a restart through carregarJogo overrides it; for
        // example, carregarJogo("es") makes idioma "es".
        idioma = getString(R.string.idioma);
        if (par != null) {
            idioma = par;
        }


        mWebView = findViewById(R.id.webview);
        mWebView.setListener(this, this);
        // JavaScript is enabled so the page can call this activity through "interfaceApp"; only
        // methods marked @JavascriptInterface, here getShowAds, are reachable that way.
        mWebView.setMixedContentAllowed(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(this, "interfaceApp");

        // With idioma "pt" this loads .../index.html?idioma=pt&web=false, so the page learns the
        // language from its own query string.
        mWebView.loadUrl("file:///android_asset/game/index.html" + "?idioma=" + idioma + "&web=false");

        mWebView.clearCache(false);

        PreferenceWelcomePuzleAminalForKids preferenceWelcomePuzleAminalForKids = new PreferenceWelcomePuzleAminalForKids(context);
        // finish() only schedules the close, so the rest of onCreate, including the ad load and
        // the speech engine, still runs after the welcome screen is started.
        if (!preferenceWelcomePuzleAminalForKids.isShowTelaWelcomePuzleAminalForKids()) {
            Intent it = new Intent(context, WelcomePuzleAminalForKidsActivity.class);
            startActivity(it);
            this.finish();
        }

        // Both slots are null on a new instance, so this starts the load chain; the second slot
        // loads only if the first fails.
        if (interstitial_puzle_animal_1 == null && interstitial_puzle_animal_2 == null) {
            Log.i(TAG, "MainActivity: VERIFICAR CARREGAMENTO ANUNCIOS NO onResume");
            carregarAnuncioInterstitial1();
        }


        // Engine setup is asynchronous; onInit receives the status later, and speakOut relies on
        // it having run.
        tts = new TextToSpeech(this, this);
    }


    @Override
    public void onInit(int status) {

        // getAvailableLanguages() is null while no speech engine is bound.
        if (tts.getAvailableLanguages() != null) {
            for (Locale a : tts.getAvailableLanguages()) {
                Log.i(TAG, "local: " + a);
                if (a.getDisplayVariant() != null) {
                    Log.i(TAG, "  var: " + a.getVariant());
                }
            }
        }
        // The device locale is set first and then replaced by the mapped one; result keeps only
        // the last setLanguage return, for example Locale.GERMAN for "de".
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.getDefault());
            int result = 0;
            if (idioma.equals("pt")) {
                result = tts.setLanguage(new Locale("pt", "BR"));
            } else if (idioma.equals("en")) {
                result = tts.setLanguage(Locale.ENGLISH);
            } else if (idioma.equals("es")) {
                result = tts.setLanguage(new Locale("es", "ES"));
            } else if (idioma.equals("de")) {
                result = tts.setLanguage(Locale.GERMAN);
            } else if (idioma.equals("fr")) {
                result = tts.setLanguage(Locale.FRANCE);
            } else if (idioma.equals("it")) {
                result = tts.setLanguage(Locale.ITALIAN);
            } else {
                result = tts.setLanguage(Locale.getDefault());
            }


            // Only these two failure codes produce the toast; any other result is accepted as
            // usable.
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
                Toast.makeText(context, "Idoma não suportado 2", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Idioma não encontrada", Toast.LENGTH_SHORT).show();
            Log.e("TTS", "Initilization Failed!");
        }
    }


    private void speakOut(String txt) {
        // A null or empty text returns before the engine is touched.
        if (txt == null || txt.isEmpty()) {
            return;
        }
        int i = 0;
        // API 21 and above use the speak overload that takes an utterance id; older devices use
        // the three-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            try {
                // The locale is reapplied on every call, with the same mapping as onInit.
                if (idioma.equals("pt")) {
                    i = tts.setLanguage(new Locale("pt", "BR"));
                } else if (idioma.equals("en")) {
                    i = tts.setLanguage(Locale.ENGLISH);
                } else if (idioma.equals("es")) {
                    i = tts.setLanguage(new Locale("es", "ES"));
                } else if (idioma.equals("de")) {
                    i = tts.setLanguage(Locale.GERMAN);
                } else if (idioma.equals("fr")) {
                    i = tts.setLanguage(Locale.FRANCE);
                } else if (idioma.equals("it")) {
                    i = tts.setLanguage(Locale.ITALIAN);
                } else {
                    i = tts.setLanguage(Locale.getDefault());
                }
                // The id is this activity's hash code as text, so every utterance from one
                // instance shares the same id.
                String utteranceId = hashCode() + "";
                // The speech rate is set before speak(), so it applies to this utterance too.
                tts.setSpeechRate(0.76f);
                // QUEUE_FLUSH drops whatever is still playing or queued, so a new request cuts off
                // the previous one.
                i = tts.speak(txt, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
            } catch (Exception e) {
                // Any exception from the engine calls becomes a toast instead of propagating back
                // into the JavaScript bridge.
                Toast.makeText(context, "Desculpe, seu dispositivo não é compativel.", Toast.LENGTH_SHORT).show();
            }

        } else {
            // This branch sets no language; it relies on the locale chosen in onInit.
            try {
                tts.setSpeechRate(0.76f);
                i = tts.speak(txt, TextToSpeech.QUEUE_FLUSH, null);
            } catch (Exception e) {
                Toast.makeText(context, "Desculpe, seu dispositivo não é compativel.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Called by page JavaScript on a bridge thread rather than the main thread. The action string
     * picks the branch, an unknown action does nothing, and text2 is used only by the share
     * action.
     */
    @JavascriptInterface
    public void getShowAds(String action, String texto, String text2) {
        if (action.equals("ACTION_IDIOMA")) {
            carregarJogo(texto);
        } else if (action.equals("ACTION_SHOW_ANUNCIO")) {
            // The task does no background work; its onPostExecute runs on the main thread, which
            // moves the interstitial logic off the bridge thread.
            new AsyncShowAnuncio().execute();
        } else if (action.equals("ACTION_SPEAK")) {
            if (debug) {
                Toast.makeText(context, "Falar: " + texto, Toast.LENGTH_SHORT).show();
            }
            speakOut(texto);
        } else if (action.equals("ACTION_COMPARTILHAR")) {
            if (debug) {
                Toast.makeText(context, "Compartilhar: " + texto + " - index: " + text2, Toast.LENGTH_SHORT).show();
            }
            Log.i("MARONE", texto);
            // Both values are stored before the dialog opens, because the dialog image and any
            // later share are rebuilt from these fields.
            this.gameTextoInf = texto;
            this.gameIndexAminal = text2;
            showDialogDiploma();
        }

    }


    /**
     * Starts a new instance with the chosen code as the "IDIOMA" extra, then finishes this one
     * after about 100 ms from a background thread, so the new screen is launched before the old
     * one closes.
     */
    public void carregarJogo(String idioma) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("IDIOMA", idioma);
        startActivity(intent);

        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                MainActivity.this.finish();
            }
        }).start();

    }


    public void showDialogDiploma() {
        new Thread(new Runnable() {
            public void run() {

                // The bridge calls this off the main thread, so the bitmap work and the fragment
                // transaction are posted to the UI thread.
                MainActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        Bitmap foto = createCertificado(gameTextoInf, gameIndexAminal);
                        // The certificate is saved as animal.jpeg in the app's external files
                        // directory, replacing any earlier one, and the dialog receives that path.
                        String path = MainActivity.this.getExternalFilesDir(null).getAbsolutePath();
                        path += "/animal.jpeg";
                        FotoDialogFragment.savebitmap(foto, path);
                        FragmentManager fm = getSupportFragmentManager();
                        FotoDialogFragment dialog = FotoDialogFragment.newInstance("", path);
                        dialog.show(fm, "fragment_diploma");
                    }
                });
            }
        }).start();
    }


    /**
     * texto is split on "--" into at least six parts: name, description, a third part split on a
     * space into two lines, and three facts. For example, "Lion--Big cat--A B--f1--f2--f3" gives
     * the name "Lion" and the lines "Big cat", "A", "B", "f1", "f3", "f2". Fewer parts, or a third
     * part without a space, throws ArrayIndexOutOfBoundsException.
     */
    public Bitmap createCertificado(String texto, String indexAnimal) {
        String a[] = texto.split("--");
        String nomeAnimal = a[0];
        String stringAnimal = a[1];
        String aa[] = a[2].split(" ");
        String n1 = aa[0];
        String n2 = aa[1];
        String funFacte1 = a[3];
        String funFacte2 = a[4];
        String funFacte3 = a[5];


        String nomePlayer = "";
        PreferenceGame preferenceGame = new PreferenceGame(context);
        // The player's stored name is drawn larger, just above the information block.
        nomePlayer = preferenceGame.getNome();


        //IMAGEM
        Bitmap resultBitmap = Utils.getBitmapFromAsset(context, "game/sprites/animais/" + indexAnimal + ".jpg");

        // The launcher icon sits 5 px from the top and right edges; on an 800 px wide image with a
        // 96 px icon, x = 800 - 96 - 5 = 699.
        Bitmap bmpHC = ((BitmapDrawable) getResources().getDrawable(R.drawable.ic_launcher2)).getBitmap();
        resultBitmap = fusaoImage(resultBitmap, bmpHC, resultBitmap.getWidth() - bmpHC.getWidth() - 5, 5);

        // A stored photo, if its file exists, is scaled to 1.6 times the icon size (96 px becomes
        // 153.6), given rounded corners and placed 15 px from the bottom-right corner.
        String path = preferenceGame.getFoto();
        if (new File(path).exists()) {
            Bitmap bitmapFoto = BitmapFactory.decodeFile(path);
            double width = bmpHC.getWidth() * 1.6;
            double height = bmpHC.getHeight() * 1.6;
            bitmapFoto = Utils.getResizedBitmap(bitmapFoto, width, height);
            bitmapFoto = Utils.getRoundedCornerBitmap(bitmapFoto, Color.WHITE, 8, 2, MainActivity.this);
            resultBitmap = fusaoImage(resultBitmap, bitmapFoto, resultBitmap.getWidth() - bitmapFoto.getWidth() - 15,
                    resultBitmap.getHeight() - bitmapFoto.getHeight() - 15);
        }

        // The overlay is drawn at the origin; fusaoImage keeps the base image's size, so any
        // overflow is clipped.
        Bitmap resultBitmap2 = ((BitmapDrawable) getResources().getDrawable(R.drawable.piece16)).getBitmap();
        try {
            resultBitmap = fusaoImage(resultBitmap, resultBitmap2, 0, 0);
        } catch (Exception e) {
            resultBitmap2 = Utils.getResizedBitmap(resultBitmap2, resultBitmap.getWidth(), resultBitmap.getHeight());
            resultBitmap = fusaoImage(resultBitmap, resultBitmap2, 0, 0);
        }


        //TEXTO INFORMATIVO

        String textoInf = stringAnimal + "\n" + n1;
        // The facts are joined in the order 1, 3, 2, one item per line, under the description.
        textoInf += "\n" + n2;
        textoInf += "\n" + funFacte1;
        textoInf += "\n" + funFacte3;
        textoInf += "\n" + funFacte2;


        // Each draw returns a new copy with the text on it. Here the block uses 35 px text, starts
        // 30 px from the left and sits 240 px above the bottom edge.
        resultBitmap = drawMultilineTextToBitmap(context, resultBitmap,
                textoInf,
                35,
                30,
                resultBitmap.getHeight() - 240,
                Color.WHITE, Layout.Alignment.ALIGN_NORMAL);

        // The player name uses 65 px text and starts 310 px above the bottom, so it lands just
        // above the information block.
        resultBitmap = drawMultilineTextToBitmap(context, resultBitmap,
                nomePlayer,
                65,
                30,
                resultBitmap.getHeight() - 310,
                Color.WHITE, Layout.Alignment.ALIGN_NORMAL);

        // x is 30 - 30 = 0, and centering happens within the layout width, which is the canvas
        // width minus 64; on an 800 px image the name centers at 368, not 400.
        resultBitmap = drawMultilineTextToBitmap(context, resultBitmap,
                nomeAnimal,
                65,
                30 - 30,
                +30,
                Color.WHITE, Layout.Alignment.ALIGN_CENTER);


        return resultBitmap;
    }


    /**
     * sp is used directly as a pixel size. The input bitmap is left unchanged, and a mutable copy
     * with the text laid out by StaticLayout is returned. The font asset is loaded again on each
     * call.
     */
    public Bitmap drawMultilineTextToBitmap(Context mContext,
                                            Bitmap bitmap,
                                            String gText,
                                            int sp,
                                            int x,
                                            int y,
                                            int cor,
                                            Layout.Alignment alignment) {
        // prepare canvas
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        // set default bitmap config if none
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are immutable,
        // so we need to convert it to a mutable one
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        // new antialised Paint
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(cor);
        // text size in pixels
        paint.setTextSize(sp);
        // A black shadow with radius 3 and offset (1,1) keeps the white text readable over the
        // photo.
        paint.setShadowLayer(3, 1, 1, 0xFF000000);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "game/css/BlueMoon.otf");
        paint.setTypeface(typeface);

        // set text width to canvas width minus 64px padding
        int textWidth = canvas.getWidth() - 64;
        // init StaticLayout for text
        StaticLayout textLayout = new StaticLayout(
                gText, paint, textWidth, alignment, 1.0f, 0.0f, false);

        // draw text with its top left corner at (x, y)
        canvas.save();
        canvas.translate(x, y);
        textLayout.draw(canvas);
        canvas.restore();
        return bitmap;

    }


    /**
     * Writes the bitmap as a quality-100 JPEG to certificado/imagem.jpg, replacing the previous
     * file, and offers it through an ACTION_SEND chooser with a content URI and a text line.
     */
    private void shareBitmap(Bitmap bitmap, Context context) {
        try {
            // Caminho
            String vPath = context.getExternalFilesDir(null).getAbsolutePath();
            vPath += "/certificado";
            File vFile = new File(vPath);

            if (!vFile.exists()) {
                boolean vIsDirectoryCreated = vFile.mkdirs();
                // A failed mkdirs only shows a toast; opening the stream then throws and ends in
                // the catch below.
                if (!vIsDirectoryCreated) {
                    Toast.makeText(MainActivity.this, "Não foi possível criar o diretório.", Toast.LENGTH_SHORT).show();
                }
            }

            File file = new File(vFile, "imagem.jpg");

            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            file.setReadable(true, false);
            // FileProvider throws IllegalArgumentException unless this authority and the file's
            // directory match a provider declared for the app.
            Uri imageUri = FileProvider.getUriForFile(context, "com.belvivan.puzzleanimalforkids.provider", file);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/jpg");

            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            String texto = "HarpaCristã - https://play.google.com/store/apps/details?id=" + Utils.getPacote(context);
            intent.putExtra(Intent.EXTRA_TEXT, texto);
            startActivity(Intent.createChooser(intent, "Usando"));
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("compar", e.getMessage());
            Toast.makeText(context, getString(R.string.verique_a_sua_internet_e_tente_novamente), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Returns a new bitmap the size of bmp1, with bmp1's config: bmp1 is drawn at the origin and
     * bmp2 is shifted by (x1, y1), with any part outside clipped. Neither input changes, and any
     * exception returns null.
     */
    public static Bitmap fusaoImage(Bitmap bmp1, Bitmap bmp2, float x1, float y1) {
        try {
            Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
            Canvas canvas = new Canvas(bmOverlay);
            Matrix matrix = new Matrix();
            matrix.setTranslate(x1, y1);
            canvas.drawBitmap(bmp1, new Matrix(), null);
            canvas.drawBitmap(bmp2, matrix, null);
            return bmOverlay;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }


    /**
     * The reload button restarts the activity without an "IDIOMA" extra, so the language falls
     * back to the resource default.
     */
    public void carregarInfoErroPage(boolean show) {
        LinearLayout linearLayout = findViewById(R.id.layoutInfoError);
        linearLayout.setVisibility(show ? View.VISIBLE : View.GONE);

        Button buttonReload = findViewById(R.id.buttonReload);
        buttonReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, getString(R.string.recarregando), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(MainActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning after a banner click hides both banners and their containers.
        if (flClickBanner) {
            if (adView != null) {
                adView.setVisibility(View.GONE);
            }
            if (adViewAlto != null) {
                adViewAlto.setVisibility(View.GONE);
            }
            if (adContainerView != null) {
                adContainerView.setVisibility(View.GONE);
            }
            if (adContainerViewAlto != null) {
                adContainerViewAlto.setVisibility(View.GONE);
            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping and shutting down releases the speech engine bound in onCreate.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back leaves only when Yes is chosen in this
        // dialog.
        new AlertDialog.Builder(context)
                .setMessage("\n" + getString(R.string.deseja_sair) + "\n")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        MainActivity.this.finish();
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }


    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(String url) {
        // Each page finish puts a new AdView in the large container, in place of the earlier one.
        showAnuncioCPMLarge();
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        // A load error swaps the web view for the error panel and its reload button.
        mWebView.setVisibility(View.GONE);
        carregarInfoErroPage(true);
    }

    @Override
    public void onExternalPageRequest(String url) {
    }


    /**
     * Exists only so that showAnuncioX runs from onPostExecute on the main thread after a bridge
     * call.
     */
    private class AsyncShowAnuncio extends AsyncTask<Void, Void, Void> {

        ProgressDialog pdLoading = new ProgressDialog(MainActivity.this);

        public AsyncShowAnuncio() {
            super();
        }

        //this method will be running on UI thread
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        //this method will be running on background thread
        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }


        //this method will be running on UI thread
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            pdLoading.dismiss();
            showAnuncioX();
        }

    }

    /**
     * With both slots empty, this starts the load chain and returns, so that request shows
     * nothing. Otherwise, for each slot, a diffSegundos result of -1 or a value at or over its
     * limit allows a show; for a limit of 120, a result of 60 blocks it.
     */
    public void showAnuncioX() {
        if (interstitial_puzle_animal_1 == null && interstitial_puzle_animal_2 == null) {
            if (debug) {
                Log.i(TAG, "MainActivity: showAnuncioX() Sem Interstitial carregado, abortar missao;");
            }
            if (interstitial_puzle_animal_1 == null && interstitial_puzle_animal_2 == null) {
                Log.i(TAG, "MainActivity: VERIFICAR CARREGAMENTO ANUNCIOS NO onResume");
                carregarAnuncioInterstitial1();
            }
            return;
        }

        //Calcular diferença entre duas datas
        //Motivo: Para exibir apenas se já passou X tempo

        boolean showAnuncioAlto = true;
        long diferencaTempoAlto = Utils.diffSegundos(AdKeyPuzzleForAnimal.dateShowAnuncioAlto, new Date());
        if (debug) {
            Log.i(TAG, "MainActivity showAnuncioX() TEMPO QUE EXIBIU O ANUNCIO ALTO: " + diferencaTempoAlto);
        }
        if (diferencaTempoAlto != -1 && diferencaTempoAlto < AdKeyPuzzleForAnimal.tempoShowAnuncioSecondsAlto) {
            showAnuncioAlto = false;
            if (debug) {
                Log.i(TAG, "MapaActivity showAnuncioX() AINDA NÃO PODE EXIBIR ANUNCIO ALTO: " + diferencaTempoAlto);
            }
        }


        boolean showAnuncioBaixo = true;
        long diferencaTempoBaixo = Utils.diffSegundos(AdKeyPuzzleForAnimal.dateShowAnuncio, new Date());
        if (debug) {
            Log.i(TAG, "MapaActivity showAnuncioX() TEMPO QUE EXIBIU O ANUNCIO BAIXO: " + diferencaTempoBaixo);
        }
        if (diferencaTempoBaixo != -1 && diferencaTempoBaixo < AdKeyPuzzleForAnimal.tempoShowAnuncioSeconds) {
            if (debug) {
                Log.i(TAG, "MainActivity showAnuncioX() AINDA NÃO PODE EXIBIR ANUNCIO BAIXO: " + diferencaTempoBaixo);
            }
            showAnuncioBaixo = false;
        }


        // The first slot is preferred, and the second is shown only when the first is empty or
        // cooling down; at most one ad shows per call.
        if (interstitial_puzle_animal_1 != null && showAnuncioAlto) {
            interstitial_puzle_animal_1.show(MainActivity.this);
            if (debug) {
                Toast.makeText(context, "Exibiu o alto", Toast.LENGTH_SHORT).show();
            }
        } else if (interstitial_puzle_animal_2 != null && showAnuncioBaixo) {
            interstitial_puzle_animal_2.show(MainActivity.this);
            if (debug) {
                Toast.makeText(context, "Baixo", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Loads the first slot only when its cool-down has passed. If it has not, nothing loads at
     * all, because the second slot is reached only through this load's failure callback.
     */
    public void carregarAnuncioInterstitial1() {


        boolean showAnuncioAlto = true;
        long diferencaTempoAlto = Utils.diffSegundos(AdKeyPuzzleForAnimal.dateShowAnuncioAlto, new Date());
        if (debug) {
            Log.i(TAG, "MainActivity: TEMPO QUE EXIBIU O ANUNCIO ALTO: " + diferencaTempoAlto);
        }
        if (diferencaTempoAlto != -1 && diferencaTempoAlto < AdKeyPuzzleForAnimal.tempoShowAnuncioSecondsAlto) {
            showAnuncioAlto = false;
            if (debug) {
                Log.i(TAG, "MainActivity: carregarAnuncioInterstitial1() - Ainda não pode carregar o alto e nem o baixo");
            }
        }


        if (showAnuncioAlto) {

            if (debug) {
                Log.i(TAG, "MainActivity: : carregarAnuncioInterstitial1() - Tentar Carregar o alto: " + diferencaTempoAlto);
            }

            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(MainActivity.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    // Stored and set to immersive mode; from here until a callback clears it,
                    // showAnuncioX can show it.
                    interstitial_puzle_animal_1 = interstitialAd;
                    interstitial_puzle_animal_1.setImmersiveMode(true);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Dismissal clears the slot and stamps the time that starts the first
                            // slot's cool-down; nothing reloads here, so the next load waits until
                            // showAnuncioX finds both slots empty.
                            interstitial_puzle_animal_1 = null;
                            AdKeyPuzzleForAnimal.dateShowAnuncioAlto = new Date();
                            Log.i(TAG, "MainActivity: O anúncio foi descartado. interstitial_puzle_animal_1");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            interstitial_puzle_animal_1 = null;
                            Log.i(TAG, "MainActivity: O anúncio não foi exibido. interstitial_puzle_animal_1");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // The slot is cleared as soon as the ad shows, so the same ad cannot
                            // be shown twice.
                            interstitial_puzle_animal_1 = null;
                            Log.i(TAG, "MapaActivity: O anúncio foi exibido o alto.");
                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            Log.i(TAG, "MapaActivity: Clicou no anuncio Alto.");
                            // Clicks on every ad type add to one shared static counter.
                            AdKeyPuzzleForAnimal.anuncioTotalClique++;
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    if (debug) {
                        Log.i(TAG, "MapaActivity: onAdFailedToLoad alto: " + loadAdError.getMessage());
                    }
                    interstitial_puzle_animal_1 = null;
                    // A failed load of the first slot falls through to the second.
                    carregarAnuncioInterstitial2();
                }
            });


        }

    }

    /**
     * Loads the second slot only when its own cool-down has passed; a failed load here tries
     * nothing further.
     */
    public void carregarAnuncioInterstitial2() {


        boolean showAnuncioBaixo = true;
        long diferencaTempoBaixo = Utils.diffSegundos(AdKeyPuzzleForAnimal.dateShowAnuncio, new Date());
        if (debug) {
            Log.i(TAG, "MapaActivity: carregarAnuncioInterstitial2() Tempo de ultima exibição do baixo: " + diferencaTempoBaixo);
        }
        if (diferencaTempoBaixo != -1 && diferencaTempoBaixo < AdKeyPuzzleForAnimal.tempoShowAnuncioSeconds) {
            if (debug) {
                Log.i(TAG, "MapaActivity: carregarAnuncioInterstitial2() ainda não pode carregar o baixo: " + diferencaTempoBaixo);
            }
            showAnuncioBaixo = false;
        }


        if (showAnuncioBaixo) {
            if (debug) {
                Log.i(TAG, "MapaActivity: carregarAnuncioInterstitial2() Carregar o baixo: " + diferencaTempoBaixo);
            }
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(MainActivity.this, "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY", adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    interstitial_puzle_animal_2 = interstitialAd;
                    interstitial_puzle_animal_2.setImmersiveMode(true);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            interstitial_puzle_animal_2 = null;
                            // Dismissing this ad stamps both times, so it also delays the first
                            // slot.
                            AdKeyPuzzleForAnimal.dateShowAnuncio = new Date();
                            AdKeyPuzzleForAnimal.dateShowAnuncioAlto = new Date();
                            if (debug) {
                                Log.i(TAG, "MapaActivity: O anúncio foi descartado. interstitial_puzle_animal_2");
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            interstitial_puzle_animal_2 = null;
                            if (debug) {
                                Log.i(TAG, "MapaActivity: O anúncio não foi exibido. interstitial_puzle_animal_2");
                            }

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            interstitial_puzle_animal_2 = null;
                            if (debug) {
                                Log.i(TAG, "MapaActivity: O anúncio foi exibido o baixo.");
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            if (debug) {
                                Log.i(TAG, "MapaActivity: Clicou no anuncio baixo.");
                            }
                            AdKeyPuzzleForAnimal.anuncioTotalClique++;
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    interstitial_puzle_animal_2 = null;

                }
            });

        }

    }

    @Override
    public void onFragmentInteractionDiploma(String path) {
        // Only a share request shares; "FECHAR" (the dialog cancelled) does not.
        if (!path.equals("ACTION_COMPARTILHAR")) {
            return;
        }
        // The certificate is rebuilt from the stored fields rather than read back from the saved
        // file.
        Bitmap certificado = createCertificado(gameTextoInf, gameIndexAminal);
        shareBitmap(certificado, this);
    }

    /**
     * The container stays hidden until an ad loads, and any earlier banner is destroyed and
     * removed first, so only one large banner exists at a time.
     */
    public void showAnuncioCPMLarge() {
        adContainerViewAlto = findViewById(R.id.ad_view_container_large);
        adContainerViewAlto.setVisibility(View.GONE);
        // The banner that an earlier call added is let go before a new one takes its place.
        if (adViewAlto != null) {
            adViewAlto.destroy();
            adContainerViewAlto.removeView(adViewAlto);
        }

        adViewAlto = new AdView(this);
        adViewAlto.setAdUnitId(getString(R.string.banner_large));
        adContainerViewAlto.addView(adViewAlto);

        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // The unit id and size are set before loadAd, which the ads SDK requires.
        adViewAlto.setAdSize(adSize);

        adViewAlto.loadAd(adRequest);

        adViewAlto.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // A loaded large banner is shown, and the small one is hidden if it was set up.
                adViewAlto.setVisibility(View.VISIBLE);
                adContainerViewAlto.setVisibility(View.VISIBLE);
                if (adContainerView != null) {
                    adContainerView.setVisibility(View.GONE);
                    // adView is never null here when adContainerView is set, because
                    // showAnuncioCPMSmall sets both of them before any callback can run.
                    adView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                if (debug) {
                    Toast.makeText(context, "falha ao carregar o alto", Toast.LENGTH_SHORT).show();
                }
                // If the large banner fails, the small banner is requested in its place.
                showAnuncioCPMSmall();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (debug) {
                    Toast.makeText(context, "Clicou no banner Alto", Toast.LENGTH_SHORT).show();
                }
                flClickBanner = true;
                AdKeyPuzzleForAnimal.anuncioTotalClique++;
            }
        });
    }


    /**
     * Builds the small fallback banner the same way, in its own container, replacing any earlier
     * one.
     */
    public void showAnuncioCPMSmall() {
        adContainerView = findViewById(R.id.ad_view_container);
        adContainerView.setVisibility(View.GONE);
        // The banner that an earlier call added is let go before a new one takes its place.
        if (adView != null) {
            adView.destroy();
            adContainerView.removeView(adView);
        }

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_small));
        adContainerView.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
                adContainerView.setVisibility(View.VISIBLE);
                // isShown is true only if the large banner and all its ancestors are visible; in
                // that case the small banner stays hidden.
                if (adViewAlto != null) {
                    if (adViewAlto.isShown()) {
                        adView.setVisibility(View.GONE);
                        adContainerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed small banner is not retried, so its container stays hidden.
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (debug) {
                    Toast.makeText(context, "Clicou no banner Baixo", Toast.LENGTH_SHORT).show();
                }
                flClickBanner = true;
                AdKeyPuzzleForAnimal.anuncioTotalClique++;
            }
        });
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to dp; 1080 px at density 2.625 gives (int) 411.43
        // = 411 dp, from which the adaptive banner height is taken.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return  AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
