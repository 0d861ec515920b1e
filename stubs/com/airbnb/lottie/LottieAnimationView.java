// Stand-in for Lottie's animation view (a renderer): it loads the JSON asset and shows it as one plain solid shape.
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Loading here is synchronous, and playAnimation only sets a flag and redraws, so nothing advances
 * frame by frame; Lottie loads assets off the main thread and animates the composition over time.
 */
public class LottieAnimationView extends View {
    public String animation;
    public JSONObject composition;
    public boolean playing;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(255, 152, 0));
        if (attrs != null) {
            for (int n = 0; n < attrs.getAttributeCount(); n++) {
                if ("lottie_fileName".equals(attrs.getAttributeName(n))) {
                    setAnimation(attrs.getAttributeValue(n));
                } else if ("lottie_autoPlay".equals(attrs.getAttributeName(n))) {
                    playing = attrs.getAttributeBooleanValue(n, false);
                }
            }
        }
    }

    /** Loads the animation from an asset; a missing or malformed file throws, as Lottie does. */
    public void setAnimation(String assetName) {
        try (InputStream in = getContext().getAssets().open(assetName)) {
            composition = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            animation = assetName;
        } catch (Exception e) {
            throw new IllegalStateException("Unable to parse composition " + assetName, e);
        }
        invalidate();
    }

    /** Plays the animation. */
    public void playAnimation() {
        playing = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (composition != null) {
            float radius = Math.min(getWidth(), getHeight()) / 3f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
