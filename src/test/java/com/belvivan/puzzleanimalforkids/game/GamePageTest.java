/*
 * Opens the puzzle page from src/main/assets in HtmlUnit and plays it by clicking tiles. In one
 * test, window.interfaceApp is replaced by a recorder that pushes each bridge call into
 * window.calls as "action|text|text2". solve swaps tiles until they read 1 to 9 in order, and
 * calls reads the record back. The tests check the titles and animal names in Portuguese and
 * German, the speak, share, ad and language calls, and a solve with web=true and no bridge set.
 */
package com.belvivan.puzzleanimalforkids.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.htmlunit.WebClient;
import org.htmlunit.html.DomNode;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * The game page (assets/game/index.html) in HtmlUnit's JavaScript engine, with the app's bridge recorded.
 * Under Robolectric only because that engine looks for android.os.Build, which android-all on the class
 * path has but cannot start outside Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class GamePageTest {

    /**
     * One client per test instance; close releases it after each test.
     */
    private final WebClient client = new WebClient();

    @After
    public void close() {
        client.close();
    }

    private HtmlPage open(String query) throws Exception {
        // The path is relative to the working directory, so the tests must run from the module
        // root. The query selects the language and the web mode.
        return client.getPage(new File("src/main/assets/game/index.html").toURI() + query);
    }

    private static List<DomNode> tiles(HtmlPage page) {
        return page.querySelectorAll(".tile");
    }

    private static int piece(DomNode tile) {
        return Integer.parseInt(tile.getTextContent().trim());
    }

    /** Swaps tiles as a player would until each is in its place. */
    private static void solve(HtmlPage page) throws Exception {
        // For each position 0 to 8 it finds the wanted piece and clicks the two tiles, which the
        // Javadoc says swaps them. Example: position 0 shows 3 and piece 1 is at index 5; clicking
        // tile 0 and then tile 5 puts 1 first. The tiles are queried again on every read, so each
        // lookup sees the order after earlier swaps.
        for (int position = 0; position < 9; position++) {
            int wanted = position + 1;
            if (piece(tiles(page).get(position)) != wanted) {
                int from = 0;
                while (piece(tiles(page).get(from)) != wanted) {
                    from++;
                }
                ((HtmlElement) tiles(page).get(position)).click();
                ((HtmlElement) tiles(page).get(from)).click();
            }
        }
    }

    private static List<String> calls(HtmlPage page) {
        // Joins the record in JavaScript and splits it in Java. An empty record gives a list
        // holding one empty string.
        return Arrays.asList(page.executeJavaScript("calls.join('\\n')").getJavaScriptResult().toString().split("\n"));
    }

    @Test
    public void solvedPuzzleSpeaksSharesAndMovesOnThroughTheBridge() throws Exception {
        HtmlPage page = open("?idioma=pt&web=false");
        // The bridge is replaced before any play, so every getShowAds call, including the first
        // speak, is recorded.
        page.executeJavaScript("window.calls = []; window.interfaceApp = { getShowAds: function (a, t, t2) { calls.push(a + '|' + t + '|' + t2); } };");
        assertEquals("Monte o animal!", page.getElementById("title").getTextContent());
        assertEquals(9, tiles(page).size());

        solve(page);
        assertEquals("Leão", page.getElementById("name").getTextContent());
        // A solve sends exactly one call: speak with the animal's name and an empty third part.
        assertEquals(List.of("ACTION_SPEAK|Leão|"), calls(page));

        ((HtmlElement) page.getElementById("certificate")).click();
        String[] share = calls(page).get(1).split("\\|");
        assertEquals("ACTION_COMPARTILHAR", share[0]);
        // In the share record the third part is "1". The second part holds six fields joined by
        // "--", with the name first and the scientific name third.
        assertEquals("1", share[2]);
        String[] fields = share[1].split("--");
        assertEquals(6, fields.length);
        assertEquals("Leão", fields[0]);
        assertEquals("Panthera leo", fields[2]);

        ((HtmlElement) page.getElementById("next")).click();
        assertEquals("ACTION_SHOW_ANUNCIO||", calls(page).get(2));
        // After next, the info panel's style contains none, and the next solve shows Elefante.
        assertTrue(page.getElementById("info").getAttribute("style").contains("none"));
        solve(page);
        assertEquals("Elefante", page.getElementById("name").getTextContent());

        ((HtmlElement) page.querySelectorAll("#langs button").get(3)).click();
        // The fourth language button sends ACTION_IDIOMA with de; it is read as the last recorded
        // call.
        assertEquals("ACTION_IDIOMA|de|", calls(page).get(calls(page).size() - 1));
    }

    @Test
    public void inABrowserThePageNeedsNoApp() throws Exception {
        // No interfaceApp is set here, yet the solve still completes and shows the German name.
        HtmlPage page = open("?idioma=de&web=true");
        solve(page);
        assertEquals("Löwe", page.getElementById("name").getTextContent());
    }
}
