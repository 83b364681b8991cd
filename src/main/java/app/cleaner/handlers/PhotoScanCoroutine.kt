/*
 * Lists large device photos and shows them in the compressor's grid. It queries MediaStore for
 * each image's name, path, date taken and size, newest first, keeps rows whose file exists above
 * the size limit, and gives each a placeholder bitmap. The date-ordered list goes to photos and a
 * largest-first copy to sortedPhotos. Then, on the main thread, a TotalImageAdapter over a copy of
 * sortedPhotos is set on the grid, and the divider and count text are updated. The query and file
 * checks run on the caller's dispatcher.
 */
package app.cleaner.handlers

import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import app.format.DateFormatter
import app.selection.TotalImageAdapter
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalPhotoCompressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.FileItem
import java.io.File
import android.view.View
import android.widget.GridView

suspend fun initData(compressor: ThirdThirdTotalPhotoCompressor) {
    val photoList = mutableListOf<FileItem>()
    val projection = arrayOf(
        MediaStore.Images.Media.DISPLAY_NAME,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DATE_TAKEN,
        MediaStore.Images.Media.SIZE
    )
    val cursor = compressor.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        projection,
        null,
        null,
        "${MediaStore.Images.Media.DATE_TAKEN} DESC"
    )

    // A null cursor skips the loop, so empty lists are stored and the divider is hidden.
    cursor?.use {
        while (it.moveToNext()) {
            val name = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
            val uri = Uri.fromFile(File(it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))))
            val date =
                DateFormatter.format(it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)))
            val size = it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE))

            try {
                val file = File(uri.path ?: "")
                // Only photos larger than 1 MB are listed
                if (file.exists() && file.length() > 1048576L) {
                    val blankBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                    photoList.add(FileItem(name, uri, date, size, blankBitmap))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    compressor.photos = photoList
    // Negating the size sorts largest first: sizes of 2, 5 and 3 MB become 5, 3, 2.
    compressor.sortedPhotos = photoList.sortedWith(compareBy { -it.size })

    withContext(Dispatchers.Main) {
        val adapterData = ArrayList(compressor.sortedPhotos)
        compressor.totalAdapter = TotalImageAdapter(
            compressor,
            adapterData,
            compressor
        )
        (compressor.totalBinding.gridView as GridView).adapter = compressor.totalAdapter
        compressor.totalBinding.dividerView.visibility =
            if (compressor.photos.isNotEmpty()) View.VISIBLE else View.GONE
        compressor.totalBinding.firstText.text = compressor.sortedPhotos.size.toString()
    }

}
