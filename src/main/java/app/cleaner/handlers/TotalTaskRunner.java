/*
 * Runs one of four jobs picked by type, casting target and argument to what that job needs. Type 0
 * fills the app manager list, its count text and which layout is visible. Type 1 stores the
 * compressed files and shows a dialog comparing sizes. Type 2 stores the junk file list and swaps
 * a spinner for an icon. Any other type runs the launch progress loop. Types 0 to 2 touch views
 * directly, so they must run on the main thread, while the loop sleeps and posts its view work
 * through the launch screen's handler. A null totalBinding, totalAdapter or software list throws
 * UninitializedPropertyAccessException naming that field.
 */
package app.cleaner.handlers;

import android.view.View;

import com.aoudldgs.silkznyp.totalthird.R;
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalAppManager;
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalPhotoCompressor;
import com.dorratia.totalcleaner.totalUi.ThirdTotalJunk;
import com.dorratia.totalcleaner.totalUi.ThirdTotalLaunch;

public final class TotalTaskRunner implements java.lang.Runnable {
    /**
     * Only 0, 1 and 2 have their own branch; every other value runs the launch loop.
     */
    public final int type;
    /**
     * Roles depend on type: in types 0 to 2 target is the screen and argument a List; in the loop
     * target is the IntRef step counter and argument is the launch screen.
     */
    public final java.lang.Object target;
    public final java.lang.Object argument;

