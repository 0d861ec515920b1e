/*
 * One CountDownTimer type serves four screens, with kind choosing how target is cast and what each
 * tick and finish do. Kind 0 turns a mismatched pair face down in the pairs game when it finishes.
 * Kind 1 counts down the memorize phase of the sequence game and then opens its answer phase. Kind
 * 2 moves the snake one cell per tick and starts the SnakeView's timer again on finish. Any other
 * kind polls on the splash screen until it may move on.
 */
package app.snake;

import android.content.Intent;
import android.graphics.Point;
import android.os.CountDownTimer;
import android.view.KeyEvent;

import dev.egl.com.holamundo.R;
import dev.egl.com.holamundo.ads.AppOpenAdManager;
import dev.egl.com.holamundo.ui.EncontrarPares;
import dev.egl.com.holamundo.ui.MainActivity;
import dev.egl.com.holamundo.ui.Memoria;
import dev.egl.com.holamundo.ui.SplashActivity;

import enums.EnumIndex;

import java.util.ArrayList;

public final class GameTimer extends CountDownTimer {
	/**
	 * Cast to EncontrarPares, Memoria, SnakeView or SplashActivity according to kind; a mismatch
	 * throws ClassCastException.
	 */
	public final KeyEvent.Callback target;
	public final int kind;

	public GameTimer(KeyEvent.Callback target, long millisInFuture, long countDownInterval, int kind) {
		super(millisInFuture, countDownInterval);
		this.kind = kind;
		this.target = target;
	}

	public final void onFinish() {
		switch (kind) {
			case 0:
				EncontrarPares game = (EncontrarPares) target;
				// Uses the coordinates CellClickListener stored for the two revealed cards;
				// resetting selectedCount to 0 lets taps through again.
				game.buttons[game.firstRow][game.firstColumn].setImageResource(R.drawable.ic_code);
				game.buttons[game.secondRow][game.secondColumn].setImageResource(R.drawable.ic_code);
				game.buttons[game.firstRow][game.firstColumn].setBackgroundResource(R.drawable.boton_juego);
				game.buttons[game.secondRow][game.secondColumn].setBackgroundResource(R.drawable.boton_juego);
				game.buttons[game.firstRow][game.firstColumn].setEnabled(true);
				game.buttons[game.secondRow][game.secondColumn].setEnabled(true);
				game.selectedCount = 0;
				game.attemptsText.setText(game.getResources().getString(R.string.numero_intentos) + " " + game.attemptCount);
				return;
			case 1:
				Memoria memoria = (Memoria) target;
				memoria.instructionsText.setText(memoria.getResources().getString(R.string.instrucciones_memoria_2));
				memoria.timeText.setTextColor(memoria.getResources().getColor(R.color.colorRojo, null));
				memoria.timeText.setText(memoria.getResources().getString(R.string.tiempo_terminado));
				// The source grid is rebuilt from answerBoardValues, whose cells the player taps
				// to refill the answer grid, and slot [0][0] is highlighted as the first to fill.
				memoria.initialButtons = memoria.createButtonGrid(memoria.initialBoardContainer, memoria.answerBoardValues, memoria.rows, memoria.columns, false, true);
				memoria.answerButtons[0][0].setBackgroundResource(R.drawable.boton_seleccionado);
				return;
			case 2:
				((SnakeView) target).timer.start();
				return;
			default:
				((SplashActivity) target).timer.start();
				return;
		}
	}

	public final void onTick(long millisUntilFinished) {
		switch (kind) {
			case 0:
				return;
			case 1:
				Memoria memoria = (Memoria) target;
				memoria.timeText.setTextColor(memoria.getResources().getColor(R.color.colorVerde, null));
				StringBuilder sb = new StringBuilder();
				sb.append(memoria.getResources().getString(R.string.tiempo_restante));
				sb.append(" ");
				// Shows timeLimit, not millisUntilFinished, modulo 60 and padded to two
				// characters, so 7 becomes " 7s."; timeLimit then drops by one per tick and stops
				// at 0.
				sb.append(String.format("%2d", memoria.timeLimit % 60));
				sb.append("s.");
				memoria.timeText.setText(sb.toString());
				if (memoria.timeLimit > 0) {
					memoria.timeLimit--;
					return;
				}
				return;
			case 2:
				SnakeView snakeView = (SnakeView) target;
				// The copy taken before moving is restored on a collision, so the drawn snake
				// never enters the wall or itself.
				snakeView.previousBody = new ArrayList<Point>(snakeView.snakeBody);
				// Move the head one cell in the current direction.
				switch (EnumIndex.indexOf(snakeView.direction)) {
					// Indexes 0 and 1 change headX by -1 and +1; indexes 2 and 3 change headY the
					// same way.
					case 0:
						snakeView.headX--;
						break;
					case 1:
						snakeView.headX++;
						break;
					case 2:
						snakeView.headY--;
						break;
					case 3:
						snakeView.headY++;
						break;
				}
				snakeView.snakeBody.add(0, new Point(snakeView.headX, snakeView.headY));
				boolean ateFood = snakeView.headX == snakeView.foodX && snakeView.headY == snakeView.foodY;
				if (ateFood) {
					// Setting moves to 1 keeps the tail on this tick, because the else-if below
					// spends it. A 3-cell snake that eats becomes 4 cells and stays at 4 on the
					// next tick.
					snakeView.moves = 1;
					snakeView.score++;
					String text = snakeView.getResources().getString(R.string.puntuacion) + " " + snakeView.score;
					snakeView.scoreView.setText(text);
					snakeView.playSound(snakeView.eatSoundId);
					snakeView.placeFood();
				}
				// Drop the tail unless the snake is still growing.
				if (!ateFood && snakeView.moves == 0) {
					ArrayList<Point> body = snakeView.snakeBody;
					body.remove(body.size() - 1);
				} else if (snakeView.moves > 0) {
					snakeView.moves--;
				}
				// The tail is already gone, so the head may enter the cell the tail just left.
				// Index 0 is skipped because it is the head itself.
				boolean collided = snakeView.headX < 0 || snakeView.headY < 0 || snakeView.headX >= snakeView.columns || snakeView.headY >= snakeView.rows;
				for (int index = 1; !collided && index < snakeView.snakeBody.size(); index++) {
					if (snakeView.headX == snakeView.snakeBody.get(index).x && snakeView.headY == snakeView.snakeBody.get(index).y) {
						collided = true;
					}
				}
				if (collided) {
					snakeView.gameOver = true;
					snakeView.snakeBody = snakeView.previousBody;
					snakeView.playSound(snakeView.crashSoundId);
				}
				// Cleared after every step, and the view is redrawn with the new or restored body.
				snakeView.directionLocked = false;
				snakeView.invalidate();
				if (snakeView.gameOver) {
					snakeView.showRestartDialog();
					return;
				}
				return;
			default:
				// Leaves the splash screen once AppOpenAdManager.splashMayContinue is set, i.e. once
				// the app-open ad is over or none is shown; otherwise the next tick checks again.
				if (AppOpenAdManager.splashMayContinue) {
					SplashActivity splash = (SplashActivity) target;
					Intent intent = new Intent(splash, MainActivity.class);
					// NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task, so
					// going back does not return to the splash screen.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					splash.startActivity(intent);
					splash.timer.cancel();
					return;
				}
				return;
		}
	}
}
