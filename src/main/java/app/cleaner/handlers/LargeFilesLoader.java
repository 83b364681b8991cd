package app.cleaner.handlers;

import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles;

import app.format.FileUtils;
import app.selection.TotalLargeFilesAdapter;
import app.selection.TotalVideoAdapter;
import app.ui.binding.ListPanelHolder;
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
    * Step 0 fills the three sorted lists that any later step reads, so step 0 must run first.
    */
   public final ThirdThirdTotalLargeFiles files;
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
            // The scan starts at the external storage root, so each file found lands in exactly
            // one of the three groups.
            Iterator it = FileUtils.findLargeFiles(externalStorageDirectory).iterator();
            while (it.hasNext()) {
               FileItem item = (FileItem) it.next();
               String path = item.uri.getPath();
               // A missing path is treated as empty so the item is still classified; it then
               // matches no extension and goes to the others group.
               if (path == null) {
                  path = "";
               }
               String name = new File(path).getName();
               Intrinsics.checkNotNullExpressionValue(name, "f.name");
               // Lowercasing with the root locale keeps the extension checks independent of the
               // device language, so "A.JPG" counts as an image.
               Locale locale = Locale.ROOT;
               String lowerName = name.toLowerCase(locale);
               String videoFlag;
               if (!lowerName.endsWith(".png") && !lowerName.endsWith(".bmp") && !lowerName.endsWith(".jpg") && !lowerName.endsWith(".jpeg") && !lowerName.endsWith(".webp")) {
                  if (!lowerName.endsWith(".mp4") && !lowerName.endsWith(".avi") && !lowerName.endsWith(".mov") && !lowerName.endsWith(".wmv") && !lowerName.endsWith(".flv") && !lowerName.endsWith(".mkv")) {
                     videoFlag = "OTHERS";
                  } else {
                     videoFlag = "VIDEO";
                  }
               } else {
                  videoFlag = "IMAGES";
               }
               if (Intrinsics.areEqual(videoFlag, "IMAGES")) {
                  imagesList.add(item);
               } else if (Intrinsics.areEqual(videoFlag, "VIDEO")) {
                  videosList.add(item);
               } else {
                  othersList.add(item);
               }
            }
            // Group order is images, videos, others; the reads of indices 0, 1 and 2 below depend
            // on it.
            ArrayList groups = new ArrayList();
            groups.add(imagesList);
            groups.add(videosList);
            groups.add(othersList);
            f.totalFileList = groups;
            ArrayList normalList = f.totalFileList.get(0);
            Intrinsics.checkNotNullExpressionValue(normalList, "totalFileList!![0]");
            List sizeComparator = CollectionsKt.sortedWith(normalList, new SizeComparator());
            f.imageFiles = sizeComparator;
            ArrayList videoList = f.totalFileList.get(1);
            Intrinsics.checkNotNullExpressionValue(videoList, "totalFileList!![1]");
            List videoConvertList = CollectionsKt.sortedWith(videoList, new SizeDescComparator());
            f.videoFiles = videoConvertList;
            ArrayList otherList = f.totalFileList.get(2);
            Intrinsics.checkNotNullExpressionValue(otherList, "totalFileList!![2]");
            List sizeComparatorAlt = CollectionsKt.sortedWith(otherList, new SizeDescComparatorAlt());
            f.otherFiles = sizeComparatorAlt;
            // The display step is posted only after all three lists are assigned, so it never sees
            // a half-filled result.
            f.handler.post(new LargeFilesLoader(f, 1));
            break;
         }
         // Every step other than 0 takes this display path.
         default: {
            Intrinsics.checkNotNullParameter(f, "this$0");
            LinearLayout linearLayout = f.totalBinding.pictureRow;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "totalBinding.totalLinearLayout");
            final List<FileItem> largeFiles = f.imageFiles;
            f.showItems(linearLayout, largeFiles);
            // The adapters get their own copies, so changes made through an adapter leave the
            // loader's lists unchanged.
            ArrayList copy = new ArrayList(f.otherFiles);
            f.totalAdapterOther = new TotalLargeFilesAdapter(f, copy, f);
            ArrayList videoFilesCopy = new ArrayList(f.videoFiles);
            f.totalLargeFileVideoAdapter = new TotalVideoAdapter(f, videoFilesCopy, f);
            f.totalBinding.othersList.setAdapter(f.totalAdapterOther);
            f.totalBinding.videoList.setAdapter(f.totalLargeFileVideoAdapter);
            ListPanelHolder appHostViewHolder3 = f.totalBinding;
            String size1 = FileUtils.formatSize(ThirdThirdTotalLargeFiles.totalSize(f.imageFiles));
            appHostViewHolder3.pictureSizeText.setText(size1);
            ListPanelHolder appHostViewHolder4 = f.totalBinding;
            String size3 = FileUtils.formatSize(ThirdThirdTotalLargeFiles.totalSize(f.videoFiles));
            appHostViewHolder4.videoSizeText.setText(size3);
            ListPanelHolder appHostViewHolder5 = f.totalBinding;
            String size5 = FileUtils.formatSize(ThirdThirdTotalLargeFiles.totalSize(f.otherFiles));
            appHostViewHolder5.othersSizeText.setText(size5);
            // The file list always holds three groups, so look at the groups themselves
            if (f.imageFiles.isEmpty() && f.videoFiles.isEmpty() && f.otherFiles.isEmpty()) {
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
