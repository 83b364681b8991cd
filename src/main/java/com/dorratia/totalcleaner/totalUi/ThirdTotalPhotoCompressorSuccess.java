package com.dorratia.totalcleaner.totalUi;

import android.app.Activity;

import java.io.File;
import java.util.List;

import app.selection.TotalImageAdapter;

public final class ThirdTotalPhotoCompressorSuccess extends Activity {
    public TotalImageAdapter imageAdapter;
    public List<File> sourceFiles;
    public List<File> endFiles;
}
