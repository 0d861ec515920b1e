/*
 * Robolectric tests for the memory game: a timed memorizing phase, then tapping cells in the
 * remembered order. start marks ads as removed and builds the activity before each test. The
 * helpers then move the clock past the time limit and tap cells chosen from the game's own board
 * arrays, so the expected order never has to be hard-coded. The tests also cover the record saved
 * on a wrong tap and how the board grows with the score.
 */
package dev.egl.com.holamundo.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import dev.egl.com.holamundo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MemoriaTest {
    SharedPreferences prefs;
    Memoria game;

    @Before
    public void start() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("dev.egl.com.holamundo_preferences", 0);
        // Written before the activity is built, so the game starts with ads already marked as
        // removed.
        prefs.edit().putBoolean("anuncios", true).commit();
        game = Robolectric.buildActivity(Memoria.class).setup().get();
    }

    void timeRunsOut() {
        // timeLimit is taken as seconds. The two extra seconds let the timer's final task fire
        // before the test goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(game.timeLimit + 2));
    }

    /** Taps the cell holding the icon due at step k, or any other one. */
    void tapStep(int k, boolean right) {
        // Step k is read row-major. With 2 columns, k = 3 gives row 3 / 2 = 1 and column 3 % 2 =
        // 1, so cell [1][1].
        int due = game.initialBoardValues[k / game.columns][k % game.columns];
        for (int i = 0; i < game.rows; i++)
            for (int j = 0; j < game.columns; j++)
                if ((game.answerBoardValues[i][j] == due) == right && game.initialButtons[i][j].isEnabled()) {
                    game.initialButtons[i][j].performClick();
                    return;
                }
    }

    int background(View v) {
        // Returns the drawable resource the background was inflated from, so it can be compared
        // with R.drawable ids.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void memorizeThenTapInOrderRaisesTheScore() {
        // During the memorizing phase the cells have no click listeners, so early taps do nothing.
        assertFalse(game.initialButtons[0][0].hasOnClickListeners());
        timeRunsOut();
        assertEquals("Toca los lenguajes en el mismo orden.", game.instructionsText.getText().toString());
        tapStep(0, true);
        assertEquals(R.drawable.boton_juego_verde, background(game.answerButtons[0][0]));
        // The 2x2 board has four steps. Finishing all four raises the score by one, and the flip
        // count ends back at 0.
        for (int k = 1; k < 4; k++) tapStep(k, true);
        assertEquals(1, game.score);
        assertEquals("Puntuación: 1", game.scoreText.getText().toString());
        assertEquals(0, game.flipCount);
    }

    @Test
    public void wrongTapEndsTheRoundWithTheRecord() {
        // The score is preset, so the record written on failure must be exactly this 3.
        game.score = 3;
        timeRunsOut();
        tapStep(0, false);
        assertEquals(R.drawable.boton_juego_rojo, background(game.answerButtons[0][0]));
        // A wrong tap disables the cells of the round, such as [1][1].
        assertFalse(game.initialButtons[1][1].isEnabled());
        assertEquals(3, prefs.getInt("record_memoria", 0));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void columnsGrowAtScoreFourAndRestartReturnsToTwoByTwo() {
        // At score 4 the board widens to 3 columns, and at 5 it stays at 3. Confirming restart
        // from the menu brings the score to 0 and the board back to 2 by 2.
        game.score = 4;
        game.setupGame();
        assertEquals(3, game.columns);
        game.score = 5;
        game.setupGame();
        assertEquals(3, game.columns);
        shadowOf(game).clickMenuItem(R.id.menu_reiniciar_juego);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, game.score);
        assertEquals(2, game.columns);
        assertEquals(2, game.answerBoardValues[0].length);
    }
}
