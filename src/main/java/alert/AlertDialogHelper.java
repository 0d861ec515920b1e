/*
 * Builds and shows an alert dialog from the R.layout.alerta layout for one BaseActivity. It sets
 * the dialog's title, text and Lottie animation, and applies the callingcode.ttf typeface to both
 * text views and to the OK button. The typeface is loaded once, in the constructor, and reused for
 * every dialog. The button's listener is a DialogActionListener built with this helper and kind 6.
 */
package alert;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import actions.AppActions;
import app.dialog.ClickListener;
import app.dialog.DialogActionListener;
import app.ui.BaseActivity;
import dev.egl.com.holamundo.R;

/**
 * Shows the app's alert dialog (R.layout.alerta) for one activity, with the app font.
 */
public final class AlertDialogHelper {
    public final Object activity;
    public final Object typeface;
    public final Object actions;
    public ClickListener listener;
    /** The consent SDK's screen info (width, height, density, insets) merged into this class. */
    public Object screenWidth, screenHeight, screenDensity, screenInsets;

    public AlertDialogHelper(BaseActivity activity) {
        this.activity = activity;
        // Read from the assets once per helper; Typeface.createFromAsset throws when the font
        // asset can't be found, so a missing file fails here, at construction.
        this.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/callingcode.ttf");
        // Kind 24 tags this AppActions instance, with the activity as its target.
        this.actions = new AppActions(24, activity);
    }

    /** Title, text and animation with one OK button that only closes the dialog. */
    public void showDialog(String title, String text, String animation) {
        BaseActivity baseActivity = (BaseActivity) activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
        // Inflated with a null root, so the layout root's own layout params are not applied;
        // setView below hands the view to the dialog.
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.alerta, null);
        TextView titleView = view.findViewById(R.id.txtTituloAlerta);
        TextView textView = view.findViewById(R.id.txtResumenAlerta);
        LottieAnimationView animationView = view.findViewById(R.id.animacionLottie);
        // The animation argument names a Lottie animation, and playback starts before the dialog
        // is shown.
        animationView.setAnimation(animation);
        animationView.playAnimation();
        titleView.setText(title);
        textView.setText(text);
        titleView.setTypeface((Typeface) typeface);
        textView.setTypeface((Typeface) typeface);
        // Back presses and taps outside don't close the dialog, so the OK button is the only way
        // out.
        builder.setCancelable(false);
        builder.setPositiveButton(baseActivity.getResources().getString(R.string.ok), new DialogActionListener(this, 6));
        builder.setView(view);
        // The positive button exists only once show() has created the dialog, so its typeface can
        // only be set here, on the returned AlertDialog.
        builder.show().getButton(DialogInterface.BUTTON_POSITIVE).setTypeface((Typeface) typeface);
    }
}
