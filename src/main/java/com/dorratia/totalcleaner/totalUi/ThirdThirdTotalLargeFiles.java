package com.dorratia.totalcleaner.totalUi;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aoudldgs.silkznyp.totalthird.R;
import com.bumptech.glide.Glide;
import com.dorratia.totalcleaner.totalDialog.ThirdTotalRemindDialog;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.handlers.DeleteLargeFilesClickListener;
import app.cleaner.handlers.DialogClickHandler;
import app.cleaner.handlers.FileItemCheckListener;
import app.cleaner.handlers.LargeFilesClickHandler;
import app.cleaner.handlers.LargeFilesClickListener;
import app.cleaner.handlers.LargeFilesLoader;
import app.format.FileUtils;
import app.selection.TotalLargeFilesAdapter;
import app.selection.TotalVideoAdapter;
import app.ui.binding.ListPanelHolder;
import app.ui.binding.TitleBarBinding;
import app.ui.dialog.LoadingDialog;
import host.AppSelectionHost;
import host.SelectionHost;
import model.FileItem;

/**
 * Lists the files of 2 MB and more under external storage as images (a row of thumbnails), videos
 * and others; files are selected per file, per group or all, and the selected ones are deleted
 * after the remind dialog.
 */
public final class ThirdThirdTotalLargeFiles extends Activity implements AppSelectionHost, SelectionHost {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ListPanelHolder totalBinding;
    public ArrayList<ArrayList> totalFileList;
    public List<FileItem> imageFiles;
    public List<FileItem> videoFiles;
    public List<FileItem> otherFiles;
    public final ArrayList<FileItem> selectedFiles = new ArrayList<>();
    public TotalLargeFilesAdapter totalAdapterOther;
    public TotalVideoAdapter totalLargeFileVideoAdapter;
    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_large_files);
        this.totalBinding = new ListPanelHolder((ConstraintLayout) findViewById(R.id.total_large_files_root),
                findViewById(R.id.total_linear_layout), findViewById(R.id.total_all_check),
                findViewById(R.id.total_horizontal_view), findViewById(R.id.total_ll_content),
                findViewById(R.id.total_list_large_file_others), findViewById(R.id.total_list_large_file_video),
                findViewById(R.id.total_ll_empty), findViewById(R.id.total_rl_others),
                findViewById(R.id.total_others_check), findViewById(R.id.total_others_arrow),
                findViewById(R.id.total_picture_check), findViewById(R.id.total_rl_picture),
                findViewById(R.id.total_picture_arrow), TitleBarBinding.bind(findViewById(R.id.total_title_bar)),
                findViewById(R.id.total_tv_others_size), findViewById(R.id.total_tv_picture_size),
                findViewById(R.id.total_tv_delete), findViewById(R.id.total_tv_video_size),
                findViewById(R.id.total_video_all_check), findViewById(R.id.total_video_arrow),
                findViewById(R.id.total_rl_video));
        this.totalBinding.titleBinding.titleView.setText(R.string.third_total_large_files);
        // The result area stays hidden until the loader has set the adapters these listeners read.
        this.totalBinding.titleBinding.backIcon.setOnClickListener(new LargeFilesClickHandler(this, 0));
        this.totalBinding.othersCheck.setOnClickListener(new LargeFilesClickHandler(this, 1));
        this.totalBinding.videoArrow.setOnClickListener(new LargeFilesClickHandler(this, 2));
        this.totalBinding.pictureCheck.setOnClickListener(new LargeFilesClickHandler(this, 3));
        this.totalBinding.selectAllCheck.setOnClickListener(new LargeFilesClickHandler(this, 4));
        this.totalBinding.actionText.setOnClickListener(new LargeFilesClickListener(this, 0));
        this.totalBinding.pictureArrow.setOnClickListener(new LargeFilesClickListener(this, 1));
        this.totalBinding.othersArrow.setOnClickListener(new LargeFilesClickListener(this, 2));
        this.totalBinding.videoCheck.setOnClickListener(new LargeFilesClickListener(this, 3));
        this.loadingDialog = new LoadingDialog(this);
        this.loadingDialog.show();
        new Thread(new LargeFilesLoader(this, 0)).start();
    }

    public static long totalSize(List<FileItem> files) {
        long sum = 0L;
        for (FileItem file : files) {
            sum += file.size;
        }
        return sum;
    }

    /**
     * Folds the section when it shows, unfolds it otherwise; the arrow points down while unfolded.
     */
    public static void toggleSection(View section, ImageView arrow) {
        if (section.getVisibility() == View.VISIBLE) {
            section.setVisibility(View.GONE);
            arrow.setRotation(-90f);
        } else {
            section.setVisibility(View.VISIBLE);
            arrow.setRotation(0f);
        }
    }

    /**
     * Rebuilds the image row: one thumbnail per file, its box and selected mark showing item.selected.
     * The first fill, by the loader, ends the wait for the scan.
     */
    public final void showItems(LinearLayout layout, List<FileItem> files) {
        this.loadingDialog.dismiss();
        layout.removeAllViews();
        int side = (int) (110 * getResources().getDisplayMetrics().density);
        for (FileItem item : files) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_total_images, layout, false);
            ImageView image = row.findViewById(R.id.total_iv_item);
            ImageView icon = row.findViewById(R.id.total_iv_select);
            TextView size = row.findViewById(R.id.total_tv_size);
            CheckBox box = row.findViewById(R.id.total_grid_check);
            Glide.with(this).load(item.uri.getPath()).into(image);
            size.setText(FileUtils.formatSize(item.size));
            box.setChecked(item.selected);
            icon.setVisibility(item.selected ? View.VISIBLE : View.GONE);
            box.setOnClickListener(new FileItemCheckListener(item, box, icon, this, files));
            layout.addView(row, new LinearLayout.LayoutParams(side, side));
        }
    }

    /**
     * Sets every image's flag; selectedFiles then holds all images or none.
     */
    public final void setItemsChecked(boolean checked) {
        selectedFiles.clear();
        for (FileItem item : imageFiles) {
            item.selected = checked;
            if (checked) {
                selectedFiles.add(item);
            }
        }
    }

    /**
     * Shows the size of the selected images, videos and others on the delete button.
     */
    public final void updateSelectedSize() {
        long size = totalSize(selectedFiles) + totalSize(totalLargeFileVideoAdapter.selected)
                + totalSize(totalAdapterOther.selected);
        totalBinding.actionText.setText(getString(R.string.total_large_delete_size, FileUtils.formatSize(size)));
    }

    /**
     * Back: the remind dialog asks to delete the selected files first; enter deletes them and opens
     * the complete screen, return leaves the screen.
     */
    public final void onActionClick() {
        if (totalAdapterOther == null || totalLargeFileVideoAdapter == null) {
            // Still scanning: nothing can be selected yet.
            finish();
            return;
        }
        ThirdTotalRemindDialog dialog = new ThirdTotalRemindDialog(this);
        dialog.titleText = getString(R.string.third_total_friendly_reminder);
        dialog.contentText = getString(R.string.total_large_leave);
        dialog.enterClickListener = new DeleteLargeFilesClickListener(dialog, this, totalAdapterOther.selected,
                totalLargeFileVideoAdapter.selected);
        dialog.returnClickListener = new DialogClickHandler(dialog, 0, this);
        dialog.show();
    }

    /** The others list tells whether all its files are selected. */
    @Override
    public final void onAllSelectedChanged(boolean allSelected) {
        totalBinding.othersCheck.setChecked(allSelected);
        updateSelectedSize();
    }

    /** The video list tells whether all its files are selected. */
    @Override
    public final void setAllSelected(boolean allSelected) {
        totalBinding.videoCheck.setChecked(allSelected);
        updateSelectedSize();
    }
}
