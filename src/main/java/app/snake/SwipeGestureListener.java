/*
 * Turns a fling on the SnakeView into a new direction: whichever displacement is larger,
 * horizontal or vertical, picks the axis, and its sign picks the side. A swipe along the current
 * axis (a reversal or the same direction) is ignored, and so is any swipe while directionLocked is
 * set. An accepted turn sets the lock and plays the swipe sound.
 */
package app.snake;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SnakeView snakeView;

    public SwipeGestureListener(SnakeView snakeView) {
        this.snakeView = snakeView;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (!snakeView.gameOver) {
            // Equal displacements go to the vertical branch. Example: dx -120 and dy 30 give a
            // left turn, unless the snake already moves left or right.
            if (Math.abs(e2.getX() - e1.getX()) > Math.abs(e2.getY() - e1.getY())) {
                if (e2.getX() < e1.getX() &&
                        snakeView.direction != 2 && snakeView.direction != 1 &&
                        !snakeView.directionLocked) {
                    snakeView.direction = 1;
                } else if (e2.getX() > e1.getX()) {
                    if (snakeView.direction != 1 && snakeView.direction != 2 &&
                            !snakeView.directionLocked) {
                        snakeView.direction = 2;
                    } else return true;
                } else return true;
            } else if (e2.getY() < e1.getY() &&
                    snakeView.direction != 4 && snakeView.direction != 3 &&
                    !snakeView.directionLocked) {
                snakeView.direction = 3;
            } else if (e2.getY() > e1.getY()) {
                if (snakeView.direction != 3 && snakeView.direction != 4 &&
                        !snakeView.directionLocked) {
                    snakeView.direction = 4;
                } else return true;
            } else return true;

            snakeView.directionLocked = true;
            snakeView.playSound(snakeView.swipeSoundId);
        }
        // Always reports the fling as handled, even after game over or when it is ignored.
        return true;
    }
}
