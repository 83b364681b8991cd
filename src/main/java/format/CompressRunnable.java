package format;

import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalPhotoCompressor;

import java.util.List;

public final class CompressRunnable implements Runnable {
    public CompressRunnable(ThirdThirdTotalPhotoCompressor compressor, List<String> paths, ThirdThirdTotalPhotoCompressor screen, int type) {
        // TODO
    }

    @Override
    public final void run() {
        // TODO
    }
}
