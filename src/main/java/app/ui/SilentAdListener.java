package app.ui;

import e.c.b.b.a.c_2;

/**
 * The empty override of s means any error code passed to it is ignored.
 */
public final class SilentAdListener extends c_2 {
    @Override
    public void s(final int errorCode) {
    }
}
