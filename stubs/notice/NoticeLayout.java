// Stand-in for Material's Snackbar layout: a FrameLayout holding the message TextView.
package notice;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import dev.egl.com.holamundo.R;

/**
 * Builds only the message TextView, unlike Material's Snackbar layout, which also has an action
 * button.
 */
public class NoticeLayout extends FrameLayout {
    public NoticeLayout(Context context) {
        super(context);
        TextView text = new TextView(context);
        text.setId(R.id.snackbar_text);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
