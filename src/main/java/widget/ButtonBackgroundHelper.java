/*
 * Builds and updates a MaterialButton's background from the shape, inset, stroke, tint and ripple
 * values held in its fields. updateBackground builds a RippleDrawable around an InsetDrawable of
 * two layers, a stroke-only surface shape under the tinted background shape, masked by a white
 * shape. The getters find those layers again by index. Fields are read when updateBackground runs,
 * so set them first. updateShapeAppearance and updateTintColors edit existing drawables in place
 * and touch nothing before one is built; updateInsets rebuilds unless backgroundSet is true.
 */
package widget;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import dev.egl.com.holamundo.R;

import color.ThemeColors;

import compat.ViewPadding;

import drawable.DrawableTints;

import ripple.RippleColors;

import shape.ShapeAppearance;
import shape.ShapeHolder;
import shape.ShapedDrawable;
import shape.ShapedDrawableState;

public final class ButtonBackgroundHelper {

	public final MaterialButton button;
	public ShapeAppearance shapeAppearance;

	public int insetTop = 0;
	public int insetBottom = 0;
	public int insetLeft = 0;
	public int insetRight = 0;
	public int cornerRadius;
	public int elevation;
	public int strokeWidth;
	public ColorStateList backgroundTint;
	public ColorStateList strokeColor;
	public PorterDuff.Mode backgroundTintMode;
	public ColorStateList rippleColor;
	/**
	 * When true, updateInsets only shifts the padding and leaves the current background alone.
	 */
	public boolean backgroundSet = false;
	public boolean checkable = false;
	public boolean checked = false;
	public boolean useSurfaceColor;
	public boolean drawBorder = true;
	/**
	 * Kept so the mask can be reshaped; getRippleMask reaches it through the ripple's layers.
	 */
	public ShapedDrawable rippleMask;
	public RippleDrawable rippleDrawable;

	public ButtonBackgroundHelper(MaterialButton button, ShapeAppearance model) {
		this.button = button;
		this.shapeAppearance = model;
	}

	// Layer 1 of the inset layer list is the background shape, layer 0 the surface-colored one.
	public final ShapedDrawable getMaterialShape(boolean surfaceLayer) {
		// Returns null until updateBackground has built rippleDrawable; otherwise it unwraps layer
		// 0 of the ripple, the InsetDrawable, to reach the layer list.
		if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
			LayerDrawable layerDrawable =
					(LayerDrawable)
							((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable();
			return (ShapedDrawable) layerDrawable.getDrawable(!surfaceLayer ? 1 : 0);
		}
		return null;
	}

	public final ShapeHolder getRippleMask() {
		// With the two layers updateBackground creates, content and mask, the mask is layer 1; a
		// third layer, if present, is taken instead.
		if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
			return (ShapeHolder)
					(rippleDrawable.getNumberOfLayers() > 2
							? rippleDrawable.getDrawable(2)
							: rippleDrawable.getDrawable(1));
		}
		return null;
	}

	public final void updateShapeAppearance(ShapeAppearance model) {
		// The model is kept even when no drawable exists yet, so the next updateBackground uses
		// it; otherwise both shapes and the mask are reshaped in place.
		shapeAppearance = model;
		if (getMaterialShape(false) != null) {
			getMaterialShape(false).setShapeAppearanceModel(this.shapeAppearance);
		}
		if (getMaterialShape(true) != null) {
			getMaterialShape(true).setShapeAppearanceModel(this.shapeAppearance);
		}
		if (getRippleMask() != null) {
			getRippleMask().setShapeAppearanceModel(this.shapeAppearance);
		}
	}

	/* Stores the new top and bottom insets, rebuilds the background unless it was replaced,
	 * and shifts the vertical padding by the change in the insets.
	 */
	public final void updateInsets(int top, int bottom) {
		int paddingStart = ViewPadding.getPaddingStart(button);
		int paddingTop = button.getPaddingTop();
		int paddingEnd = ViewPadding.getPaddingEnd(button);
		int paddingBottom = button.getPaddingBottom();
		int currentTopInset = this.insetTop;
		int currentBotInset = this.insetBottom;
		this.insetBottom = bottom;
		this.insetTop = top;
		if (!backgroundSet) {
			updateBackground();
		}
		// Padding moves by the change in inset so the content keeps its spacing from the visible
		// shape: top padding 10, old inset 4 and new inset 6 give top padding 12.
		ViewPadding.setPaddingRelative(
				button,
				paddingStart,
				(paddingTop + top) - currentTopInset,
				paddingEnd,
				(paddingBottom + bottom) - currentBotInset);
	}

