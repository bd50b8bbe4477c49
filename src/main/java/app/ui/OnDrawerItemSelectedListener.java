/*
 * Receives the adapter position that DrawerClickListener reads when a drawer row is tapped.
 */
package app.ui;

public interface OnDrawerItemSelectedListener {
    void onItemSelected(int position);
}
