/* Stand-in for MultiDex, under the name that the code calls (not served here): this VM loads every
 * class itself, so MyApp takes the "VM has multidex support" branch. */
package c.q;

import android.content.Context;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public final class e_2 {
    /** The apks installed so far. */
    public static final Set<File> a_4 = new HashSet<>();
    /** Whether the VM supports multidex itself. */
    public static final boolean b = true;

    /** Installs the secondary dex files of sourceApk; on this VM there are none to add. */
    public static void c(Context context, File sourceApk, File dataDir, String secondaryFolderName, String prefsKeyPrefix,
                         boolean reinstallOnPatchRecoverableException) {
        a_4.add(sourceApk);
    }
}