    /**
     * Parameter order (target, type, argument) differs from field order; a mismatched object shows
     * up only as a ClassCastException when run reaches its case.
     */
    public TotalTaskRunner(java.lang.Object target, int type, java.lang.Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ThirdThirdTotalAppManager) this.target, "this$0");
                // argument is used only for its size in the count text; the adapter shows
                // sortSoftwareList, and the empty test reads appSoftwareList.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((java.util.List) this.argument, "$list");
                java.util.List<model.AppItem> sortedApps = ((ThirdThirdTotalAppManager) this.target).sortSoftwareList;
                if (sortedApps != null) {
                    ((ThirdThirdTotalAppManager) this.target).totalAdapter = new app.selection.AppManagerAdapter((ThirdThirdTotalAppManager) this.target, sortedApps, (ThirdThirdTotalAppManager) this.target);
                    app.ui.binding.AppManagerHolder managerHolder = ((ThirdThirdTotalAppManager) this.target).totalBinding;
                    if (managerHolder != null) {
                        managerHolder.listView.setAdapter(((ThirdThirdTotalAppManager) this.target).totalAdapter);
                        // totalBinding is read again for each use, and each read has its own null
                        // check.
                        app.ui.binding.AppManagerHolder managerHolder2 = ((ThirdThirdTotalAppManager) this.target).totalBinding;
                        if (managerHolder2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                            throw null;
                        }
                        java.lang.String countTemplate = ((ThirdThirdTotalAppManager) this.target).getString(R.string.third_total_soft_total);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(countTemplate, "getString(R.string.third_total_soft_total)");
                        // The count is formatted as a decimal string, so a list of 12 apps fills
                        // the template with "12"; copyOf only copies the one-element argument
                        // array.
                        java.lang.String countText = java.lang.String.format(countTemplate, java.util.Arrays.copyOf(new java.lang.Object[]{java.lang.String.valueOf(((java.util.List) this.argument).size())}, 1));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(countText, "format(format, *args)");
                        managerHolder2.summaryText.setText(countText);
                        java.util.List<model.AppItem> apps = ((ThirdThirdTotalAppManager) this.target).appSoftwareList;
                        // A null appSoftwareList throws only after the adapter and count text are
                        // already set.
                        if (apps != null) {
                            // An empty appSoftwareList shows emptyLayout and hides contentLayout
                            // and bottomLayout. Otherwise bottomLayout and contentLayout are shown
                            // and emptyLayout is hidden.
                            if (apps.isEmpty()) {
                                app.ui.binding.AppManagerHolder managerHolder3 = ((ThirdThirdTotalAppManager) this.target).totalBinding;
                                if (managerHolder3 != null) {
                                    managerHolder3.emptyLayout.setVisibility(View.VISIBLE);
                                    app.ui.binding.AppManagerHolder managerHolder4 = ((ThirdThirdTotalAppManager) this.target).totalBinding;
                                    if (managerHolder4 != null) {
                                        managerHolder4.contentLayout.setVisibility(View.GONE);
                                        app.ui.binding.AppManagerHolder managerHolder5 = ((ThirdThirdTotalAppManager) this.target).totalBinding;
                                        if (managerHolder5 != null) {
                                            managerHolder5.bottomLayout.setVisibility(View.GONE);
                                            return;
                                        }
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                                        throw null;
                                    }
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                                    throw null;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                                throw null;
                            }
                            app.ui.binding.AppManagerHolder managerHolder6 = ((ThirdThirdTotalAppManager) this.target).totalBinding;
                            if (managerHolder6 != null) {
                                managerHolder6.bottomLayout.setVisibility(View.VISIBLE);
                                app.ui.binding.AppManagerHolder managerHolder7 = ((ThirdThirdTotalAppManager) this.target).totalBinding;
                                if (managerHolder7 != null) {
                                    managerHolder7.contentLayout.setVisibility(View.VISIBLE);
                                    app.ui.binding.AppManagerHolder managerHolder8 = ((ThirdThirdTotalAppManager) this.target).totalBinding;
                                    if (managerHolder8 != null) {
                                        managerHolder8.emptyLayout.setVisibility(View.GONE);
                                        return;
                                    }
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                                    throw null;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                                throw null;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalAppSoftwareList");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalSortSoftwareList");
                throw null;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ThirdThirdTotalPhotoCompressor) this.target, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((java.util.List) this.argument, "$files");
                ((ThirdThirdTotalPhotoCompressor) this.target).files = (java.util.List) this.argument;
                // The dialog is built first because its binding supplies the text and image views
                // filled in below.
                app.ui.dialog.CompressorDialog compressDialog = new app.ui.dialog.CompressorDialog((ThirdThirdTotalPhotoCompressor) this.target);
                app.selection.TotalImageAdapter totalImageAdapter = ((ThirdThirdTotalPhotoCompressor) this.target).totalAdapter;
                if (totalImageAdapter != null) {
                    // "0B" is shown when no image is selected.
                    java.lang.String size = "0B";
                    if (!totalImageAdapter.selectedList.isEmpty()) {
                        // Only the first selected image is measured. A uri without a path becomes
                        // "", and File.length of a missing file is 0.
                        java.lang.String path = totalImageAdapter.selectedList.get(0).uri.getPath();
                        if (path == null) {
                            path = "";
                        }
                        java.io.File selectedFile = new java.io.File(path);
                        // The size text joins formatNumber and sizeUnit, both computed from the
                        // same byte count.
                        size = app.format.FileUtils.formatNumber(selectedFile.length()) + app.format.FileUtils.sizeUnit(selectedFile.length());
                    }
                    java.util.List compressedFiles = ((ThirdThirdTotalPhotoCompressor) this.target).files;
                    // Throws NullPointerException if files is null.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compressedFiles, "<this>");
                    java.io.File firstCompressed = compressedFiles.isEmpty() ? null : (java.io.File) compressedFiles.get(0);
                    // startSize keeps the selected image size. size is reused for the first file of
                    // the new list and stays "0B" when that list is empty.
                    java.lang.String startSize = size;
                    size = "0B";
                    if (firstCompressed != null) {
                        size = app.format.FileUtils.formatNumber(firstCompressed.length()) + app.format.FileUtils.sizeUnit(firstCompressed.length());
                    }
                    if (size == null) {
                        size = "0B";
                    }
                    app.ui.binding.ContentHolder contentHolder = compressDialog.binding;
                    // footerLayout and bodyView are cast to TextView, so the dialog layout must
                    // have TextViews in those slots.
                    android.widget.TextView startView = (android.widget.TextView) contentHolder.footerLayout;
                    // The start template gets startSize (the selected image), and the end template
                    // below gets the first compressed file's size.
                    java.lang.String startTemplate = compressDialog.getContext().getString(R.string.third_total_start_compress);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(startTemplate, "context.getString(R.stri\u2026ird_total_start_compress)");
                    java.lang.String startText = java.lang.String.format(startTemplate, java.util.Arrays.copyOf(new java.lang.Object[]{startSize}, 1));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(startText, "format(format, *args)");
                    startView.setText(startText);
                    android.widget.TextView endView = (android.widget.TextView) contentHolder.bodyView;
                    java.lang.String endTemplate = compressDialog.getContext().getString(R.string.third_total_end_compress);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endTemplate, "context.getString(R.stri\u2026third_total_end_compress)");
                    java.lang.String endText = java.lang.String.format(endTemplate, java.util.Arrays.copyOf(new java.lang.Object[]{size}, 1));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endText, "format(format, *args)");
                    endView.setText(endText);
                    java.util.List compressedFiles2 = ((ThirdThirdTotalPhotoCompressor) this.target).files;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compressedFiles2, "<this>");
                    // coverFile is null when the new list is empty, and it is still passed to the
                    // image request.
                    java.io.File coverFile = !compressedFiles2.isEmpty() ? (java.io.File) compressedFiles2.get(0) : null;
                    com.bumptech.glide.RequestManager requests = com.bumptech.glide.Glide.with(compressDialog.getContext());
                    // The first compressed file is loaded into the cover; coverImage is cast, so
                    // the layout must hold a RoundedImageView in that slot.
                    requests.load(coverFile)
                            .into((com.makeramen.roundedimageview.RoundedImageView) contentHolder.coverImage);
                    // headerText hands the screen and dialog to CompressClickListener with code 1;
                    // show() comes last, so the dialog is complete when it appears.
                    contentHolder.headerText.setOnClickListener(new app.format.CompressClickListener((ThirdThirdTotalPhotoCompressor) this.target, compressDialog, 1));
                    compressDialog.show();
                    return;
                }
                // Reached when totalAdapter is unset; files has already been replaced by then.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalAdapter");
                throw null;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ThirdTotalJunk) this.target, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((java.util.List) this.argument, "$totalFileList");
                ((ThirdTotalJunk) this.target).totalFileList = (java.util.List) this.argument;
                app.ui.binding.ProgressHolder progressHolder = ((ThirdTotalJunk) this.target).totalBinding;
                if (progressHolder != null) {
                    progressHolder.apkProgress.setVisibility(View.GONE);
                    app.ui.binding.ProgressHolder progressHolder2 = ((ThirdTotalJunk) this.target).totalBinding;
                    if (progressHolder2 != null) {
                        progressHolder2.apkIcon.setVisibility(View.VISIBLE);
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                throw null;
            default:
                // This loop blocks for about 30 ms per step, so it must not run on the main
                // thread. UI changes go through handler. With max 100 and step starting at 0 it
                // posts 100 updates over about 3 seconds, then one final OpenMainRunnable with code
                // 7.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.jvm.internal.Ref.IntRef) this.target, "$step");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ThirdTotalLaunch) this.argument, "this$0");
                while (true) {
                    // The counter lives in a shared IntRef; the same object is handed to each
                    // posted TaskRunner, so the counter can be read on the main thread.
                    int step = ((kotlin.jvm.internal.Ref.IntRef) this.target).element;
                    app.ui.binding.LoadingHolder loadingHolder = ((ThirdTotalLaunch) this.argument).totalBinding;
                    if (loadingHolder == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("totalBinding");
                        throw null;
                    }
                    android.widget.ProgressBar progressBar = loadingHolder.progressBar;
                    // Max is read again on each pass, so a change made on the main thread takes
                    // effect at the next step; a null progressBar makes checkNotNull throw
                    // NullPointerException.
                    java.lang.Integer max = progressBar != null ? java.lang.Integer.valueOf(progressBar.getMax()) : null;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(max);
                    android.os.Handler handler = ((ThirdTotalLaunch) this.argument).handler;
                    // The test is >= rather than ==, so a step already at or past max ends at
                    // once: with max 0 only the final OpenMainRunnable is posted.
                    if (step >= max) {
                        handler.post(new androidx.activity.OpenMainRunnable(7, this.argument));
                        return;
                    }
                    ((kotlin.jvm.internal.Ref.IntRef) this.target).element++;
                    // Code 4 selects what TaskRunner does with the launch screen and the counter.
                    handler.post(new app.tasks.TaskRunner(this.argument, 4, this.target));
                    try {
                        // An interrupt is rethrown unchecked and ends the loop, so
                        // OpenMainRunnable is never posted.
                        java.lang.Thread.sleep(30L);
                    } catch (java.lang.InterruptedException e) {
                        throw sneakyThrow(e);
                    }
                }
        }
    }

    // Rethrows the checked exception unchanged without declaring it on run().
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception passes through as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
