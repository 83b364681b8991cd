/*
 * Asks an ordered list of image header parsers for an image's type or orientation and returns the
 * first answer that is not the "unknown" value, which is UNKNOWN for type and -1 for orientation.
 * The stream overloads make sure the stream supports mark, wrapping it in a
 * RecyclableBufferedInputStream backed by the array pool if not. They then mark once and reset
 * after every parser, so each parser reads from the same first byte. A null input or an empty
 * parser list yields the unknown value.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class ImageHeaderLookups {
	
	
	
	/**
	 * Parsers run in list order, so the first one that recognises the data wins.
	 */
	public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType parse = parsers.get(i).getType(byteBuffer);
            if (parse != ImageHeaderParser.ImageType.UNKNOWN) {
                return parse;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
	
	
	
	public static ImageHeaderParser.ImageType getType(ArrayPool byteArrayPool, InputStream inputStream, List<ImageHeaderParser> parsers) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        // The read limit bounds how far a parser may read while reset can still return to this
        // mark.
        inputStream.mark(5242880);
        int size = parsers.size();
        int i = 0;
        while (i<size){
            ImageHeaderParser imageHeaderParser=parsers.get(i);
            ImageHeaderParser.ImageType imageType;
            try {
                imageType = imageHeaderParser.getType(inputStream);
            } finally {
                // Reset sits in finally, so the stream is rewound even when a parser throws, and
                // also before a found type is returned.
                inputStream.reset();
            }
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
            i++;
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
	
	
	public static int getOrientation(ArrayPool byteArrayPool, InputStream inputStream, List<ImageHeaderParser> parsers) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        inputStream.mark(5242880);
        int size = parsers.size();
        int i = 0;
        while (i < size) {
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            try {
                int orientation = imageHeaderParser.getOrientation(inputStream, byteArrayPool);
                if (orientation != -1) {
                    return orientation;
                }
                i++;
            } finally {
                inputStream.reset();
            }
        }
        return -1;
    }
}
