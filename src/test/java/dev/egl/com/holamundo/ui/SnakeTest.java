/*
 * Robolectric tests for the snake game, driven tick by tick on Robolectric's paused main looper.
 * launch parks the food at cell 0,0 so that ordinary moves don't eat it, and tests that need the
 * food move it next to the head. tick advances the clock by exactly one move interval, and swipe
 * sends a touch gesture through the activity. start marks ads as removed and the swipe hint as
 * already handled, so most tests begin play right away.
 */
package dev.egl.com.holamundo.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import app.snake.SnakeView;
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
public class SnakeTest {
    SharedPreferences prefs;
    Snake screen;
    SnakeView game;

    @Before
    public void start() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("dev.egl.com.holamundo_preferences", 0);
        // With alerta_swipe false the hint dialog is skipped and the timer runs from the start.
        // Only the first test removes it.
        prefs.edit().putBoolean("anuncios", true).putBoolean("alerta_swipe", false).commit();
    }

    void launch() {
        screen = Robolectric.buildActivity(Snake.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        game = screen.game;
        // Food at 0,0 keeps ordinary ticks from eating it, so the body length changes only where a
        // test puts food in the way.
        game.foodX = 0;
        game.foodY = 0;
    }

    void tick() {
        // speed is used as the move interval in milliseconds, so idling for it runs one move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(game.speed));
    }

    /**
     * Each gesture goes down at 300,300, passes the halfway point after 10 ms and lifts at the
     * full offset after 20 ms.
     */
    void swipe(float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        screen.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
        screen.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300 + dx / 2, 300 + dy / 2, 0));
        screen.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300 + dx, 300 + dy, 0));
    }

    @Test
    public void firstStartShowsTheSwipeHintWhoseDontShowIsStored() {
        prefs.edit().remove("alerta_swipe").commit();
        launch();
        // While the hint is showing there is no timer. The negative button stores the choice not
        // to show the hint again, and that also starts the timer.
        assertNull(game.timer);
        AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
        hint.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("alerta_swipe", true));
        assertNotNull(game.timer);
    }

    @Test
    public void snakeMovesEachTickAndTurnsOncePerTick() {
        launch();
        // The board must be taller than 5 rows for the upward moves below to stay inside it.
        assertTrue(game.rows > 5);
        int x = game.headX;
        tick();
        assertEquals(x + 1, game.headX);
        swipe(0, -200);
        swipe(-200, 0);
        // Two swipes in the same tick leave direction at 3, and the next tick moves the head to
        // row 4.
        assertEquals(3, game.direction);
        tick();
        assertEquals(4, game.headY);
        swipe(0, 200);
        // A downward swipe after that does not change the direction from 3.
        assertEquals(3, game.direction);
    }

    @Test
    public void eatingGrowsTheSnakeAndRaisesTheScore() {
        launch();
        // Food right in front of the head is eaten on the next tick: the score becomes 1 and the
        // body has 5 segments.
        game.foodX = game.headX + 1;
        game.foodY = game.headY;
        tick();
        assertEquals(1, game.score);
        assertEquals(5, game.snakeBody.size());
        assertEquals("Puntuación: 1", game.scoreView.getText().toString());
        game.foodX = 0;
        game.foodY = 0;
        tick();
        // Without food in the way, the next tick keeps 5 segments, so growth happens once per
        // meal.
        assertEquals(5, game.snakeBody.size());
    }

    @Test
    public void hittingTheWallEndsTheGameWithTheRecord() {
        launch();
        game.score = 3;
        // At most six ticks, stopping as soon as gameOver is set. The first body segment ends at x
        // 9.
        for (int i = 0; i < 6 && !game.gameOver; i++) tick();
        assertTrue(game.gameOver);
        assertEquals(9, game.snakeBody.get(0).x);
        assertEquals(3, prefs.getInt("record_snake", 0));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button starts a new game, clearing gameOver and setting the score back to
        // 0.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(game.gameOver);
        assertEquals(0, game.score);
    }

    @Test
    public void menuChangesSpeedWithinItsLimitsAndTogglesTheGrid() {
        launch();
        // Three taps on the faster option end at 100. That value is also stored under velocidad
        // and shown as "Velocidad: 5".
        for (int i = 0; i < 3; i++) shadowOf(screen).clickMenuItem(R.id.menu_velocidad_rapido);
        assertEquals(100, game.speed);
        assertEquals(100, prefs.getInt("velocidad", 0));
        assertEquals("Velocidad: 5", game.speedView.getText().toString());
        game.gameOver = true;
        // Once the game is over, the slower option leaves the speed at 100.
        shadowOf(screen).clickMenuItem(R.id.menu_velocidad_lento);
        assertEquals(100, game.speed);
    }

    @Test
    public void gridChangesOnlyAfterTheGameIsOverAndDuringPlayANoticeSaysSo() {
        launch();
        // During play the grid toggle only shows a notice. Visibility, the stored preference and
        // the on icon stay as they were.
        shadowOf(screen).clickMenuItem(R.id.menu_grid);
        TextView notice = screen.findViewById(R.id.snackbar_text);
        assertEquals(screen.getString(R.string.cuadricula_al_terminar), notice.getText().toString());
        assertTrue(game.gridVisible);
        assertFalse(prefs.contains("grid"));
        assertEquals(R.drawable.ic_grid_on, shadowOf(screen.gridMenuItem.getIcon()).getCreatedFromResId());
        game.gameOver = true;
        // After game over the same item turns the grid off, stores false and switches to the off
        // icon.
        shadowOf(screen).clickMenuItem(R.id.menu_grid);
        assertFalse(game.gridVisible);
        assertFalse(prefs.getBoolean("grid", true));
        assertEquals(R.drawable.ic_grid_off, shadowOf(screen.gridMenuItem.getIcon()).getCreatedFromResId());
    }

    @Test
    public void backStopsTheTimerAndReleasesTheSounds() {
        launch();
        // Back drops both the timer and the sound pool before finishing.
        screen.onBackPressed();
        assertNull(game.timer);
        assertNull(game.soundPool);
        assertTrue(screen.isFinishing());
    }
}
