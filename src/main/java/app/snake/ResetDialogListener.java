package app.snake;

import android.content.DialogInterface;

import dev.egl.com.holamundo.ui.Memoria;

public final class ResetDialogListener implements DialogInterface.OnClickListener {
    public final Memoria memoria;
    public final int mode;

    public ResetDialogListener(Memoria activity, int mode) {
        this.mode = mode;
        this.memoria = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Mode 0 restarts Memoria at score 0 on a 2 by 2 board, setting the fields before
        // setupGame; any other mode just cancels the dialog.
        switch (this.mode) {
            case 0:
                memoria.score = 0;
                memoria.rows = 2;
                memoria.columns = 2;
                memoria.setupGame();
                break;
            default:
                dialog.cancel();
                break;
        }
    }
}
