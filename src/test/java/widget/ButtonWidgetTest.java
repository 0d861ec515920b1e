/*
 * Tests for the material button background helper and its saved state. The first test sets stroke
 * and tint fields, builds the background, then swaps the shape, the insets and the colors,
 * checking after each step that the ripple and the shape drawables share the change. The second
 * checks that SavedState reads a super state followed by an int flag, and writes the same layout
 * back.
 */
package widget;

import static org.junit.Assert.*;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.material.button.MaterialButton;

import shape.ShapeAppearance;
import shape.ShapedDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ButtonWidgetTest {
    @Test
    public void buildsReshapesReinsetsAndRetintsTheBackground() {
        MaterialButton button = new MaterialButton(RuntimeEnvironment.getApplication());
        // The starting top and bottom padding of 10 lets the inset step show the insets being
        // added on: 10 + 6 = 16 and 10 + 4 = 14.
        button.setPadding(0, 10, 0, 10);
        ButtonBackgroundHelper h = new ButtonBackgroundHelper(button, new ShapeAppearance(4));
        h.strokeWidth = 2;
        h.strokeColor = ColorStateList.valueOf(Color.RED);
        h.backgroundTint = ColorStateList.valueOf(Color.BLUE);
        h.updateBackground();
        // updateBackground installs the helper's ripple drawable as the button's background.
        assertSame(h.rippleDrawable, button.getBackground());
        ShapedDrawable shape = h.getMaterialShape(false);
        assertEquals(Color.BLUE, shape.fill.getColor());
        assertEquals(Color.RED, shape.stroke.getColor());
        // The stroke width set on the helper reaches the shape returned for true.
        assertEquals(2f, h.getMaterialShape(true).state.strokeWidth, 0);
        assertSame(h.rippleMask, h.getRippleMask());

        ShapeAppearance round = new ShapeAppearance(9);
        // One call gives the new appearance to both the shape and the ripple mask.
        h.updateShapeAppearance(round);
        assertSame(round, h.getMaterialShape(true).appearance);
        assertSame(round, h.rippleMask.appearance);

        h.updateInsets(6, 4);
        assertEquals(16, button.getPaddingTop());
        assertEquals(14, button.getPaddingBottom());
        Rect padding = new Rect();
        h.rippleDrawable.getDrawable(0).getPadding(padding);
        // The ripple's first layer reports the insets themselves, 6 on top and 4 at the bottom, as
        // its padding.
        assertEquals(new Rect(0, 6, 0, 4), padding);

        ShapedDrawable rebuilt = h.getMaterialShape(false);
        h.strokeColor = ColorStateList.valueOf(Color.GREEN);
        h.updateTintColors();
        // updateTintColors recolors the shape in place, so the same instance now has a green
        // stroke.
        assertSame(rebuilt, h.getMaterialShape(false));
        assertEquals(Color.GREEN, rebuilt.stroke.getColor());
    }

    @Test
    public void savedStateSurvivesAParcel() {
        Bundle superState = new Bundle();
        superState.putInt("scroll", 7);
        Parcel p = Parcel.obtain();
        // The parcel holds the super state, then an int. A 1 is read back as checked being true.
        p.writeParcelable(superState, 0);
        p.writeInt(1);
        p.setDataPosition(0);
        SavedState state = SavedState.CREATOR.createFromParcel(p);
        assertTrue(state.checked);

        state.checked = false;
        Parcel q = Parcel.obtain();
        state.writeToParcel(q, 0);
        q.setDataPosition(0);
        // A write and read round trip keeps checked false and the super state's scroll value of 7.
        SavedState back = SavedState.CREATOR.createFromParcel(q);
        assertFalse(back.checked);
        assertEquals(7, ((Bundle) back.superState).getInt("scroll"));
    }
}
