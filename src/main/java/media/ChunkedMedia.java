package media;

import java.io.IOException;

/**
 * Holds the input type that ChunkedMediaDataSource reads media bytes from.
 */
public final class ChunkedMedia {

   /**
    * A seekable byte source; available() counts the bytes left from the current position.
    */
   public interface ChunkedMediaInput {
      int available() throws IOException;

      void seek(long position) throws IOException;

      int read(byte[] buffer, int offset, int size) throws IOException;
   }
}
