/*
 * Checks that ImageHeaderLookups tries each ImageHeaderParser in turn until one recognises the
 * type. It is fed a hand-built PNG header and a short JPEG header, both through streams that do
 * not support mark and through a ByteBuffer. The first parser always reads ahead and answers
 * UNKNOWN, so the tests also show that the stream is rewound to its start before the next parser
 * runs.
 */
package lib;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.ImageHeaderLookups;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageHeaderTest {
    /**
     * A zero-filled 32-byte array into which the PNG signature and chunk bytes are copied by the
     * static block below.
     */
    private static final byte[] PNG = new byte[32];
    private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 0};

    static {
        byte[] signature = {(byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 13, 'I', 'H', 'D', 'R'};
        System.arraycopy(signature, 0, PNG, 0, signature.length);
        PNG[25] = 2; // colour type RGB, no alpha
    }

    /**
     * Array pool handed to the lookups for their stream reads.
     */
    private final ArrayPool pool = new LruArrayPool();
    // Reads the first bytes and knows no type, so the next parser must still start at byte 0
    private final ImageHeaderParser greedy = new ImageHeaderParser() {
        public ImageType getType(InputStream is) throws IOException {
            // Consumes eight bytes before giving up, moving the stream forward for whichever
            // parser comes next.
            is.read(new byte[8]);
            return ImageType.UNKNOWN;
        }

        public ImageType getType(ByteBuffer buffer) {
            return ImageType.UNKNOWN;
        }

        public int getOrientation(InputStream is, ArrayPool pool) {
            return UNKNOWN_ORIENTATION;
        }

        public int getOrientation(ByteBuffer buffer, ArrayPool pool) {
            return UNKNOWN_ORIENTATION;
        }
    };
    /**
     * The greedy parser is listed first, so the default parser only sees each stream after the
     * greedy one has read from it.
     */
    private final List<ImageHeaderParser> parsers = Arrays.asList(greedy, new DefaultImageHeaderParser());

    /**
     * Returns a stream whose markSupported is false, so the caller's stream cannot be marked and
     * reset directly. PNG still being found after the greedy read shows that the lookups rewind it
     * some other way.
     */
    private static InputStream unmarkable(byte[] bytes) {
        return new FilterInputStream(new ByteArrayInputStream(bytes)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
    }

    @Test
    public void pngAndJpegHeadersAreToldApart() throws IOException {
        assertEquals(ImageType.PNG, ImageHeaderLookups.getType(pool, unmarkable(PNG), parsers));
        assertEquals(ImageType.JPEG, ImageHeaderLookups.getType(pool, unmarkable(JPEG), parsers));
        // subList(1, 2) holds only the default parser, which reads the JPEG header from a
        // ByteBuffer.
        assertEquals(ImageType.JPEG, ImageHeaderLookups.getType(parsers.subList(1, 2), ByteBuffer.wrap(JPEG)));
        // A null buffer yields UNKNOWN rather than an exception.
        assertEquals(ImageType.UNKNOWN, ImageHeaderLookups.getType(parsers, null));
    }
}
