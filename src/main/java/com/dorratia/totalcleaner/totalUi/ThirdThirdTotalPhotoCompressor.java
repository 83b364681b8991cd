/*
 * Binds the compressor views, wires the back icon, the select-all view and the compress area to
 * handler objects, and starts the photo scan in a coroutine on the IO dispatcher. The coroutine
 * runs in a MainScope owned by the activity, and onDestroy cancels that scope.
 * totalAdapter.selectedList and files are read by CompressClickListener, which pairs them by
 * position. updateSelectedSize and onAllSelectedChanged keep the size label and the select-all box
 * in step with the selection.
 */
package com.dorratia.totalcleaner.totalUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aoudldgs.silkznyp.totalthird.R;

import java.io.File;
import java.util.List;

import app.cleaner.handlers.PhotoCompressorClickHandler;
import app.cleaner.handlers.PhotoScanCoroutineKt;
import app.format.FileUtils;
import app.selection.TotalImageAdapter;
import app.ui.binding.MultiViewHolder;
import app.ui.binding.TitleBarBinding;
import app.ui.dialog.TotalClickHandler;
import host.AppSelectionHost;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import model.FileItem;

/**
 * Photo compressor: a grid of the photos over 1 MB, largest first; the selected ones are compressed
 * to smaller JPEG files.
 */
public final class ThirdThirdTotalPhotoCompressor extends Activity implements AppSelectionHost {
    public MultiViewHolder totalBinding;
    /**
     * Its selectedList feeds both the size label here and the SOURCE_FILES extra built in
     * CompressClickListener.
     */
    public TotalImageAdapter totalAdapter;
    public List<FileItem> photos;
    public List<FileItem> sortedPhotos;
    /**
     * Compressed output files; CompressClickListener reads their paths at click time as END_FILES.
     */
    public List<File> files;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_photo_compressor);
        this.totalBinding = new MultiViewHolder((ConstraintLayout) findViewById(R.id.total_photo_root),
                findViewById(R.id.total_cb_all_photos), findViewById(R.id.total_ll_select_all), findViewById(R.id.total_gv_photos),
                findViewById(R.id.total_rl_compress), TitleBarBinding.bind(findViewById(R.id.total_title_bar)),
                findViewById(R.id.total_rl_photos), findViewById(R.id.total_tv_photo_count),
                findViewById(R.id.total_tv_selected_size), findViewById(R.id.total_tv_photos_label), findViewById(R.id.total_tv_compress));
        // The holder exposes the title bar only through tagObject, hence the cast; any other
        // object stored there would throw ClassCastException.
        TitleBarBinding titleBinding = (TitleBarBinding) this.totalBinding.tagObject;
        titleBinding.titleView.setText(R.string.third_total_photo_compressor);
        titleBinding.backIcon.setOnClickListener(new PhotoCompressorClickHandler(this, 0));
        this.totalBinding.checkView.setOnClickListener(new PhotoCompressorClickHandler(this, 1));
        this.totalBinding.leftLayout.setOnClickListener(new TotalClickHandler(2, this));
        // initData receives this activity and the coroutine's continuation so that it can suspend;
        // it runs off the main thread because of Dispatchers.getIO().
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> PhotoScanCoroutineKt.initData(this, continuation));
    }

    @Override
    protected void onDestroy() {
        // Requests cancellation of the scan if it is still running, before the activity is torn
        // down; cancellation takes effect only where the coroutine checks for it.
        CoroutineScopeKt.cancel(this.scope, null);
        super.onDestroy();
    }

    /**
     * Shows the total size of the selected photos.
     */
    public final void updateSelectedSize() {
        // totalSize adds up FileItem.size, so photos of 1,500,000 and 2,000,000 bytes give
        // 3,500,000. The number and its unit are formatted separately to fill the two placeholders
        // of the string.
        long size = ThirdThirdTotalLargeFiles.totalSize(this.totalAdapter.selectedList);
        this.totalBinding.secondText.setText(getString(R.string.third_total_selected_size, FileUtils.formatNumber(size), FileUtils.sizeUnit(size)));
    }

    @Override
    public final void onAllSelectedChanged(boolean allSelected) {
        ((CheckBox) this.totalBinding.checkView).setChecked(allSelected);
        // The label is refreshed as well, because a select-all change alters which photos are
        // selected.
        updateSelectedSize();
    }
}
