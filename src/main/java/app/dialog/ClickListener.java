package app.dialog;

/** Marks what a dialog's buttons act on (see DialogActionListener). */
public interface ClickListener {
}
