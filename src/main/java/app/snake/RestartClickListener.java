/*
 * Handles a button of the pairs game's restart dialog. Kind 0 resets every selection, attempt and
 * match counter, builds a fresh button grid and card board, and refreshes both labels; any other
 * kind just cancels the dialog.
 */
package app.snake;

import android.content.DialogInterface;

import dev.egl.com.holamundo.R;
import dev.egl.com.holamundo.ui.EncontrarPares;

public final class RestartClickListener implements DialogInterface.OnClickListener {
	public final int kind;
	public final EncontrarPares game;

	public RestartClickListener(EncontrarPares game, int kind) {
		this.kind = kind;
		this.game = game;
	}

	public final void onClick(DialogInterface dialogInterface, int which) {
		switch (kind) {
			case 0:
				game.firstRow = 0;
				game.secondRow = 0;
				game.firstColumn = 0;
				game.secondColumn = 0;
				game.selectedCount = 0;
				game.attemptCount = 0;
				game.matchedPairs = 0;
				// The grid is rebuilt before the board is generated, and the labels then show 0
				// attempts and the saved record.
				game.buttons = game.createButtonGrid(game.boardLayout, game.rows, game.columns);
				game.board = game.generateBoard();
				game.attemptsText.setText(game.getResources().getString(R.string.numero_intentos) + " " + 0);
				int record = game.preferences.getInt("record_pares", 0);
				game.bestText.setText(game.getResources().getString(R.string.record) + " " + record);
				return;
			default:
				dialogInterface.cancel();
				return;
		}
	}
}
