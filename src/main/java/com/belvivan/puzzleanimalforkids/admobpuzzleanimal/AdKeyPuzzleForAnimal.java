/*
 * Keeps shared static ad values: mutable int fields starting at 90 and 20, two Dates left null
 * until assigned, a click counter starting at zero and a debug flag, plus constants: showAnuncio
 * set to true, a tag and four ad unit ID strings.
 */
package com.belvivan.puzzleanimalforkids.admobpuzzleanimal;

import java.util.Date;

public class AdKeyPuzzleForAnimal
{
    public static int tempoShowAnuncioSeconds = 90;
    public static int tempoShowAnuncioSecondsAlto = 20;

    public static final boolean showAnuncio = true;
    public static final String TAG = "AdmobAnuncio";

    public static Date dateShowAnuncio;
    public static Date dateShowAnuncioAlto;

    public static int anuncioTotalClique = 0;

    public static final String open_ads_splash_1 = "YOUR_OPEN_AD_UNIT_ID_1";
    public static final String open_ads_splash_2 = "YOUR_OPEN_AD_UNIT_ID_2";

    public static final String interstitial_puzle_animal_1 = "YOUR_INTERSTITIAL_AD_UNIT_ID_1";
    public static final String interstitial_puzle_animal_2 = "YOUR_INTERSTITIAL_AD_UNIT_ID_2";

    public  static boolean debug = false;

}
