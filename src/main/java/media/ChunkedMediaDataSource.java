/*
 * MediaDataSource that serves reads from a seekable chunked input and tracks the last read
 * position, so back-to-back reads skip the seek. After a failed read the position is set to -1,
 * which forces the next request to seek.
 */
package media;

import android.media.MediaDataSource;

import java.io.IOException;

public final class ChunkedMediaDataSource extends MediaDataSource {

   public final ChunkedMedia.ChunkedMediaInput input;
   public long currentPosition;

   public ChunkedMediaDataSource(ChunkedMedia.ChunkedMediaInput input) {
      super();
      this.input = input;
   }

   public final void close() {
   }

   /**
    * Returning -1 reports the size as unknown to the media framework.
    */
   public final long getSize() {
      return -1L;
   }

   public final int readAt(long position, byte[] buffer, int offset, int size) {
      if(size == 0) {
         return 0;
      } else if(position < 0L) {
         return -1;
      } else {
         long current = this.currentPosition;
         ChunkedMedia.ChunkedMediaInput input = this.input;

         try {
            // Only seek when the request does not continue from the last read.
            if(current != position) {
               // Rejects positions at or past the known end: with current at 100 and 50 available,
               // position 150 returns -1 while position 120 seeks.
               if(current >= 0L && position >= current + input.available()) {
                  return -1;
               }

               input.seek(position);
               this.currentPosition = position;
            }

            // Caps the request at what the input reports as available; asking for 64 bytes with 20
            // available reads 20.
            if(size > input.available()) {
               size = input.available();
            }

            int read = input.read(buffer, offset, size);
            if(read >= 0) {
               this.currentPosition += read;
               return read;
            }
         } catch (IOException e) {
            // Falls through: a failed read invalidates the position.
         }

         this.currentPosition = -1L;
         return -1;
      }
   }
}
