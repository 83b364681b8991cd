/*
 * Drawable that passes its drawing, measuring, state and tint calls to one wrapped drawable. The
 * constructor registers this object as the inner drawable's callback, so invalidate and schedule
 * requests from the inner drawable arrive here and are re-issued against the wrapper's own
 * callback. Bounds and level changes are forwarded the same way, which keeps the inner drawable
 * sized and leveled like the wrapper.
 */
package drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class WrappedDrawable extends Drawable implements Drawable.Callback {

   /**
    * Holds the drawable that calls are forwarded to; direct calls such as draw and getOpacity use
    * it with no null check, so a wrapper built with null throws on them.
    */
   public Drawable wrapped;


   public WrappedDrawable(Drawable drawable) {
      // Detach any previously wrapped drawable before taking the new one.
      Drawable previous = this.wrapped;
      if(previous != null) {
         previous.setCallback(null);
      }

      this.wrapped = drawable;
      if(drawable != null) {
         // Without this callback, invalidations from the inner drawable would not reach the view
         // that hosts the wrapper.
         drawable.setCallback(this);
      }

   }

   public void draw(Canvas canvas) {
      this.wrapped.draw(canvas);
   }

   public final int getChangingConfigurations() {
      return this.wrapped.getChangingConfigurations();
   }

   public final Drawable getCurrent() {
      return this.wrapped.getCurrent();
   }

   public int getIntrinsicHeight() {
      return this.wrapped.getIntrinsicHeight();
   }

   public int getIntrinsicWidth() {
      return this.wrapped.getIntrinsicWidth();
   }

   public final int getMinimumHeight() {
      return this.wrapped.getMinimumHeight();
   }

   public final int getMinimumWidth() {
      return this.wrapped.getMinimumWidth();
   }

   public final int getOpacity() {
      return this.wrapped.getOpacity();
   }

   public final boolean getPadding(Rect padding) {
      return this.wrapped.getPadding(padding);
   }

   public final int[] getState() {
      return this.wrapped.getState();
   }

   public final Region getTransparentRegion() {
      return this.wrapped.getTransparentRegion();
   }

   /**
    * Re-sends an inner invalidation as one of the wrapper, because the host only knows the
    * wrapper; who is ignored since only one drawable is wrapped.
    */
   public final void invalidateDrawable(Drawable who) {
      this.invalidateSelf();
   }

   public final boolean isAutoMirrored() {
      return DrawableCompat.isAutoMirrored(this.wrapped);
   }

   public final boolean isStateful() {
      return this.wrapped.isStateful();
   }

   public final void jumpToCurrentState() {
      this.wrapped.jumpToCurrentState();
   }

   /**
    * Copies the wrapper's new bounds to the inner drawable so it draws over the same rectangle;
    * for example, bounds 0,0,48,48 give the inner drawable 0,0,48,48.
    */
   public final void onBoundsChange(Rect bounds) {
      this.wrapped.setBounds(bounds);
   }

   /**
    * Returns the inner drawable's result, so the framework redraws only when the inner drawable
    * reports that the level change mattered.
    */
   public final boolean onLevelChange(int level) {
      return this.wrapped.setLevel(level);
   }

   public final void scheduleDrawable(Drawable who, Runnable what, long when) {
      this.scheduleSelf(what, when);
   }

   public final void setAlpha(int alpha) {
      this.wrapped.setAlpha(alpha);
   }

   public final void setAutoMirrored(boolean mirrored) {
      DrawableCompat.setAutoMirrored(this.wrapped, mirrored);
   }

   public final void setChangingConfigurations(int configs) {
      this.wrapped.setChangingConfigurations(configs);
   }

   public final void setColorFilter(ColorFilter filter) {
      this.wrapped.setColorFilter(filter);
   }

   public final void setDither(boolean dither) {
      this.wrapped.setDither(dither);
   }

   public final void setFilterBitmap(boolean filter) {
      this.wrapped.setFilterBitmap(filter);
   }

   public void setHotspot(float x, float y) {
      DrawableCompat.setHotspot(this.wrapped, x, y);
   }

   public void setHotspotBounds(int left, int top, int right, int bottom) {
      DrawableCompat.setHotspotBounds(this.wrapped, left, top, right, bottom);
   }

   public boolean setState(int[] stateSet) {
      return this.wrapped.setState(stateSet);
   }

   /**
    * Tint calls go through DrawableCompat, which applies them in a way that works across platform
    * versions.
    */
   public final void setTint(int tint) {
      DrawableCompat.setTint(this.wrapped, tint);
   }

   public final void setTintList(ColorStateList tint) {
      DrawableCompat.setTintList(this.wrapped, tint);
   }

   public final void setTintMode(PorterDuff.Mode mode) {
      DrawableCompat.setTintMode(this.wrapped, mode);
   }

   public boolean setVisible(boolean visible, boolean restart) {
      return super.setVisible(visible, restart) || this.wrapped.setVisible(visible, restart);
   }

   public final void unscheduleDrawable(Drawable who, Runnable what) {
      this.unscheduleSelf(what);
   }
}
