/*
 * Reads source and compressed file paths from the intent extras named by CompressClickListener and
 * turns each compressed file into a FileItem marked selected. TotalImageAdapter shows these items
 * in a grid. The adapter's selectedList starts with every item. onAllSelectedChanged recomputes
 * the size label from that list, so onCreate calls it once at the end to show the first total. The
 * save and back handlers receive the activity itself.
 */
package com.dorratia.totalcleaner.totalUi;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aoudldgs.silkznyp.totalthird.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.format.CompressClickListener;
import app.format.DateFormatter;
import app.format.FileUtils;
import app.selection.TotalImageAdapter;
import app.ui.binding.GridHolder;
import app.ui.binding.TitleBarBinding;
import app.ui.dialog.ActionClickListener;
import app.ui.dialog.TotalClickHandler;
import host.AppSelectionHost;
import model.FileItem;

/**
 * Shows the compressed photos, all selected; saving writes them to the gallery in place of their
 * originals.
 */
public final class ThirdTotalPhotoCompressorSuccess extends Activity implements AppSelectionHost {
    public GridHolder totalBinding;
    public TotalImageAdapter imageAdapter;
    /**
     * Paths of the originals, while endFiles holds the compressed copies; a missing extra leaves a
     * list empty rather than null.
     */
    public List<File> sourceFiles;
    public List<File> endFiles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_photo_compressor_success);
        this.totalBinding = new GridHolder((ConstraintLayout) findViewById(R.id.total_success_root),
                findViewById(R.id.total_gv_compressed), TitleBarBinding.bind(findViewById(R.id.total_title_bar)),
                findViewById(R.id.total_tv_success_label), findViewById(R.id.total_tv_success_value));
        this.totalBinding.titleBinding.titleView.setText(R.string.third_total_photo_compressor);
        this.totalBinding.titleBinding.backIcon.setOnClickListener(new ActionClickListener(3, this));
        findViewById(R.id.total_tv_save).setOnClickListener(new TotalClickHandler(4, this));
        this.sourceFiles = toFiles(getIntent().getStringArrayListExtra(CompressClickListener.SOURCE_FILES));
        this.endFiles = toFiles(getIntent().getStringArrayListExtra(CompressClickListener.END_FILES));
        ArrayList<FileItem> items = new ArrayList<>();
        for (File file : this.endFiles) {
            // Each item is built from the file on disk: its name, file uri, formatted modified
            // time and byte length, with null as the last argument.
            FileItem item = new FileItem(file.getName(), Uri.fromFile(file), DateFormatter.format(file.lastModified()), file.length(), null);
            item.selected = true;
            items.add(item);
        }
        this.imageAdapter = new TotalImageAdapter(this, items, this);
        // The item flag and the adapter's selectedList are both set, so every box starts ticked
        // and the size covers every file.
        this.imageAdapter.selectedList.addAll(items);
        this.totalBinding.gridView.setAdapter(this.imageAdapter);
        this.totalBinding.labelText.setText(R.string.third_total_compress_done);
        onAllSelectedChanged(true);
    }

    /**
     * Shows the total size of the compressed photos that will be saved.
     */
    @Override
    public final void onAllSelectedChanged(boolean allSelected) {
        // The size comes from the adapter's current selection whatever allSelected is, so the
        // label also follows a partial selection.
        long size = ThirdThirdTotalLargeFiles.totalSize(this.imageAdapter.selectedList);
        this.totalBinding.valueText.setText(getString(R.string.third_total_size_format, FileUtils.formatNumber(size), FileUtils.sizeUnit(size)));
    }

    private static List<File> toFiles(List<String> paths) {
        ArrayList<File> list = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                list.add(new File(path));
            }
        }
        return list;
    }
}
