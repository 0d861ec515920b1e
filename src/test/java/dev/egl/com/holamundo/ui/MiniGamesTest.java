/*
 * Checks that the mini-games menu, with ads marked as removed, starts the right game activity for
 * each of its three cards, and that the home action finishes it.
 */
package dev.egl.com.holamundo.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MiniGamesTest {
    @Test
    public void cardsOpenTheGamesAndHomeLeaves() {
        // The flag is stored before the activity is built, so the menu starts in its ad-free
        // state.
        RuntimeEnvironment.getApplication().getSharedPreferences("dev.egl.com.holamundo_preferences", 0)
                .edit().putBoolean("anuncios", true).commit();
        MiniGames menu = Robolectric.buildActivity(MiniGames.class).setup().get();
        menu.findPairsCard.performClick();
        assertEquals(EncontrarPares.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.bugSnakeCard.performClick();
        assertEquals(Snake.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.memoryCard.performClick();
        assertEquals(Memoria.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // android.R.id.home is the action bar's up/home item. Selecting it is expected to finish
        // the menu.
        shadowOf(menu).clickMenuItem(android.R.id.home);
        assertTrue(menu.isFinishing());
    }
}
