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

	/**
	 * Kind 0 resets every counter, builds a fresh grid and board, and shows the stored record. Any
	 * other kind just cancels the dialog.
	 */
	public final void onClick(DialogInterface dialogInterface, int which) {
		switch (kind) {
			case 0:
				EncontrarPares baseActivity = this.game;
				baseActivity.firstRow = 0;
				baseActivity.secondRow = 0;
				baseActivity.firstColumn = 0;
				baseActivity.secondColumn = 0;
				baseActivity.selectedCount = 0;
				baseActivity.attemptCount = 0;
				baseActivity.matchedPairs = 0;
				baseActivity.buttons = baseActivity.createButtonGrid(baseActivity.boardLayout, baseActivity.rows, baseActivity.columns);
				baseActivity.board = baseActivity.generateBoard();
				baseActivity.attemptsText.setText(baseActivity.getResources().getString(R.string.numero_intentos) + " " + 0);
				// The record is read from preferences, so it survives a restart.
				int record = baseActivity.preferences.getInt("record_pares", 0);
				baseActivity.bestText.setText(baseActivity.getResources().getString(R.string.record) + " " + record);
				return;
			default:
				dialogInterface.cancel();
				return;
		}
	}
}
