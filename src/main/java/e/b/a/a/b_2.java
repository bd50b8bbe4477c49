package e.b.a.a;

import android.app.Fragment;

/**
 * Base of the media fragments: a framework Fragment, whose getLoaderManager gives the
 * android.app.LoaderManager that BaseMedia's callbacks are written for.
 */
public abstract class b_2 extends Fragment {
}
