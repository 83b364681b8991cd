/*
 * Scans external storage for large files, splits them by extension into images, videos and others,
 * sorts each group and fills the large-files screen with them. One Runnable class holds both
 * phases: the step 0 instance stores three sorted lists on the screen object, then posts a step 1
 * instance to the screen's handler, which builds adapters, size labels and the empty state. Step 1
 * only reads lists that step 0 wrote, so it must run after it.
 */
package app.cleaner.handlers;

import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles;

import app.format.FileUtils;
import app.selection.TotalLargeFilesAdapter;
import app.selection.TotalVideoAdapter;
import model.FileItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

// Step 0 scans and sorts the files in the background, any other step shows them.
public final class LargeFilesLoader implements Runnable {
   /**
    * Screen object whose lists, handler and view binding both steps read and write.
    */
   public final ThirdThirdTotalLargeFiles files;
   /**
    * 0 selects the scan; every other value selects the display step.
    */
   public final int step;

   public LargeFilesLoader(ThirdThirdTotalLargeFiles files, int step) {
      this.step = step;
      this.files = files;
   }

   public final void run() {
      int i = this.step;
      ThirdThirdTotalLargeFiles f = this.files;
      switch (i) {
         case 0: {
            Intrinsics.checkNotNullParameter(f, "this$0");
            ArrayList imagesList = new ArrayList();
            ArrayList videosList = new ArrayList();
            ArrayList othersList = new ArrayList();
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            Intrinsics.checkNotNullExpressionValue(externalStorageDirectory, "rootFile");
            // Every found item lands in exactly one of the three lists below, so no file is
            // dropped or counted twice.
            Iterator it = FileUtils.findLargeFiles(externalStorageDirectory).iterator();
            while (it.hasNext()) {
               FileItem item = (FileItem) it.next();
               String path = item.uri.getPath();
               // A URI without a path becomes an empty name, which matches no extension and is
               // grouped as OTHERS.
               if (path == null) {
                  path = "";
               }
               String name = new File(path).getName();
               Intrinsics.checkNotNullExpressionValue(name, "f.name");
               Locale locale = Locale.ROOT;
               // Lowercasing with Locale.ROOT makes the extension check case-insensitive whatever
               // the device language, so "Photo.JPG" becomes "photo.jpg" and goes to IMAGES.
               String lowerName = name.toLowerCase(locale);
               String group;
               if (!lowerName.endsWith(".png") && !lowerName.endsWith(".bmp") && !lowerName.endsWith(".jpg") && !lowerName.endsWith(".jpeg") && !lowerName.endsWith(".webp")) {
                  if (!lowerName.endsWith(".mp4") && !lowerName.endsWith(".avi") && !lowerName.endsWith(".mov") && !lowerName.endsWith(".wmv") && !lowerName.endsWith(".flv") && !lowerName.endsWith(".mkv")) {
                     group = "OTHERS";
                  } else {
                     group = "VIDEO";
                  }
               } else {
                  group = "IMAGES";
               }
               if (Intrinsics.areEqual(group, "IMAGES")) {
                  imagesList.add(item);
               } else if (Intrinsics.areEqual(group, "VIDEO")) {
                  videosList.add(item);
               } else {
                  othersList.add(item);
               }
            }
            // The order of the adds fixes the indexes: 0 holds images, 1 videos, 2 others, which
            // the get calls below rely on.
            ArrayList groups = new ArrayList();
            groups.add(imagesList);
            groups.add(videosList);
            groups.add(othersList);
            f.totalFileList = groups;
            ArrayList imageList = f.totalFileList.get(0);
            Intrinsics.checkNotNullExpressionValue(imageList, "totalFileList!![0]");
            // sortedWith returns a new sorted list and leaves the grouped list as it was; each
            // group gets its own comparator.
            List sortedImages = CollectionsKt.sortedWith(imageList, new SizeComparator());
            f.imageFiles = sortedImages;
            ArrayList videoList = f.totalFileList.get(1);
            Intrinsics.checkNotNullExpressionValue(videoList, "totalFileList!![1]");
            List sortedVideos = CollectionsKt.sortedWith(videoList, new SizeDescComparator());
            f.videoFiles = sortedVideos;
            ArrayList otherList = f.totalFileList.get(2);
            Intrinsics.checkNotNullExpressionValue(otherList, "totalFileList!![2]");
            List sortedOthers = CollectionsKt.sortedWith(otherList, new SizeDescComparatorAlt());
            f.otherFiles = sortedOthers;
            // The view work is posted to the handler, so it runs on the handler's thread once all
            // three lists are set.
            f.handler.post(new LargeFilesLoader(f, 1));
            break;
         }
         default: {
            Intrinsics.checkNotNullParameter(f, "this$0");
            LinearLayout linearLayout = f.totalBinding.pictureRow;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "totalBinding.totalLinearLayout");
            final List<FileItem> imageFiles = f.imageFiles;
            f.showItems(linearLayout, imageFiles);
            // The adapters get their own ArrayList copies, so adding or removing items in them
            // leaves the sorted lists on the screen object unchanged.
            ArrayList otherFilesCopy = new ArrayList(f.otherFiles);
            f.totalAdapterOther = new TotalLargeFilesAdapter(f, otherFilesCopy, f);
            ArrayList videoFilesCopy = new ArrayList(f.videoFiles);
            f.totalLargeFileVideoAdapter = new TotalVideoAdapter(f, videoFilesCopy, f);
            f.totalBinding.othersList.setAdapter(f.totalAdapterOther);
            f.totalBinding.videoList.setAdapter(f.totalLargeFileVideoAdapter);
            // Each label shows the summed size of its own group, formatted by FileUtils, so an
            // empty group shows the formatted size of zero.
            String imageSize = FileUtils.formatSize(ThirdThirdTotalLargeFiles.totalSize(f.imageFiles));
            f.totalBinding.pictureSizeText.setText(imageSize);
            String videoSize = FileUtils.formatSize(ThirdThirdTotalLargeFiles.totalSize(f.videoFiles));
            f.totalBinding.videoSizeText.setText(videoSize);
            String otherSize = FileUtils.formatSize(ThirdThirdTotalLargeFiles.totalSize(f.otherFiles));
            f.totalBinding.othersSizeText.setText(otherSize);
            // The file list always holds three groups, so look at the groups themselves
            if (f.imageFiles.isEmpty() && f.videoFiles.isEmpty() && f.otherFiles.isEmpty()) {
               // With nothing found, only the empty layout is shown and the content is removed
               // from the layout.
               f.totalBinding.emptyLayout.setVisibility(View.VISIBLE);
               f.totalBinding.contentLayout.setVisibility(View.GONE);
               break;
            } else {
               f.totalBinding.contentLayout.setVisibility(View.VISIBLE);
               f.totalBinding.emptyLayout.setVisibility(View.GONE);
               break;
            }
         }
      }
   }
}
