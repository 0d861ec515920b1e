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
				baseActivity.attempts = 0;
				baseActivity.pairsFound = 0;
				baseActivity.firstSelection = 0;
				baseActivity.secondSelection = 0;
				baseActivity.selectedCount = 0;
				baseActivity.bestScore = 0;
				baseActivity.lastScore = 0;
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
