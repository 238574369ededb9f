/*
 * Makes a saved image file visible in the device gallery. On Android Q and below, it inserts a
 * MediaStore row and broadcasts a scan request. Newer versions use MediaScannerConnection instead.
 * An empty path, missing file or zero-length file does nothing.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

public class MediaSaver {

	public static void saveImageToGallery(Context context,String path){
		if (TextUtils.isEmpty(path)||context==null){
			return;
		}
		File file = new File(path);
		if (!file.exists()||file.length()==0){
			return;
		}
		String mimeType = getMimeType(path);
		if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.Q){
			ContentValues values = new ContentValues(2);
			// ContentValues cannot rely on a resolved type, because getMimeType returns null for
			// an unrecognised extension. The empty-type fallback to image/jpeg covers that case.
			values.put(MediaStore.Images.Media.MIME_TYPE, TextUtils.isEmpty(mimeType)?"image/jpeg":mimeType);
			values.put(MediaStore.Images.Media.DATA, path);
			context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			// The authority must match a FileProvider declared as packageName + ".FileProvider",
			// or getUriForFile throws on N and above.
			Uri fileUri = getFileUri(context, file, context.getPackageName() + ".FileProvider");
			context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri));
		}else {
			// 更新图库
			MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{mimeType}, null);
		}

	}


	public static Uri getFileUri(Context context, File file, String authority) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return FileProvider.getUriForFile(context, authority, file);
		}
		return Uri.fromFile(file);
	}
	
	/**
	 * "photo.png" yields "image/png". A path with no extension keeps the image/jpeg default. A
	 * known extension without a mapping yields null.
	 */
	public static String getMimeType(String url) {
		String type = "image/jpeg";
		String extension = MimeTypeMap.getFileExtensionFromUrl(url);
		if (!TextUtils.isEmpty(extension)) {
			MimeTypeMap mime = MimeTypeMap.getSingleton();
			type = mime.getMimeTypeFromExtension(extension);
		}
		return type;
	}
}
