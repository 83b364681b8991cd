/*
 * Dispatches clicks by an integer action id to behaviours on several screens: dismissing or
 * finishing screens, confirming app uninstalls, starting photo compression on a background thread,
 * saving compressed images to the gallery, and toggling password visibility. The id and target are
 * fixed at construction, and onClick casts the target to the type its branch expects. The whole
 * dispatch runs inside a catch-all that rethrows through rethrowUnchecked. This lets checked I/O
 * exceptions from the gallery copy leave onClick, which cannot declare them.
 */
package app.ui.dialog;

import remind.RemindResult;

import textfield.PasswordToggleDelegate;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import kotlin.collections.EmptyList;
import format.CompressRunnable;
import app.cleaner.handlers.UninstallAppsClickListener;
import model.AppItem;
import model.FileItem;
import app.selection.AppManagerAdapter;
import app.selection.TotalImageAdapter;
import support.SupportUtils;

import com.aoudldgs.silkznyp.totalthird.R;
import com.dorratia.totalcleaner.totalDialog.ThirdTotalPermissionDialog;
import com.dorratia.totalcleaner.totalDialog.ThirdTotalRemindDialog;
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalAppManager;
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalPhotoCompressor;
import com.dorratia.totalcleaner.totalUi.ThirdTotalComplete;
import com.dorratia.totalcleaner.totalUi.ThirdTotalPermission;
import com.dorratia.totalcleaner.totalUi.ThirdTotalPhotoCompressorSuccess;
import com.dorratia.totalcleaner.totalUi.ThirdTotalSetting;
import com.dorratia.totalcleaner.totalUi.ThirdTotalWebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TotalClickHandler implements View.OnClickListener {

    /**
     * Selects the branch: 0 to 6 are specific screens, and every other value is handled as a
     * password toggle.
     */
    public final int actionId;

    /**
     * The object the branch acts on; its runtime type must match that branch's cast, or the click
     * throws ClassCastException.
     */
    public final Object target;

    public TotalClickHandler(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Set to 1 only in the default branch, when the field currently masks its text.
            int selectionFlag = 0;
            int actionType = this.actionId;
            Object receiver = this.target;
            switch (actionType) {
                case 0:
                    ThirdTotalPermissionDialog thirdTotalPermissionDialog = (ThirdTotalPermissionDialog) receiver;
                    Intrinsics.checkNotNullParameter(thirdTotalPermissionDialog, "this$0");
                    thirdTotalPermissionDialog.dismiss();
                    break;
                case 1:
                    ThirdThirdTotalAppManager thirdThirdTotalAppManager = (ThirdThirdTotalAppManager) receiver;
                    Intrinsics.checkNotNullParameter(thirdThirdTotalAppManager, "this$0");
                    AppManagerAdapter appManagerAdapter = thirdThirdTotalAppManager.totalAdapter;
                    if (appManagerAdapter == null) {
                        // This call throws when the adapter was never set, so the following throw
                        // null is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("totalAdapter");
                        throw null;
                    }
                    ArrayList<AppItem> selectedApps = appManagerAdapter.selected;
                    // With apps selected, a reminder dialog asks for confirmation, and its enter
                    // listener receives the activity, the selected list and the dialog itself;
                    // with nothing selected, the screen goes straight to the completion screen and
                    // finishes.
                    if (!selectedApps.isEmpty()) {
                        ThirdTotalRemindDialog remindDialog = new ThirdTotalRemindDialog(thirdThirdTotalAppManager);
                        String title = thirdThirdTotalAppManager.getString(R.string.third_total_friendly_reminder);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.third_total_friendly_reminder)");
                        remindDialog.titleText = title;
                        String content = thirdThirdTotalAppManager.getString(R.string.third_total_friendly_reminder_delete);
                        Intrinsics.checkNotNullExpressionValue(content, "getString(R.string.third\u2026friendly_reminder_delete)");
                        remindDialog.contentText = content;
                        remindDialog.enterClickListener = new UninstallAppsClickListener(thirdThirdTotalAppManager, selectedApps, remindDialog);
                        remindDialog.resultCallback = new RemindResult();
                        remindDialog.show();
                        break;
                    } else {
                        Intent completeIntent = new Intent(thirdThirdTotalAppManager, ThirdTotalComplete.class);
                        completeIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        thirdThirdTotalAppManager.startActivity(completeIntent);
                        thirdThirdTotalAppManager.finish();
                        break;
                    }
                case 2:
                    ThirdThirdTotalPhotoCompressor thirdThirdTotalPhotoCompressor = (ThirdThirdTotalPhotoCompressor) receiver;
                    Intrinsics.checkNotNullParameter(thirdThirdTotalPhotoCompressor, "this$0");
                    TotalImageAdapter totalImageAdapter = thirdThirdTotalPhotoCompressor.totalAdapter;
                    if (totalImageAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("totalAdapter");
                        throw null;
                    }
                    ArrayList<FileItem> selectedImages = totalImageAdapter.selectedList;
                    // An empty selection makes the click do nothing.
                    if (selectedImages.isEmpty()) {
                        break;
                    } else {
                        ArrayList paths = new ArrayList(selectedImages.size());
                        Iterator<FileItem> it = selectedImages.iterator();
                        while (it.hasNext()) {
                            FileItem next = it.next();
                            String path = next.uri.getPath();
                            // A null path becomes an empty string, so the path list keeps one
                            // entry per selected image, in selection order.
                            if (path == null) {
                                path = "";
                            }
                            paths.add(path);
                        }
                        // Compression runs on a new thread, so onClick returns without waiting for
                        // it.
                        new Thread(new CompressRunnable(thirdThirdTotalPhotoCompressor, paths, thirdThirdTotalPhotoCompressor, 1)).start();
                        break;
                    }
                case 3:
                    ThirdTotalPermission thirdTotalPermission = (ThirdTotalPermission) receiver;
                    Intrinsics.checkNotNullParameter(thirdTotalPermission, "this$0");
                    thirdTotalPermission.finish();
                    break;
                case 4:
                    ThirdTotalPhotoCompressorSuccess thirdTotalPhotoCompressorSuccess = (ThirdTotalPhotoCompressorSuccess) receiver;
                    Intrinsics.checkNotNullParameter(thirdTotalPhotoCompressorSuccess, "this$0");
                    TotalImageAdapter imageAdapter = thirdTotalPhotoCompressorSuccess.imageAdapter;
                    int index = 0;
                    // With no adapter the loop gets an empty list and is skipped, and the code
                    // goes straight on to the completion screen; inside the loop imageAdapter is
                    // therefore non-null.
                    Iterable compressedImages = imageAdapter != null ? imageAdapter.selectedList : null;
                    if (compressedImages == null) {
                        compressedImages = EmptyList.INSTANCE;
                    }
                    for (Object item : compressedImages) {
                        int nextIndex = index + 1;
                        // index counts the iterations and only guards against int overflow.
                        if (index < 0) {
                            throw new ArithmeticException("Index overflow has happened.");
                        }
                        // endFiles and sourceFiles follow the adapter's full list: the selected
                        // item's own position there picks both; past the end of endFiles yields
                        // null and that item is skipped.
                        int position = imageAdapter.dataList.indexOf(item);
                        List<File> endFiles = thirdTotalPhotoCompressorSuccess.endFiles;
                        if (endFiles != null) {
                            // Bounds-checked lookup: with three end files, position 3 gives null,
                            // and position -1 (an item missing from dataList) also gives null.
                            File endFile = position >= 0 && position <= endFiles.size() - 1 ? endFiles.get(position) : null;
                            if (endFile != null) {
                                String endPath = endFile.getPath();
                                Intrinsics.checkNotNullExpressionValue(endPath, "endFile.path");
                                String name = endFile.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "endFile.name");
                                ContentValues contentValues = new ContentValues();
                                // A new gallery image row is created with the compressed file's
                                // name and a JPEG MIME type; if the insert returns no URI, no
                                // output stream is opened and no bytes are copied.
                                contentValues.put("_display_name", name);
                                contentValues.put("mime_type", "image/jpeg");
                                ContentResolver contentResolver = thirdTotalPhotoCompressorSuccess.getContentResolver();
                                Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                                OutputStream outputStream = uri != null ? contentResolver.openOutputStream(uri) : null;
                                if (outputStream != null) {
                                    // Copy the compressed file into the gallery entry, closing both streams.
                                    try {
                                        FileInputStream fileInputStream = new FileInputStream(new File(endPath));
                                        try {
                                            // Copies in 8192-byte chunks and writes only the bytes
                                            // each read returned; for example, a 20000-byte file
                                            // takes reads of 8192, 8192 and 3616 before read
                                            // returns -1.
                                            byte[] buffer = new byte[8192];
                                            while (true) {
                                                int read = fileInputStream.read(buffer);
                                                if (read < 0) {
                                                    break;
                                                } else {
                                                    outputStream.write(buffer, 0, read);
                                                }
                                            }
                                        } catch (Throwable th) {
                                            // On failure the input stream is closed and the
                                            // original throwable is rethrown to the outer handler,
                                            // which closes the output stream the same way.
                                            SupportUtils.closeFinally(fileInputStream, th);
                                            throw th;
                                        }
                                        SupportUtils.closeFinally(fileInputStream, null);
                                    } catch (Throwable th2) {
                                        SupportUtils.closeFinally(outputStream, th2);
                                        throw th2;
                                    }
                                    SupportUtils.closeFinally(outputStream, null);
                                }
                                List<File> sourceFiles = thirdTotalPhotoCompressorSuccess.sourceFiles;
                                if (sourceFiles != null) {
                                    // The original image is picked by the same position as the
                                    // compressed one, so endFiles and sourceFiles must list files
                                    // in the same order.
                                    File sourceFile = position >= 0 && position <= sourceFiles.size() - 1 ? sourceFiles.get(position) : null;
                                    if (sourceFile != null) {
                                        String sourcePath = sourceFile.getPath();
                                        if (sourcePath != null) {
                                            // The boolean result of delete is not checked.
                                            new File(sourcePath).delete();
                                        }
                                    }
                                }
                            }
                        }
                        index = nextIndex;
                    }
                    Intent resultIntent = new Intent(thirdTotalPhotoCompressorSuccess, ThirdTotalComplete.class);
                    // The completion screen receives a TOTAL_FROM extra of 3.
                    resultIntent.putExtra("TOTAL_FROM", 3);
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    thirdTotalPhotoCompressorSuccess.startActivity(resultIntent);
                    thirdTotalPhotoCompressorSuccess.finish();
                    break;
                case 5:
                    ThirdTotalSetting thirdTotalSetting = (ThirdTotalSetting) receiver;
                    Intrinsics.checkNotNullParameter(thirdTotalSetting, "this$0");
                    thirdTotalSetting.finish();
                    break;
                case 6:
                    ThirdTotalWebView thirdTotalWebView = (ThirdTotalWebView) receiver;
                    Intrinsics.checkNotNullParameter(thirdTotalWebView, "this$0");
                    thirdTotalWebView.finish();
                    break;
                default:
                    TextView textView = ((PasswordToggleDelegate) receiver).passwordField;
                    if (textView != null) {
                        // The caret position is saved before the change; getSelectionEnd gives -1
                        // when there is no selection.
                        int selectionEnd = textView.getSelectionEnd();
                        if (((PasswordToggleDelegate) receiver).passwordField != null && (((PasswordToggleDelegate) receiver).passwordField.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                            selectionFlag = 1;
                        }
                        // If the field currently masks its text, the masking is removed; otherwise
                        // password masking is applied.
                        if (selectionFlag != 0) {
                            ((PasswordToggleDelegate) receiver).passwordField.setTransformationMethod(null);
                        } else {
                            ((PasswordToggleDelegate) receiver).passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        // Restores the saved caret only when it was a real position, that is, not
                        // -1.
                        if (selectionEnd >= 0) {
                            ((PasswordToggleDelegate) receiver).passwordField.setSelection(selectionEnd);
                        }
                        ((PasswordToggleDelegate) receiver).refreshToggleState();
                        break;
                    } else {
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, including checked ones from the stream copy.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of type erasure this cast has no runtime effect, so the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw, and the
        // method never returns.
        throw (T) thrown;
    }
}
