/*
 * Resolves public directory names under Robolectric's external storage root and makes the folder.
 * A null type returns the root itself. Any other type, even an absolute-looking
 * "/Android/media/..." name, becomes a child of that root.
 */
package testsupport;

import android.os.Environment;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Environment.getExternalStoragePublicDirectory as on a device: the name is taken inside the external storage,
 * so the app's "/Android/media/..." names stay in the test's storage (Robolectric's own resolves an absolute
 * name to the machine's root). As there, the folder is made.
 */
@Implements(Environment.class)
public class DeviceStorage extends ShadowEnvironment {
    @Implementation
    protected static File getExternalStoragePublicDirectory(String type) {
        File root = ShadowEnvironment.getExternalStoragePublicDirectory(null);
        if (type == null) return root;
        File dir = new File(root, type);
        // mkdirs returns false when the folder already exists; that result is ignored and the
        // directory is still returned.
        dir.mkdirs();
        return dir;
    }
}
