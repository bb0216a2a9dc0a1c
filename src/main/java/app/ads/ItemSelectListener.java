/*
 * Receives a tapped list item's index and its text.
 */
package app.ads;

public interface ItemSelectListener {
    void onItemSelected(int position, String item);
}
