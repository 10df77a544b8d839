/*
 * Single-method callback fired when an icon is clicked.
 */
package ads.listener;

public interface IconClickListener2 {
    void onIconClick();
}
