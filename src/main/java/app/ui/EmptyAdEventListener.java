package app.ui;

import e.c.b.b.a.r;

/**
 * The override of a has an empty body, so this listener does nothing.
 */
public final class EmptyAdEventListener extends r.a {
    @Override
    public void a() {
    }
}
