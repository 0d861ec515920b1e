/*
 * Carries out a button press from the snake game's dialogs on the shared SnakeView, using the mode
 * fixed at construction: restart, resume, or switch off the swipe hint and then resume.
 */
package app.snake;

import android.content.DialogInterface;

public final class GameDialogListener implements DialogInterface.OnClickListener {
    public final SnakeView snakeView;
    public final int mode;

    public GameDialogListener(SnakeView snakeView, int mode) {
        this.mode = mode;
        this.snakeView = snakeView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Mode 0 is the restart dialog's yes and 1 its no; 2 is the swipe hint's OK and 3 its
        // don't-show button.
        switch (this.mode) {
            case 0:
                snakeView.initGame();
                break;
            case 1:
                // A finished game stays paused.
                if (!snakeView.gameOver) snakeView.startTimer();
                break;
            case 2:
                snakeView.startTimer();
                break;
            default:
                snakeView.prefs.edit().putBoolean("alerta_swipe", false).commit();
                snakeView.startTimer();
                break;
        }
    }
}
