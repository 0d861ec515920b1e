/*
 * Reacts to a tap on one grid cell of two card games, reading and writing the host activity's
 * public state directly. In the pairs game, the first tap reveals a card and the second reveals
 * another. A match keeps both face up, while a mismatch starts a 500 ms GameTimer that turns them
 * back. Each match shows a notice naming the matched language, and a finished board saves the
 * lowest attempt count. In the sequence game, each tap fills the next answer slot in row-major
 * order and is checked against the hidden starting board. A mistake ends the round, and a fully
 * correct board raises the score and deals a new one.
 */
package app.snake;

import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import dev.egl.com.holamundo.R;
import dev.egl.com.holamundo.ui.EncontrarPares;
import dev.egl.com.holamundo.ui.Memoria;

import app.ui.BaseActivity;

import notice.BottomNotice;
import notice.NoticeLayout;

import text.TextBuilders;

/**
 * Handles a tap on cell (row, column). Kind 0 targets the pairs game in EncontrarPares, and any other
 * kind the Memoria sequence game.
 */
public final class CellClickListener implements View.OnClickListener {
	/**
	 * Picks the game and so the cast applied to activity in onClick; if the activity is not of the
	 * matching type, the cast throws ClassCastException.
	 */
	public final int kind;
	public final BaseActivity activity;
	/**
	 * Grid coordinates of the tapped cell, used to index both the button grid and the value board
	 * of the host game.
	 */
	public final int row;
	public final int column;

	public CellClickListener(BaseActivity activity, int row, int column, int kind) {
		this.kind = kind;
		this.activity = activity;
		this.row = row;
		this.column = column;
	}

