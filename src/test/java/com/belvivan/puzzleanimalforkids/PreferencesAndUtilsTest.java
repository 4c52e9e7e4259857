/*
 * Checks under Robolectric that the game and welcome preference classes keep set values in memory
 * until save writes them, so that a new instance on the same Application reads them back. It also
 * checks that clear resets both the instance and what is stored. The last test checks how
 * Utils.diffSegundos counts whole seconds and its -1 result when there is no start date.
 */
package com.belvivan.puzzleanimalforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belvivan.puzzleanimalforkids.preferences.PreferenceGame;
import com.belvivan.puzzleanimalforkids.preferences.PreferenceWelcomePuzleAminalForKids;
import com.belvivan.puzzleanimalforkids.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class PreferencesAndUtilsTest {

    @Test
    public void gamePreferencesSaveLoadAndClear() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceGame preference = new PreferenceGame(app);
        // A fresh Robolectric application has nothing stored, so the name reads as the empty
        // string.
        assertEquals("", preference.getNome());
        preference.setNome("Ana");
        preference.setFoto("/photo.jpg");
        preference.setIdade(7);
        // The setters alone store nothing: a second instance still reads an empty name until save
        // is called.
        assertEquals("", new PreferenceGame(app).getNome());
        preference.save();

        PreferenceGame loaded = new PreferenceGame(app);
        assertEquals("Ana", loaded.getNome());
        assertEquals("/photo.jpg", loaded.getFoto());
        assertEquals(7, loaded.getIdade());

        loaded.clear();
        assertEquals("", loaded.getNome());
        // clear empties the stored values as well as the fields of loaded, because new instances
        // read "" and 0 afterwards.
        assertEquals("", new PreferenceGame(app).getFoto());
        assertEquals(0, new PreferenceGame(app).getIdade());
    }

    @Test
    public void welcomePreferenceSaveLoadAndClear() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceWelcomePuzleAminalForKids preference = new PreferenceWelcomePuzleAminalForKids(app);
        assertFalse(preference.isShowTelaWelcomePuzleAminalForKids());
        preference.setShowTelaWelcomePuzleAminalForKids(true);
        preference.save();
        // After save, a new instance sees the flag, so the value is stored and not only held in
        // memory.
        assertTrue(new PreferenceWelcomePuzleAminalForKids(app).isShowTelaWelcomePuzleAminalForKids());
        preference.clear();
        assertFalse(preference.isShowTelaWelcomePuzleAminalForKids());
        assertFalse(new PreferenceWelcomePuzleAminalForKids(app).isShowTelaWelcomePuzleAminalForKids());
    }

    @Test
    public void diffSegundosCountsWholeSecondsAndMinusOneWithoutAStart() {
        Date now = new Date();
        assertEquals(-1, Utils.diffSegundos(null, now));
        // Worked number: 90 900 ms between the dates gives 90, so the part-second is dropped
        // rather than rounded up to 91.
        assertEquals(90, Utils.diffSegundos(new Date(now.getTime() - 90_900), now));
    }
}
