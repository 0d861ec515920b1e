/*
 * Handles button clicks on dialogs built through AlertDialogHelper, choosing what to do by the
 * action code fixed at construction. Action 5 shows a non-cancelable sorry dialog with a Lottie
 * animation and the helper's typeface. That dialog's OK button gets a new listener with action 4,
 * which calls finishAffinity on the helper's activity. Actions 1 and 0 work on the settings
 * fragment held by the helper's listener: 1 saves and applies the fragment's theme, and 0 restarts
 * MainActivity in a fresh task. Both then clear the listener, so later clicks of that kind do
 * nothing.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import dev.egl.com.holamundo.R;
import dev.egl.com.holamundo.ui.MainActivity;
import dev.egl.com.holamundo.ui.SettingsActivity;
import dev.egl.com.holamundo.ui.SettingsFragmentHolder;

import app.ui.BaseActivity;

import alert.AlertDialogHelper;

/**
 * @noinspection DataFlowIssue
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
  public final AlertDialogHelper host;
  public final int action;

  public DialogActionListener(
    AlertDialogHelper host,
    int action
  ) {
    this.action = action;
    this.host = host;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Arrow cases do not fall through, so a click runs one branch at most; codes not listed here
    // do nothing.
    switch (action) {
      case 5 -> {
        final String
          titulo = ((BaseActivity) host.activity)
          .getResources()
          .getString(R.string.titulo_lo_sentimos),
          resumen = ((BaseActivity) host.activity)
          .getResources()
          .getString(R.string.resumen_lo_sentimos);
        final AlertDialog.Builder builder = new AlertDialog.Builder((BaseActivity) host.activity);
        final View view = LayoutInflater.from((BaseActivity) host.activity)
          .inflate(R.layout.alerta, null);
        final TextView txtTitulo = view.findViewById(R.id.txtTituloAlerta);
        final TextView txtResumen = view.findViewById(R.id.txtResumenAlerta);
        final LottieAnimationView animacion = view.findViewById(R.id.animacionLottie);
        animacion.setAnimation("animaciones/triste.json");
        animacion.playAnimation();
        txtTitulo.setText(titulo);
        txtResumen.setText(resumen);
        txtTitulo.setTypeface((Typeface) host.typeface);
        txtResumen.setTypeface((Typeface) host.typeface);
        builder.setCancelable(false);
        builder.setPositiveButton(
          ((BaseActivity) host.activity).getResources().getString(R.string.ok),
          new DialogActionListener(host, 4)
        );
        builder.setView(view);
        // getButton is called on the dialog returned by show(), so the positive button exists when
        // its typeface is set.
        builder.show().getButton(DialogInterface.BUTTON_POSITIVE).setTypeface((Typeface) host.typeface);
      }
      case 1 -> {
        if (host.listener != null) {
          final SharedPreferences.Editor editor = SettingsActivity.preferences.edit();
          final SettingsActivity.SettingsFragment fragment = ((SettingsFragmentHolder) host.listener).fragment;
          // commit() writes the theme synchronously under opcionTema before the preference widget
          // is set to the same value.
          editor.putString("opcionTema", fragment.theme).commit();
          fragment.themeOption.setValue(fragment.theme);
        }
        host.listener = null;
      }
      case 0 -> {
        if (host.listener != null) {
          final SettingsActivity.SettingsFragment fragment = ((SettingsFragmentHolder) host.listener).fragment;
          // Any exception from starting the activity is swallowed, for example requireActivity
          // throwing on a detached fragment; the listener is still cleared afterwards.
          try {
            fragment.startActivity(new Intent((BaseActivity) fragment.requireActivity(), MainActivity.class)
              .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
          } catch (Exception ignored) {
          }
        }
        host.listener = null;
      }
      case 4 -> ((BaseActivity) host.activity).finishAffinity();
    }
  }
}