	public final void onClick(View v) {
		switch (kind) {
			case 0:
				EncontrarPares game = (EncontrarPares) activity;
				// selectedCount acts as a three-state flag: 0 means no card is face up, 1 means
				// one card waits for its partner, and -1 means two cards are being judged or
				// turned back, which the final else ignores.
				if (game.selectedCount == 0) {
					game.buttons[row][column].setImageResource(game.board[row][column]);
					// Disabling the revealed button stops a second tap on the same card from
					// counting as its own partner.
					game.buttons[row][column].setEnabled(false);
					game.buttons[row][column].setBackgroundResource(R.drawable.boton_descubierto);
					game.firstRow = row;
					game.firstColumn = column;
					game.selectedCount++;
				} else if (game.selectedCount > 0) {
					game.buttons[row][column].setImageResource(game.board[row][column]);
					game.buttons[row][column].setEnabled(false);
					game.buttons[row][column].setBackgroundResource(R.drawable.boton_descubierto);
					game.secondRow = row;
					game.secondColumn = column;
					// Set to -1 rather than 2 so further taps fall into the ignoring branch. A
					// match resets it to 0 below; after a mismatch, GameTimer.onFinish resets it.
					game.selectedCount = -1;
					// Every second card counts as one attempt, matched or not.
					game.attemptCount++;
					if (game.board[game.firstRow][game.firstColumn]
							== game.board[row][column]) {
						// The attempts label is refreshed here only for a match; after a mismatch,
						// GameTimer.onFinish refreshes it once the cards turn back.
						game.attemptsText.setText(
								game.getResources().getString(R.string.numero_intentos)
										+ " "
										+ game.attemptCount);
						game.buttons[game.firstRow][game.firstColumn]
								.setBackgroundResource(R.drawable.boton_descubierto);
						game.buttons[game.secondRow][game.secondColumn]
								.setBackgroundResource(R.drawable.boton_descubierto);
						game.selectedCount = 0;
						game.matchedPairs++;
						// The game ends when all pairs are found, e.g. a 4 by 4 board after 8 pairs.
						if (game.matchedPairs == ((game.rows * game.columns)
								/ 2)) {
							// A stored 0 means no record yet, so the first finished game always
							// saves. Otherwise fewer attempts wins: a record of 12 is replaced by
							// 10 but not by 12.
							int record = game.preferences.getInt("record_pares", 0);
							if (record == 0 || game.attemptCount < record) {
								game.preferences
										.edit()
										.putInt("record_pares", game.attemptCount)
										.commit();
								game.bestText.setText(
										game.getResources().getString(R.string.record) + " "
												+ game.attemptCount);
							}
							// Receives the record read before any update, so it still holds the
							// previous best when this game set a new one.
							game.showRestartDialog(record, true);
						}
						// The found sound plays on every match, and the select sound after the
						// branch also plays, so a match sounds both.
						game.playSound(game.foundSoundId);
						// Both cards hold the same drawable id at this point, so either one names
						// the matched language.
						int icon = game.board[game.firstRow][game.firstColumn];
						BottomNotice notice = BottomNotice.make(game.findViewById(android.R.id.content));
						notice.duration = 1500;
						// Line one is the localized prefix; the language name chosen below goes on
						// line two.
						String noticeText = game.getResources().getString(R.string.lenguaje) + "\n";
						// Maps the card drawable to its language name; an id with no case leaves
						// only the prefix and the newline.
						switch (icon) {
							case R.drawable.ic_c:
								noticeText = TextBuilders.of(noticeText).append(game.getResources().getString(R.string.c)).toString();
								break;
							case R.drawable.ic_cpp:
								noticeText = TextBuilders.of(noticeText).append(game.getResources().getString(R.string.cpp)).toString();
								break;
							case R.drawable.ic_csharp:
								noticeText = TextBuilders.of(noticeText).append(game.getResources().getString(R.string.c_sharp)).toString();
								break;
							case R.drawable.ic_fortran:
								noticeText = TextBuilders.of(noticeText).append(game.getResources().getString(R.string.fortran)).toString();
								break;
							case R.drawable.ic_go:
								noticeText = TextBuilders.of(noticeText).append(game.getResources().getString(R.string.go)).toString();
								break;
							case R.drawable.ic_haskell:
								noticeText = TextBuilders.of(noticeText).append(game.getResources().getString(R.string.haskell)).toString();
								break;
							case R.drawable.ic_java:
								noticeText = TextBuilders.of(noticeText).append(game.getResources().getString(R.string.java)).toString();
								break;
							case R.drawable.ic_javascript:
								noticeText = TextBuilders.of(noticeText).append(game.getResources().getString(R.string.javascript)).toString();
								break;
							case R.drawable.ic_kotlin:
								noticeText = TextBuilders.of(noticeText).append(game.getResources().getString(R.string.kotlin)).toString();
								break;
							case R.drawable.ic_lua:
								noticeText = TextBuilders.of(noticeText).append(game.getResources().getString(R.string.lua)).toString();
								break;
							case R.drawable.ic_php:
								noticeText = TextBuilders.of(noticeText).append(game.getResources().getString(R.string.php)).toString();
								break;
							case R.drawable.ic_python:
								noticeText = TextBuilders.of(noticeText).append(game.getResources().getString(R.string.python)).toString();
								break;
							case R.drawable.ic_r:
								noticeText = TextBuilders.of(noticeText).append(game.getResources().getString(R.string.r)).toString();
								break;
							case R.drawable.ic_ruby:
								noticeText = TextBuilders.of(noticeText).append(game.getResources().getString(R.string.ruby)).toString();
								break;
							case R.drawable.ic_rust:
								noticeText = TextBuilders.of(noticeText).append(game.getResources().getString(R.string.rust)).toString();
								break;
							case R.drawable.ic_swift:
								noticeText = TextBuilders.of(noticeText).append(game.getResources().getString(R.string.swift)).toString();
								break;
							case R.drawable.ic_typescript:
								noticeText = TextBuilders.of(noticeText).append(game.getResources().getString(R.string.typescript)).toString();
								break;
						}
						NoticeLayout noticeView = notice.view;
						noticeView.setBackgroundResource(R.drawable.boton_descubierto);
						TextView textView = noticeView.findViewById(R.id.snackbar_text);
						textView.setCompoundDrawablesWithIntrinsicBounds(
								icon, 0, 0, 0);
						// The icon sits to the left of the text, 25 pixels from it, and two fixed
						// lines hold the prefix and the name.
						textView.setCompoundDrawablePadding(25);
						textView.setText(noticeText);
						textView.setLines(2);
						textView.setGravity(Gravity.CENTER);
						// Casts the notice view's layout params to FrameLayout.LayoutParams;
						// gravity BOTTOM pins the notice to the bottom edge.
						FrameLayout.LayoutParams layoutParams =
								(FrameLayout.LayoutParams) noticeView.getLayoutParams();
						layoutParams.gravity = Gravity.BOTTOM;
						noticeView.setLayoutParams(layoutParams);
						notice.show();
					} else {
						// Not a pair: turn both cards back after a short delay.
						CountDownTimer timer = game.timer;
						// Stops an older pending flip-back before the new timer is stored in
						// game.timer.
						if (timer != null) {
							timer.cancel();
							game.timer = null;
						}
						// Kind 0 makes GameTimer turn both cards face down after 500 ms and reset
						// selectedCount to 0; its onTick does nothing for that kind.
						game.timer = new GameTimer(game, 500L, 500L, 0);
						game.timer.start();
						game.playSound(game.errorSoundId);
					}
				} else {
					// Reached only while selectedCount is negative, that is, while two revealed
					// cards are being judged or turned back.
					return;
				}
				// Plays on each first and second reveal, but not on ignored taps.
				game.playSound(game.selectSoundId);
				return;
			default:
				Memoria memoria = (Memoria) activity;
				// flipCount is the number of answers given so far; once it reaches rows times
				// columns, further taps do nothing.
				if (memoria.flipCount
						< (memoria.rows * memoria.columns)) {
					// The tapped source cell is marked and disabled so that each one can be used
					// only once.
					memoria.initialButtons[row][column].setBackgroundResource(
							R.drawable.boton_seleccionado);
					memoria.initialButtons[row][column].setEnabled(false);
					// The answer slot is flipCount in row-major order: with 4 columns, flipCount 5
					// gives row 5/4 = 1 and column 5%4 = 1.
					memoria.answerButtons[memoria.flipCount / memoria.columns][memoria.flipCount % memoria.columns].setImageResource(
							memoria.answerBoardValues[row][column]);
					memoria.answerButtons[memoria.flipCount / memoria.columns][memoria.flipCount % memoria.columns].setBackgroundResource(
							R.drawable.boton_seleccionado);
					// The tapped value must equal the starting board's value at the same slot, so
					// the player rebuilds the original layout in order.
					if (memoria.initialBoardValues[memoria.flipCount / memoria.columns][memoria.flipCount % memoria.columns] == memoria.answerBoardValues[row][column]) {
						memoria.answerButtons[memoria.flipCount / memoria.columns][memoria.flipCount % memoria.columns].setBackgroundResource(
								R.drawable.boton_juego_verde);
						memoria.playSound(memoria.foundSoundId);
						memoria.matchCount++;
					} else {
						memoria.answerButtons[memoria.flipCount / memoria.columns][memoria.flipCount % memoria.columns].setBackgroundResource(
								R.drawable.boton_juego_rojo);
						memoria.playSound(memoria.errorSoundId);
						// A mistake ends the round: every source button is disabled, with the
						// first row's length used as the width of all rows.
						for (int buttonRow = 0;
								buttonRow < memoria.initialButtons.length;
								buttonRow++) {
							int buttonColumn = 0;
							while (true) {
								if (buttonColumn >= memoria.initialButtons[0].length) {
									break;
								}
								memoria.initialButtons[buttonRow][buttonColumn].setEnabled(false);
								buttonColumn++;
							}
						}
						// Here a higher score wins, unlike the pairs record, and the dialog again
						// gets the record read before saving.
						int record = memoria.preferences.getInt("record_memoria", 0);
						if (memoria.score > record) {
							memoria.preferences
									.edit()
									.putInt("record_memoria", memoria.score)
									.commit();
							memoria.bestScoreText.setText(
									memoria.getResources().getString(R.string.record) + " "
											+ memoria.score);
						}
						memoria.showRestartDialog(record, true);
					}
					// Highlights the slot that the next tap will fill; after the last slot there
					// is none to highlight.
					int next = memoria.flipCount + 1;
					if (next < (memoria.rows * memoria.columns)) {
						memoria.answerButtons[next / memoria.columns][next % memoria.columns].setBackgroundResource(
								R.drawable.boton_seleccionado);
					}
					memoria.flipCount++;
					// matchCount reaches the cell count only when every slot was answered
					// correctly, for example 9 correct answers on a 3 by 3 board.
					if (memoria.matchCount
							== (memoria.rows * memoria.columns)) {
						// A completed board adds a point and shows an encouragement notice, and
						// setupGame deals the next board before the score label is updated.
						memoria.score++;
						memoria.playSound(memoria.swipeSoundId);
						BottomNotice notice = BottomNotice.make(memoria.findViewById(android.R.id.content));
						notice.duration = 1500;
						String noticeText = memoria.getResources().getString(R.string.sigue_asi);
						NoticeLayout noticeView = notice.view;
						noticeView.setBackgroundResource(R.drawable.boton_seleccionado);
						TextView textView = noticeView.findViewById(R.id.snackbar_text);
						textView.setCompoundDrawablesWithIntrinsicBounds(
								R.drawable.ic_bien, 0, 0, 0);
						textView.setCompoundDrawablePadding(25);
						textView.setText(noticeText);
						textView.setLines(2);
						textView.setGravity(Gravity.CENTER);
						FrameLayout.LayoutParams layoutParams =
								(FrameLayout.LayoutParams) noticeView.getLayoutParams();
						layoutParams.gravity = Gravity.BOTTOM;
						noticeView.setLayoutParams(layoutParams);
						notice.show();
						memoria.setupGame();
						memoria.scoreText.setText(
								memoria.getResources().getString(R.string.puntuacion) + " "
										+ memoria.score);
						return;
					}
					return;
				}
				return;
		}
	}
}
