// Stand-in for the web SDK's own camera plugin ("WVCamera"), which the project doesn't hold.
// takePhoto has the system camera (ACTION_IMAGE_CAPTURE) write the picture into a file in the app's
// cache (handed to the camera through the app's FileProvider) and answers the page with its
// localPath; a cancelled capture answers failure.
package app.campus.core.webview.camera;

import a.a.a.o.J;
import a.a.a.o.j;
import a.a.a.o.u;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

public class CameraBridge extends j {
    private static final int REQUEST_TAKE_PHOTO = 0x5743;
    private u pending;
    private File photo;

    @Override
    public boolean execute(String action, String params, u callback) {
        if (!"takePhoto".equals(action)) return false;
        pending = callback;
        photo = new File(mContext.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        Uri output = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", photo);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ((Activity) mContext).startActivityForResult(capture, REQUEST_TAKE_PHOTO);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_TAKE_PHOTO || pending == null) return;
        u callback = pending;
        pending = null;
        if (resultCode != Activity.RESULT_OK || !photo.exists()) {
            callback.b();
            return;
        }
        J ret = new J();
        ret.put("localPath", photo.getAbsolutePath());
        callback.d(ret);
    }
}
