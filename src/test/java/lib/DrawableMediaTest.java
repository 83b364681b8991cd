/*
 * Robolectric tests for two drawable wrappers, ChunkedMediaDataSource and SuppressedHelper.
 * WrappedDrawable forwards its bounds down to the inner drawable and invalidation up to its own
 * callback, and TrackingStateListDrawable records the drawables added per state.
 * ChunkedMediaDataSource reads at absolute positions from a ChunkedMediaInput: it seeks only when
 * the requested position differs from where the last read stopped, limits reads to what is
 * available, and forgets its position after a failed read.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import drawable.TrackingStateListDrawable;
import drawable.WrappedDrawable;
import media.ChunkedMedia;
import media.ChunkedMediaDataSource;
import platform.SuppressedHelper;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawableMediaTest {

    @Test
    public void wrappedDrawableFollowsBoundsAndPassesInvalidationUp() {
        // An opaque green colour drawable serves as the inner drawable.
        ColorDrawable inner = new ColorDrawable(0xFF00FF00);
        WrappedDrawable wrapper = new WrappedDrawable(inner);
        int[] invalidations = {0};
        wrapper.setCallback(new Drawable.Callback() {
            public void invalidateDrawable(Drawable who) {
                // The callback is handed the wrapper, not the inner drawable, so the invalidation
                // was passed up.
                assertSame(wrapper, who);
                invalidations[0]++;
            }

            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        });
        // Bounds set on the wrapper are copied onto the inner drawable.
        wrapper.setBounds(1, 2, 30, 40);
        assertEquals(new Rect(1, 2, 30, 40), inner.getBounds());
        inner.invalidateSelf();
        assertEquals(1, invalidations[0]);
    }

    @Test
    public void stateListRemembersEachNonNullStateDrawable() {
        TrackingStateListDrawable list = new TrackingStateListDrawable();
        ColorDrawable pressed = new ColorDrawable(0xFFFF0000);
        list.addState(TrackingStateListDrawable.PRESSED_STATE_SET, pressed);
        // A null drawable is accepted by addState but not recorded in stateDrawables.
        list.addState(TrackingStateListDrawable.EMPTY_STATE_SET, null);
        assertSame(pressed, list.stateDrawables.get(TrackingStateListDrawable.PRESSED_STATE_SET));
        assertFalse(list.stateDrawables.containsKey(TrackingStateListDrawable.EMPTY_STATE_SET));
        list.setState(TrackingStateListDrawable.PRESSED_STATE_SET);
        assertSame(pressed, list.getCurrent());
    }

    /** Ten bytes 0..9; fails reads while broken. */
    private static final class BytesInput implements ChunkedMedia.ChunkedMediaInput {
        int position;
        int seeks;
        boolean broken;

        /**
         * Bytes left from the current position to the end of the ten-byte content.
         */
        public int available() {
            return 10 - position;
        }

        /**
         * Counts every seek, so the test can tell whether a read continued or jumped.
         */
        public void seek(long target) {
            position = (int) target;
            seeks++;
        }

        /**
         * Writes consecutive byte values starting at the current position. It relies on the caller
         * to keep size within what available() reports.
         */
        public int read(byte[] buffer, int offset, int size) throws IOException {
            if (broken) {
                throw new IOException("gone");
            }
            for (int i = 0; i < size; i++) {
                buffer[offset + i] = (byte) position++;
            }
            return size;
        }
    }

    @Test
    public void mediaSourceReadsOnSeeksOnlyOnJumpsAndRecoversAfterFailure() {
        BytesInput input = new BytesInput();
        ChunkedMediaDataSource source = new ChunkedMediaDataSource(input);
        byte[] buffer = new byte[8];
        // The first read at 2 needs one seek and copies bytes 2 to 5 into the first four buffer
        // slots.
        assertEquals(4, source.readAt(2, buffer, 0, 4));
        assertEquals(1, input.seeks);
        // Position 6 is where the last read stopped, so the source continues without seeking. The
        // 8 requested are cut to the 4 bytes available, which are written at buffer offset 4.
        assertEquals(4, source.readAt(6, buffer, 4, 8)); // continues, clamped to the 4 left
        assertEquals(1, input.seeks);
        assertArrayEquals(new byte[]{2, 3, 4, 5, 6, 7, 8, 9}, buffer);
        assertEquals(-1, source.readAt(12, buffer, 0, 1)); // past the end: no seek
        assertEquals(1, input.seeks);
        input.broken = true;
        // An IOException from the input is turned into -1 instead of being thrown.
        assertEquals(-1, source.readAt(10, buffer, 0, 1));
        input.broken = false;
        assertEquals(2, source.readAt(0, buffer, 0, 2)); // position was dropped, so it seeks
        assertEquals(2, input.seeks);
        // The size is reported as -1.
        assertEquals(-1L, source.getSize());
    }

    @Test
    public void suppressedHelperAttachesTheSecondThrowable() {
        Exception cause = new Exception("cause");
        Exception later = new IllegalStateException("later");
        // cause ends up with exactly one suppressed throwable, later.
        new SuppressedHelper().addSuppressed(cause, later);
        assertEquals(Arrays.asList(later), Arrays.asList(cause.getSuppressed()));
    }
}
