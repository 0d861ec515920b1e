/*
 * Records that the user declined a prompt by committing noGracias = true to the given preferences
 * on every click. With action 0 it then also calls rateApp on the helper's actions.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import alert.AlertDialogHelper;

import actions.AppActions;

public final class NoThanksClickListener implements DialogInterface.OnClickListener {
  public final SharedPreferences preferences;
  public final AlertDialogHelper host;
  public final int action;

  public NoThanksClickListener(
    AlertDialogHelper host,
    SharedPreferences preferences,
    int action) {
    this.action = action;
    this.host = host;
    this.preferences = preferences;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (action) {
      // Both branches store the flag with a synchronous commit; only action 0 then calls
      // rateApp, after the write.
      case 0 -> {
        preferences.edit().putBoolean("noGracias", true).commit();
        ((AppActions) host.actions).rateApp();
      }
      // Any code other than 0, negative ones included, only stores the flag.
      default -> preferences.edit().putBoolean("noGracias", true).commit();
    }
  }
}
