/*
 * Tests of the EncontrarPares matching game. board holds the icon resource for each cell, and
 * buttons are the cells that taps go to. The test reads board to find matching or differing cards,
 * then checks shown icons, enabled states, the attempts and record texts, and the stored
 * "record_pares" value. Ads are turned off before the activity is built. A mismatched pair turns
 * face down after a delay run on the main looper. Clearing the board stores a record only when it
 * is lower than the stored one, and offers a new game.
 */
package dev.egl.com.holamundo.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import dev.egl.com.holamundo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EncontrarParesTest {
    SharedPreferences prefs;
    EncontrarPares game;

    @Before
    public void start() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("dev.egl.com.holamundo_preferences", 0);
        // Ads are turned off before the game starts.
        prefs.edit().putBoolean("anuncios", true).commit();
        game = Robolectric.buildActivity(EncontrarPares.class).setup().get();
    }

    /** The other cell with the same (match) or a different (!match) icon than cell 0,0. */
    int[] partner(boolean match) {
        // Scans in row order, skipping cell 0,0. It throws if no cell fits.
        for (int r = 0; r < game.rows; r++)
            for (int c = 0; c < game.columns; c++)
                if ((r != 0 || c != 0) && (game.board[r][c] == game.board[0][0]) == match) return new int[]{r, c};
        throw new AssertionError();
    }

    void tap(int r, int c) {
        game.buttons[r][c].performClick();
    }

    int shownIcon(int r, int c) {
        // Reads the resource id of the drawable the cell currently shows.
        return shadowOf(game.buttons[r][c].getDrawable()).getCreatedFromResId();
    }

    void solve() {
        Map<Integer, int[]> seen = new HashMap<>();
        for (int r = 0; r < game.rows; r++)
            for (int c = 0; c < game.columns; c++) {
                // put returns the earlier cell with the same icon. On a second sighting both cells
                // are tapped in turn, so each pair costs one attempt and never mismatches. That
                // makes 12 attempts for 12 pairs.
                int[] first = seen.put(game.board[r][c], new int[]{r, c});
                if (first != null) {
                    tap(first[0], first[1]);
                    tap(r, c);
                }
            }
    }

    @Test
    public void boardHoldsTwelveHiddenPairs() {
        Map<Integer, Integer> count = new HashMap<>();
        for (int[] row : game.board) for (int icon : row) count.merge(icon, 1, Integer::sum);
        // 12 icons seen twice each is 24 cells, and reading cell 5,3 fits a 6 by 4 grid. Every
        // card starts face down as ic_code.
        assertEquals(12, count.size());
        assertTrue(count.values().stream().allMatch(n -> n == 2));
        assertEquals(R.drawable.ic_code, shownIcon(5, 3));
    }

    @Test
    public void equalCardsStayUpAndShowTheLanguage() {
        int[] other = partner(true);
        tap(0, 0);
        tap(other[0], other[1]);
        assertEquals(game.board[0][0], shownIcon(0, 0));
        // A matched card is disabled so it cannot be turned again.
        assertFalse(game.buttons[other[0]][other[1]].isEnabled());
        assertEquals("Intentos: 1", game.attemptsText.getText().toString());
        TextView notice = game.findViewById(R.id.snackbar_text);
        // A match shows a notice that starts with "Lenguaje:" and a newline.
        assertTrue(notice.getText().toString().startsWith("Lenguaje:\n"));
    }

    @Test
    public void differentCardsTurnBackAfterTheDelay() {
        int[] other = partner(false);
        tap(0, 0);
        tap(other[0], other[1]);
        // This tap comes while the mismatched pair is still face up.
        tap(1, 1);
        assertEquals(game.board[0][0], shownIcon(0, 0));
        // After 600 ms the pair is face down and re-enabled, and the extra tap left 1,1 face down
        // as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(R.drawable.ic_code, shownIcon(0, 0));
        assertTrue(game.buttons[other[0]][other[1]].isEnabled());
        assertEquals(R.drawable.ic_code, shownIcon(1, 1));
    }

    @Test
    public void allPairsStoreTheRecordAndOfferANewGame() {
        solve();
        // Worked numbers: 12 pairs at one attempt each store a record of 12.
        assertEquals(12, prefs.getInt("record_pares", 0));
        assertEquals("Récord: 12", game.bestText.getText().toString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Confirming the dialog starts a new game with 0 attempts and every card face down.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Intentos: 0", game.attemptsText.getText().toString());
        assertEquals(R.drawable.ic_code, shownIcon(0, 0));
    }

    @Test
    public void onlyFewerAttemptsReplaceTheRecord() {
        prefs.edit().putInt("record_pares", 5).commit();
        solve();
        // 12 attempts are not fewer than the stored 5, so the record stays at 5.
        assertEquals(5, prefs.getInt("record_pares", 0));
    }

    @Test
    public void menuRestartAsksAndResetsTheBoard() {
        tap(0, 0);
        // Restarting from the menu asks for confirmation first.
        shadowOf(game).clickMenuItem(R.id.menu_reiniciar_juego);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ic_code, shownIcon(0, 0));
        assertTrue(game.buttons[0][0].isEnabled());
        // The one card turned before the restart no longer counts as selected.
        assertEquals(0, game.selectedCount);
    }
}
