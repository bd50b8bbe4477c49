package app.ui;

import e.c.b.b.a.c_2;

/**
 * Same as SilentAdListener: error codes passed to s are dropped.
 */
public final class SilentAdListenerAlt extends c_2 {
    @Override
    public void s(final int errorCode) {
    }
}
