/* Stand-in for androidx MultiDex (not served here): this VM loads every class itself, so MyApp
 * takes the "VM has multidex support" branch. */
package androidx.multidex;

import android.content.Context;

import java.io.File;

public final class MultiDex {
    /** Whether the VM supports multidex itself. */
    public static final boolean IS_VM_MULTIDEX_CAPABLE = true;

    /** Installs the secondary dex files of sourceApk; on this VM there are none to add. */
    public static void doInstallation(Context context, File sourceApk, File dataDir, String secondaryFolderName, String prefsKeyPrefix,
                                      boolean reinstallOnPatchRecoverableException) {
    }
}