	public final void updateBackground() {
		ShapedDrawable materialShapeDrawable = new ShapedDrawable(shapeAppearance);
		materialShapeDrawable.initElevationOverlay(button.getContext());
		DrawableTints.setTintList(materialShapeDrawable, backgroundTint);
		if (backgroundTintMode != null) {
			DrawableTints.setTintMode(materialShapeDrawable, backgroundTintMode);
		}
		materialShapeDrawable.state.strokeWidth = strokeWidth;
		materialShapeDrawable.invalidateSelf();
		ShapedDrawableState strokeState = materialShapeDrawable.state;
		// The stroke color is compared by reference; on a change, onStateChange resolves it again
		// against the drawable's current state.
		if (strokeState.strokeColor != strokeColor) {
			strokeState.strokeColor = strokeColor;
			materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
		}
		ShapedDrawable surfaceLayer = new ShapedDrawable(shapeAppearance);
		// This lower layer shows only its stroke: the surface color when useSurfaceColor is set,
		// else transparent.
		surfaceLayer.setTint(Color.TRANSPARENT);
		int surfaceColor =
				useSurfaceColor ? ThemeColors.resolve(button, R.attr.colorSurface) : Color.TRANSPARENT;
		surfaceLayer.state.strokeWidth = strokeWidth;
		surfaceLayer.invalidateSelf();
		ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
		ShapedDrawableState surfaceStrokeState = surfaceLayer.state;
		if (surfaceStrokeState.strokeColor != surfaceStrokeColor) {
			surfaceStrokeState.strokeColor = surfaceStrokeColor;
			surfaceLayer.onStateChange(surfaceLayer.getState());
		}
		// The mask, surface layer and background share one ShapeAppearance, so the ripple and both
		// strokes follow the same outline.
		this.rippleMask = new ShapedDrawable(this.shapeAppearance);
		// A white tint makes the whole mask opaque, so the ripple fills exactly the shape.
		DrawableTints.setTint(this.rippleMask, Color.WHITE);
		this.rippleDrawable =
				new RippleDrawable(
						RippleColors.sanitize(this.rippleColor),
						new InsetDrawable(
								new LayerDrawable(new Drawable[]{surfaceLayer, materialShapeDrawable}),
								this.insetLeft,
								this.insetTop,
								this.insetRight,
								this.insetBottom),
						this.rippleMask);
		// Once the ripple is the button's background, getMaterialShape(false) can find the new
		// background shape in it.
		this.button.setInternalBackground(this.rippleDrawable);
		ShapedDrawable background = getMaterialShape(false);
		if (background != null) {
			// Elevation and the button's current drawable state go onto the new shape at once, so
			// it matches the button's state without waiting for a state change.
			background.setShadowElevation(elevation);
			background.setState(button.getDrawableState());
		}
	}

	/**
	 * Reapplies stroke width and colors to the existing layers without rebuilding them; before
	 * updateBackground it does nothing, and backgroundTint is not touched here.
	 */
	public final void updateTintColors() {
		ShapedDrawable materialShapeDrawable = getMaterialShape(false);
		ShapedDrawable surfaceLayer = getMaterialShape(true);
		if (materialShapeDrawable != null) {
			materialShapeDrawable.state.strokeWidth = strokeWidth;
			materialShapeDrawable.invalidateSelf();
			ShapedDrawableState strokeState = materialShapeDrawable.state;
			if (strokeState.strokeColor != strokeColor) {
				strokeState.strokeColor = strokeColor;
				materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
			}
			if (surfaceLayer != null) {
				// As in updateBackground, the surface stroke takes the theme's colorSurface only
				// when useSurfaceColor is set and is transparent otherwise.
				int surfaceColor =
						useSurfaceColor ? ThemeColors.resolve(button, R.attr.colorSurface) : Color.TRANSPARENT;
				surfaceLayer.state.strokeWidth = strokeWidth;
				surfaceLayer.invalidateSelf();
				ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
				ShapedDrawableState surfaceStrokeState = surfaceLayer.state;
				if (surfaceStrokeState.strokeColor != surfaceStrokeColor) {
					surfaceStrokeState.strokeColor = surfaceStrokeColor;
					surfaceLayer.onStateChange(surfaceLayer.getState());
				}
			}
		}
	}

}
